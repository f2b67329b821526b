/*
 * A view model whose only behaviour is a back command that closes the screen through finish(). The
 * repository is handed to the base class and not used here.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;

import com.norteren.phone.browser.data.BrowserRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeVideoViewModel extends BaseViewModel<BrowserRepository> {

    public BindingCommand backOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public HomeVideoViewModel(Application application, BrowserRepository model) {
        super(application, model);
    }


}
