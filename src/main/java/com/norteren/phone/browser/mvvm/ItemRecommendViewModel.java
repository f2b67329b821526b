/*
 * Item view model for a recommended profile in a multi-type list. It keeps the bean and the host
 * Activity, and exposes only the profile's avatar URL (appface) as cover for the layout.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.norteren.phone.browser.data.entity.NormalSexDataBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ItemRecommendViewModel extends MultiItemViewModel<BaseViewModel> {

    public ObservableInt txtColor = new ObservableInt();
    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> cover = new ObservableField<>("");
    public ObservableInt converId = new ObservableInt();
    public ObservableField<Activity> bindActivity = new ObservableField<Activity>();

    private NormalSexDataBean normalDataBean;



    public ItemRecommendViewModel(BaseViewModel viewModel,Activity activity, NormalSexDataBean normalDataBean) {
        super(viewModel);

        this.normalDataBean = normalDataBean;
        bindActivity.set(activity);


        // A missing avatar leaves cover as the empty string rather than null.
        if(!TextUtils.isEmpty(normalDataBean.getAppface())){
            cover.set(normalDataBean.getAppface());
        }

    }

}
