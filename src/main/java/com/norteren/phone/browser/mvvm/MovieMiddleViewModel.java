/*
 * Screen view model that only passes the application and BrowserRepository to BaseViewModel and
 * declares no state, commands or loading of its own.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norteren.phone.browser.data.BrowserRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MovieMiddleViewModel extends BaseViewModel<BrowserRepository> {
    public MovieMiddleViewModel(@NonNull Application application, BrowserRepository model) {
        super(application, model);
    }

}
