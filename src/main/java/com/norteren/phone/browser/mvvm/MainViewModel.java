/*
 * Passes the application and BrowserRepository to BaseViewModel and adds no state or behaviour of
 * its own.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;

import com.norteren.phone.browser.data.BrowserRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MainViewModel extends BaseViewModel<BrowserRepository> {
    public MainViewModel(Application application, BrowserRepository model) {
        super(application, model);
    }
}
