/*
 * One plain row in the settings list, holding an icon and a label. Its click logs the label as a
 * setting_click analytics event. It then picks an action from the row's current position in
 * SettingsViewModel.observableList, either firing one of that view model's uc events or calling
 * one of its navigation and import/export methods.
 */
package com.norteren.phone.browser.mvvm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.norteren.phone.browser.App;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MultNormalViewModel extends MultiItemViewModel {
    private SettingsViewModel viewModel;
    public ObservableInt iconInteger = new ObservableInt();
    public ObservableField<String> textValue = new ObservableField<>();

    public MultNormalViewModel(@NonNull SettingsViewModel viewModel, String text, int icon) {
        super(viewModel);
        this.viewModel = viewModel;
        this.textValue.set(text);
        this.iconInteger.set(icon);
    }

    public BindingCommand onClickCommond = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The action depends on where this instance sits in the list, so inserting or
            // reordering rows in SettingsViewModel changes what each row triggers. Positions
            // without a branch, such as 6, or -1 when the row is absent, only record the analytics
            // event.
            int index = viewModel.observableList.indexOf(MultNormalViewModel.this);
            // App.mainApplication serves as the Context, so logging does not depend on an
            // activity.
            MobclickAgent.onEvent(App.mainApplication,"setting_click",textValue.get());
            if (index == 0) {
                viewModel.uc.cacheClickEvent.call();
            } else if (index == 1) {
                viewModel.uc.engineClickEvent.call();
            } else if (index == 2) {
                viewModel.uc.uaClickEvent.call();
            } else if (index == 3) {
                viewModel.gotoBlock();
            } else if (index == 4) {//拉取书源
                viewModel.importBook();
            } else if (index == 5) {//同步书源
                viewModel.exportBook();
            } else if (index == 7) {
                viewModel.gotoFeedBack();
            } else if (index == 8) {
                viewModel.gotoAbout();
            } else if (index == 9) {
                viewModel.goPrivice();
            }
        }


    });



}
