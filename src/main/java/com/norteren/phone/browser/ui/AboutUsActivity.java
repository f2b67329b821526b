/*
 * Shows the about screen. It sets a dark-font status bar through ImmersionBar, binds the view
 * model from the shared app factory under BR.viewModel, and fills the version label once data is
 * initialised. The ImmersionBar created in initContentView is released in onDestroy.
 */
package com.norteren.phone.browser.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.ActivityAboutusBinding;
import com.norteren.phone.browser.mvvm.AboutViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

public class AboutUsActivity extends BaseActivity<ActivityAboutusBinding, AboutViewModel> {
    private ImmersionBar mImmersionBar;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        //状态栏透明和间距处理
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_aboutus;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AboutViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(AboutViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The version text is fixed in code. Only the channel changes: it is read from the shared
        // preference stored under "channel" and goes on a second line in parentheses.
        binding.version.setText("当前版本:V6.1.2.3\n("+ SPUtils.getInstance().getString("channel")+")");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
