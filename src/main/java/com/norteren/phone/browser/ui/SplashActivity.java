/*
 * Drives the startup screen. SplashViewModel loads its data, then posts the background image URL
 * on dateEvent and the go-ahead on finishEvent. Until the privacy terms are agreed, the consent
 * dialog is shown, both at start and whenever finishEvent arrives without agreement. Once agreed,
 * the screen starts LaunchActivity and finishes.
 */
package com.norteren.phone.browser.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.databinding.ActivitySplashBinding;
import com.norteren.phone.browser.dialog.PrivateDialog;
import com.norteren.phone.browser.mvvm.splash.SplashViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * The browser's own start: the same consent as the app's launcher (the view model waits for it),
 * then the game and TV addresses and the browser config from the server, then the browser screen.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    /**
     * Created on first need and reused. A non-null value also shows that the dialog appeared
     * during this run.
     */
    private PrivateDialog privateDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model starts its work before the consent check, and the finishEvent handler
        // checks consent again before leaving.
        viewModel.initData();
        if (!App.isAgreePrivate()) {
            showPrivateDialog();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.dateEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object url) {
                // The view model posts the background URL as a String, and Glide loads it into the
                // full-screen image.
                Glide.with(SplashActivity.this).load((String) url).into(binding.imBg);
            }
        });
        viewModel.uc.finishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // the privacy page posts ContinueEvent too, without agreeing
                if (!App.isAgreePrivate()) {
                    showPrivateDialog();
                    return;
                }
                // Only when the dialog was shown in this run does the app run its third-party
                // initialisation here. If consent was already given earlier, privateDialog is null
                // and this step is skipped.
                if (privateDialog != null) {
                    App.getInstance().initThirdAll();
                }
                startActivity(new Intent(SplashActivity.this, LaunchActivity.class));
                finish();
            }
        });
    }

    private void showPrivateDialog() {
        if (privateDialog == null) {
            privateDialog = new PrivateDialog(this);
        }
        // Because the one instance is reused, a repeated call shows the same dialog again.
        privateDialog.show();
    }
}
