/*
 * Carries no state or commands; the constructor just passes the application and repository to
 * BaseViewModel.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;

import com.norteren.phone.browser.data.BrowserRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AudioFragScanViewModel extends BaseViewModel<BrowserRepository> {
    public AudioFragScanViewModel(Application application, BrowserRepository model) {
        super(application, model);
    }
}
