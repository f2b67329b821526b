/*
 * Hosts FileListViewModel's folder listing. initData hands the view model this activity and the
 * fromSetting flag, and back either moves the view model one folder up or leaves. The view model
 * keeps the current path, so this class only compares that path with getSDPath() to decide when
 * back closes the screen.
 */
package com.norteren.phone.browser.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.ActivityFilelistBinding;
import com.norteren.phone.browser.mvvm.FileListViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Folder browser for picking a bookmark (.html) file to import. The extra "fromSetting" tells
 * whether it was opened from the settings screen or from the bookmark list.
 */
public class FileListActivity extends BaseActivity<ActivityFilelistBinding, FileListViewModel> {
    private ImmersionBar mImmersionBar;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_filelist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FileListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(FileListViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The items are built with the activity, so it is set before the first listing.
        viewModel.activity = this;
        // A missing extra counts as false.
        viewModel.setFromSettings(getIntent().getBooleanExtra("fromSetting", false));
    }

    /**
     * Back goes up one folder; at the storage root (or with nothing listed) it closes the screen.
     */
    @Override
    public void onBackPressed() {
        // A null path is checked first, so equals is never called on null. For example, at
        // <sd>/Download back goes up to <sd>, and a second press at <sd> closes the screen.
        if (viewModel.path == null || viewModel.path.equals(viewModel.getSDPath())) {
            super.onBackPressed();
        } else {
            viewModel.fileBack();
        }
    }

    @Override
    protected void onDestroy() {
        // The ImmersionBar is released after the activity's own teardown.
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
