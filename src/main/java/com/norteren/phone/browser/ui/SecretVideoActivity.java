/*
 * Lists the private videos through SecretViewModel and starts VideoPlayActivity with each path the
 * view model emits on refreshData.
 */
package com.norteren.phone.browser.ui;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.ActivitySecretVideoBinding;
import com.norteren.phone.browser.mvvm.SecretViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * The private videos (opened by UnLockActivity); a tapped one plays.
 */
public class SecretVideoActivity extends BaseActivity<ActivitySecretVideoBinding, SecretViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_secret_video;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SecretViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SecretViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // Each emission of refreshData carries the chosen video's path as a String and opens one
        // player screen on top of this list.
        viewModel.uc.refreshData.observe(this, new Observer() {
            @Override
            public void onChanged(Object path) {
                // The payload is cast to String and passed to the player as it is, so the view
                // model must post a path the player can open.
                VideoPlayActivity.LaunchActivity(SecretVideoActivity.this, (String) path);
            }
        });
    }
}
