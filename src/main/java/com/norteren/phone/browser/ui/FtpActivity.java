/*
 * Starts the shared PPHttpSerMgr server if it is not running and shows its address. startedHere
 * records whether this screen did the starting, so onDestroy stops only a server it opened and
 * leaves one opened elsewhere running.
 */
package com.norteren.phone.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.ActivityFtpBinding;
import com.norteren.phone.browser.mvvm.AboutViewModel;
import com.tools.pp.httpserver.PPHttpSerMgr;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Remote access: turns the Wi-Fi file server on and shows the address to open in a browser on the
 * same network. A server that this page turned on is turned off when it closes.
 */
public class FtpActivity extends BaseActivity<ActivityFtpBinding, AboutViewModel> {
    /**
     * True only when initData found the server closed and opened it.
     */
    private boolean startedHere;

    public static void open(Context context) {
        context.startActivity(new Intent(context, FtpActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ftp;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AboutViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AboutViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        if (!PPHttpSerMgr.getInstance().isOpen()) {
            // Opened with the application context rather than this activity.
            PPHttpSerMgr.getInstance().openHttpServer(getApplicationContext());
            startedHere = true;
        }
        // Read after opening, so the address is the running server's.
        binding.txtFtpAddr.setText(PPHttpSerMgr.getInstance().getServerIPAddr());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (startedHere) {
            PPHttpSerMgr.getInstance().stopServer();
        }
    }
}
