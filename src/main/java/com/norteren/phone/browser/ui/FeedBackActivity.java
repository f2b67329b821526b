/*
 * Shows a web page in its own WebView with JavaScript and DOM storage on, keeping navigation
 * inside that view. Back steps through the page's history before closing the screen. The status
 * bar gets dark icons while the layout is chosen, and both the WebView and the ImmersionBar are
 * released in onDestroy.
 */
package com.norteren.phone.browser.ui;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.app.ConstanApi;
import com.norteren.phone.browser.databinding.ActivityFeedbackBinding;
import com.norteren.phone.browser.mvvm.FeebackViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Feedback screen: shows the app's feedback web page (the same page the "me" tab opens for
 * feedback). The back button is bound to the view model.
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding, FeebackViewModel> {
    private ImmersionBar mImmersionBar;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FeebackViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(FeebackViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        WebSettings settings = binding.webview.getSettings();
        // Set before loadUrl, so the first load already runs with scripts and DOM storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this page rather than in another browser.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(ConstanApi.URL_CODE_MOVIE);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history. For example, after following two links, three
        // presses are needed to leave.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        binding.webview.destroy();
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
