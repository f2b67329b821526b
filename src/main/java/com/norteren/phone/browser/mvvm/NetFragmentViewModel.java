/*
 * Fragment view model that hands the application and BrowserRepository to BaseViewModel and
 * defines nothing further.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norteren.phone.browser.data.BrowserRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class NetFragmentViewModel extends BaseViewModel<BrowserRepository> {

    public NetFragmentViewModel(@NonNull Application application, BrowserRepository model) {
        super(application, model);
    }


}
