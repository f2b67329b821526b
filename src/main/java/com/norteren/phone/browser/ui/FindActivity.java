/*
 * Thin host for FindViewModel. The layout and variable id bind the view model, and initData
 * attaches its ready-made findAdapter to the list before handing over the activity.
 */
package com.norteren.phone.browser.ui;

import android.os.Bundle;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.databinding.ActivityFindBinding;
import com.norteren.phone.browser.mvvm.FindViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * The discover page: today's date over the cards of FindViewModel (FindRealAdapter sizes each
 * card's picture); a card's tap loads its page in the browser, its star bookmarks it and its
 * share button opens FindShareDialog.
 */
public class FindActivity extends BaseActivity<ActivityFindBinding, FindViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_find;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // the binding keeps an adapter already set on the list
        binding.recyclerView2.setAdapter(viewModel.findAdapter);
        // Given after the adapter is attached, so the list is already wired when the view model
        // gets the activity.
        viewModel.setActivity(this);
    }
}
