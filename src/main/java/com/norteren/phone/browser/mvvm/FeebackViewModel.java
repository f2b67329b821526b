/*
 * Backs a screen whose only behavior is a back command that closes the page. The constructor just
 * hands the application and repository to the base view model.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norteren.phone.browser.data.BrowserRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FeebackViewModel extends BaseViewModel<BrowserRepository> {
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public FeebackViewModel(@NonNull Application application, BrowserRepository model) {
        super(application, model);
    }
}
