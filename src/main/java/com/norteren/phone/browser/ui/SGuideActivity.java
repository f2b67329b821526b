package com.norteren.phone.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.ActivitySguideBinding;
import com.norteren.phone.browser.mvvm.SGuideViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Watch records ("观看记录"): a tab pager whose pages are the followed series and the play history,
 * opened at the tab given to launchActivity. The two page fragments have no classes in the tree
 * yet, so the pager stays empty; the back button is bound to the view model.
 */
public class SGuideActivity extends BaseActivity<ActivitySguideBinding, SGuideViewModel> {
    private ImmersionBar mImmersionBar;

    public static void launchActivity(Context context, String data, int tab) {
        Intent intent = new Intent(context, SGuideActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_sguide;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public SGuideViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SGuideViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
