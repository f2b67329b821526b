/*
 * Header row in the history list, showing the bean's title. text stays "" when the bean is null or
 * its title is empty.
 */
package com.norteren.phone.browser.mvvm;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.norteren.phone.browser.data.entity.HistoryBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class HistoryDateModel extends MultiItemViewModel {

    public ObservableField<String> text = new ObservableField<>("");

    public HistoryDateModel(BaseViewModel viewModel, HistoryBean data) {
        super(viewModel);
        if (data != null){
            if (!TextUtils.isEmpty(data.title)){
                text.set(data.title);
            }
        }
    }
}
