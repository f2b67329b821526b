/*
 * Item view model for a gift entry in a multi-type list. The constructor copies the gift's image
 * URL into cover and its name into text, and stores the host Activity in bindActivity for the
 * layout's bindings.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.norteren.phone.browser.data.entity.GiftBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ItemGiftViewModel extends MultiItemViewModel<BaseViewModel> {

    public ObservableInt txtColor = new ObservableInt();
    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> cover = new ObservableField<>("");
    public ObservableInt converId = new ObservableInt();
    public ObservableField<Activity> bindActivity = new ObservableField<Activity>();

    private GiftBean giftBean;



    public ItemGiftViewModel(BaseViewModel viewModel, Activity activity, GiftBean giftBean) {
        super(viewModel);

        this.giftBean = giftBean;

        bindActivity.set(activity);

        // TextUtils.isEmpty treats null like an empty string, so a missing URL or name leaves the
        // field at its initial empty string and the binding never receives null.
        if(!TextUtils.isEmpty(giftBean.getGiftUrl())){
            cover.set(giftBean.getGiftUrl());
        }

        if(!TextUtils.isEmpty(giftBean.getGiftName())){
            text.set(giftBean.getGiftName());
        }
    }



}
