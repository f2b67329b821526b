/*
 * Shows a web page in an in-app WebView under a title bar, falling back to the privacy policy
 * address and title when open() passes none. Back first walks the page history, then hands over to
 * PrivacyViewModel's back command, the same path as the on-screen back button. The "launch" extra
 * tells the view model whether the screen came from the consent dialog. onDestroy releases the
 * WebView and the status bar setup.
 */
package com.norteren.phone.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.app.ConstanApi;
import com.norteren.phone.browser.databinding.ActivityXieyiBinding;
import com.norteren.phone.browser.mvvm.PrivacyViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Web page screen: shows the privacy policy by default, or the page and title passed to open().
 * Started from the consent dialog with the "launch" extra, leaving it lets the splash continue.
 */
public class PrivacyActivity extends BaseActivity<ActivityXieyiBinding, PrivacyViewModel> {
    private ImmersionBar mImmersionBar;

    /**
     * open() never sets "launch", so the view model reads false for pages opened through it.
     */
    public static void open(String url, Context context, String pageTitle) {
        Intent intent = new Intent();
        intent.setClass(context, PrivacyActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", pageTitle);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_xieyi;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PrivacyViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PrivacyViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Set before any back press: the VM's back posts ContinueEvent only when launched from
        // the consent dialog.
        viewModel.setLaunch(getIntent().getBooleanExtra("launch", false));

        String url = getIntent().getStringExtra("url");
        // TextUtils.isEmpty covers both a missing extra and an empty one, so both load the privacy
        // policy.
        if (TextUtils.isEmpty(url)) {
            url = ConstanApi.URL_PRIVATE;
        }
        String title = getIntent().getStringExtra("title");
        // The title follows the same rule: null or empty falls back to 隐私政策.
        binding.tvCompelete.setText(TextUtils.isEmpty(title) ? "隐私政策" : title);

        WebSettings settings = binding.webview.getSettings();
        // JavaScript and DOM storage are switched on so that pages relying on scripts or
        // localStorage can run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this page rather than in another browser.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(url);
    }

    /**
     * Goes back in the page history first; leaving the screen runs the VM's back command so the
     * consent flow resumes as it does for the back button.
     */
    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
            return;
        }
        viewModel.backOnClickCommand.execute();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed first, before the base class and the status bar teardown run.
        binding.webview.destroy();
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
