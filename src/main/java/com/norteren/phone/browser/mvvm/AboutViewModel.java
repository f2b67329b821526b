/*
 * View model for a screen that holds no state of its own and only offers a back command, which
 * closes the page through the inherited finish().
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;

import com.norteren.phone.browser.data.BrowserRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 关于
 */
public class AboutViewModel extends BaseViewModel<BrowserRepository> {


    /**
     * Takes no argument, so the bound view just triggers finish() on click.
     */
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public AboutViewModel(Application application, BrowserRepository model) {
        super(application, model);
    }
}
