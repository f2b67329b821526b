/*
 * Shows two fragment tabs, SGuideFragment and VideoHistoryFragment, labelled 追剧 and 历史, in a pager
 * with a tab strip. launchActivity passes the starting tab index, which initData selects once the
 * adapter and the strip are attached. The status bar gets dark icons on creation and is released
 * in onDestroy.
 */
package com.norteren.phone.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.FmPagerAdapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.ActivitySguideBinding;
import com.norteren.phone.browser.mvvm.SGuideViewModel;
import com.norteren.phone.browser.ui.fragment.SGuideFragment;
import com.norteren.phone.browser.ui.fragment.VideoHistoryFragment;

import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Watch records ("观看记录"): a tab pager whose pages are the followed series and the play history,
 * opened at the tab given to launchActivity; the back button is bound to the view model.
 */
public class SGuideActivity extends BaseActivity<ActivitySguideBinding, SGuideViewModel> {
    private ImmersionBar mImmersionBar;

    /**
     * tab is the zero-based page index: 0 opens 追剧, 1 opens 历史.
     */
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
        return BR.viewModel;
    }

    @Override
    public SGuideViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SGuideViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The fragment list and the title list are given in the same order, so keep them aligned
        // when adding or moving a tab.
        List<Fragment> fragments = Arrays.asList(new SGuideFragment(), new VideoHistoryFragment());
        binding.vp.setAdapter(new FmPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList("追剧", "历史")));
        binding.stl.setViewPager(binding.vp);
        // Selected only after the adapter is set, since the pager has no pages before that. A
        // missing extra opens tab 0, and ViewPager clamps an index past the last tab to the last
        // one.
        binding.vp.setCurrentItem(getIntent().getIntExtra("tab", 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
