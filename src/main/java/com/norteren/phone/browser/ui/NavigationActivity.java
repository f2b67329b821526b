/*
 * Opens a page for one navigation category and hands the chosen index to NavigationViewModel:
 * launchActivity carries the index in the "position" extra, and initData passes it on, together
 * with the activity itself, once the base class has set up the binding.
 */
package com.norteren.phone.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.databinding.ActivityNavgationBinding;
import com.norteren.phone.browser.mvvm.NavigationViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * A site navigation page of NavigationViewModel: position 0 movies, 1 novels, any other news.
 */
public class NavigationActivity extends BaseActivity<ActivityNavgationBinding, NavigationViewModel> {

    public static void launchActivity(Context context, int position) {
        context.startActivity(new Intent(context, NavigationActivity.class).putExtra("position", position));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_navgation;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setActivity(this);
        // A missing extra reads as 0, so a plain start without launchActivity shows position 0.
        viewModel.setPosition(getIntent().getIntExtra("position", 0));
    }
}
