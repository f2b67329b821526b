/*
 * Item view model for a "more" entry in the dynamic list. It binds no data, and its only behaviour
 * is itemClick, which forwards the tap to DynamicViewModel.startInfo().
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.norteren.phone.browser.data.entity.NormalSexDataBean;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemMoreViewModel extends MultiItemViewModel<DynamicViewModel> {

    public ObservableInt txtColor = new ObservableInt();
    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> cover = new ObservableField<>("");
    public ObservableInt converId = new ObservableInt();
    public ObservableField<Activity> bindActivity = new ObservableField<Activity>();
    
    private NormalSexDataBean normalDataBean;


    /**
     * The constructor only passes the parent to the base class, so text, cover and bindActivity
     * keep their initial empty values.
     */
    public ItemMoreViewModel(DynamicViewModel viewModel) {
        super(viewModel);

    }



    public BindingCommand itemClick = new BindingCommand( new BindingAction() {
        @Override
        public void call() {

            viewModel.startInfo();
        }
    });

}
