/*
 * Shows the ad-block screen. It sets a dark-font status bar through ImmersionBar, binds the view
 * model from the shared app factory under BR.viewModel, and passes the activity to that view model
 * once data is initialised. The ImmersionBar created in initContentView is released in onDestroy.
 */
package com.norteren.phone.browser.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.ActivityAdblockBinding;
import com.norteren.phone.browser.mvvm.AdblocktViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class AdblockActivity extends BaseActivity<ActivityAdblockBinding, AdblocktViewModel> {
    private ImmersionBar mImmersionBar;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        //状态栏透明和间距处理
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_adblock;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AdblocktViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(AdblocktViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after the base initData and hands this activity to the view model returned by
        // initViewModel.
        viewModel.setActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
