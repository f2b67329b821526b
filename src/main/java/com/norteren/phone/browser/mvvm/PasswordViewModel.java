/*
 * Backs a page with no logic beyond a back command that closes it; the repository goes to the base
 * class and is not touched here.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;

import com.norteren.phone.browser.data.BrowserRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PasswordViewModel extends BaseViewModel<BrowserRepository> {


    //返回按钮点击事件
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public PasswordViewModel(Application application, BrowserRepository model) {
        super(application, model);
    }


}
