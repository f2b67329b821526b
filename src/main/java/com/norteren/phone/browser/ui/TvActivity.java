package com.norteren.phone.browser.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.MovieBean;
import com.norteren.phone.browser.databinding.ActivityTvBinding;
import com.norteren.phone.browser.mvvm.TvViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * TV-site directory (tv.json): a grid of cover and name; a tap posts the site for the browser to
 * load and closes the page.
 */
public class TvActivity extends BaseActivity<ActivityTvBinding, TvViewModel> {
    private ImmersionBar mImmersionBar;

    public static void launchActivity(Activity activity) {
        activity.startActivity(new Intent(activity, TvActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_tv;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TvViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(TvViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.netDataEvent.observe(this, new Observer<MovieBean>() {
            @Override
            public void onChanged(MovieBean movieBean) {
                binding.recycler.setAdapter(new MovieActivity.MovieBeanAdapter(TvActivity.this, movieBean.getData()));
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
