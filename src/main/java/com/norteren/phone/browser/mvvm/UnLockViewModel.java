/*
 * Backs a screen whose only behavior is backOnClickCommand, which calls finish() from
 * BaseViewModel to close it; the repository reaches the base class but is not used here.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norteren.phone.browser.data.BrowserRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UnLockViewModel  extends BaseViewModel<BrowserRepository> {
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public UnLockViewModel(@NonNull Application application, BrowserRepository model) {
        super(application, model);
    }
}
