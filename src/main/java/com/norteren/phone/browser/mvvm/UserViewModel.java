/*
 * Holds no state or commands; the constructor only passes the application and repository on to
 * BaseViewModel.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norteren.phone.browser.data.BrowserRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class UserViewModel extends BaseViewModel<BrowserRepository> {
    public UserViewModel(@NonNull Application application, BrowserRepository model) {
        super(application, model);
    }
}
