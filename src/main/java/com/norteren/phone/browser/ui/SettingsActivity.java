/*
 * Hosts the settings list and carries out the actions that need this screen: clearing the WebView
 * cache, showing the search engine and user agent pickers, and opening the bookmark export dialog.
 * SettingsViewModel signals each one with its own event, observed in initViewObservable. Before
 * that, initData gives the view model this activity as its context.
 */
package com.norteren.phone.browser.ui;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.ActivitySettingsBinding;
import com.norteren.phone.browser.dialog.EngineBottomDialog;
import com.norteren.phone.browser.dialog.ExportMarkerDialog;
import com.norteren.phone.browser.dialog.UABottomDialog;
import com.norteren.phone.browser.mvvm.SettingsViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Browser settings list. The rows that open a page are handled by the view model; the ones that
 * need this screen come back as events: clear cache, search engine, UA, export bookmarks.
 */
public class SettingsActivity extends BaseActivity<ActivitySettingsBinding, SettingsViewModel> {
    private ImmersionBar mImmersionBar;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_settings;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SettingsViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SettingsViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Needed by the bookmark import, which reads the chosen file with it.
        viewModel.setContext(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.cacheClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The WebView cache is shared across the app's WebViews, so a throwaway instance
                // is enough to clear it; passing true also removes the files on disk.
                new WebView(SettingsActivity.this).clearCache(true);
                ToastUtils.show("清除缓存成功");
            }
        });
        viewModel.uc.engineClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // A new dialog is built on every tap, so no state carries over between openings.
                new EngineBottomDialog(SettingsActivity.this).show();
            }
        });
        viewModel.uc.uaClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Built fresh on each tap, like the engine picker.
                new UABottomDialog(SettingsActivity.this).show();
            }
        });
        viewModel.uc.exportBookEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // ExportMarkerDialog receives this activity for both of its arguments.
                new ExportMarkerDialog(SettingsActivity.this, SettingsActivity.this).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
