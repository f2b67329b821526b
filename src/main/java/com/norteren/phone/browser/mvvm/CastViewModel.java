/*
 * Holds only a back command that calls the inherited finish(); the constructor does nothing beyond
 * forwarding the application and repository to BaseViewModel.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;

import com.norteren.phone.browser.data.BrowserRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CastViewModel extends BaseViewModel<BrowserRepository> {

    public CastViewModel(Application application, BrowserRepository model) {
        super(application, model);

    }

    /**
     * A plain action with no argument, so a bound click simply closes the page.
     */
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
