/*
 * Sets up a two-page pager, bookmarks then history, and relays the view model's bar events to
 * those pages. The delete image and 完成 put the kept LabelFragment into delete or normal mode,
 * while bottomEvent clears the history through RxBus. deleteGone and deleteVisible are public so
 * the bookmark list can swap the two bar controls back through the view model's visibility fields.
 * The fragment is held in a field because the observers call it directly.
 */
package com.norteren.phone.browser.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.FmPagerAdapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.CleanHistoryEvent;
import com.norteren.phone.browser.databinding.ActivityLabelHistoryBinding;
import com.norteren.phone.browser.mvvm.HistoryAndLabelViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Bookmarks and browsing history pager. Page 0 is the bookmark list, whose edit mode the
 * delete image and the "完成" text switch on and off; on page 1, the history, the delete image
 * clears the history.
 */
public class HistoryAndLabelActivity extends BaseActivity<ActivityLabelHistoryBinding, HistoryAndLabelViewModel> {
    private ImmersionBar mImmersionBar;
    /**
     * The pager's first page, held so that mode switches reach the instance added to the pager.
     */
    private LabelFragment labelFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_label_history;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HistoryAndLabelViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(HistoryAndLabelViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        labelFragment = new LabelFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(labelFragment);
        fragments.add(new HistoryFragment());
        List<String> titles = new ArrayList<>();
        titles.add("书签");
        titles.add("历史");
        // Fragments and titles are matched by index, so 书签 labels the first fragment and 历史 the
        // second.
        binding.vp.setAdapter(new FmPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Set after the pager's adapter, so the tabs have pages to show.
        binding.stl.setViewPager(binding.vp);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.imgDeleteClick.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Puts the bookmark list into delete mode.
                labelFragment.setDeleteMode();
            }
        });
        viewModel.uc.txtCompeteClick.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                labelFragment.setNormalMode();
            }
        });
        // The delete image on a page other than the bookmarks clears the browsing history.
        viewModel.uc.bottomEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Posted rather than called, because HistoryFragment's view model holds the list
                // and empties it on this event.
                RxBus.getDefault().post(new CleanHistoryEvent());
            }
        });
    }

    /**
     * The bookmark list entered edit mode: the delete image gives way to "完成".
     */
    public void deleteGone() {
        // imgVisibility and textVisibility are always set as an opposite pair here and in
        // deleteVisible, so exactly one of the two controls shows.
        viewModel.imgVisibility.set(View.GONE);
        viewModel.textVisibility.set(View.VISIBLE);
    }

    /**
     * The bookmark list is back to normal: the delete image shows again and "完成" hides.
     */
    public void deleteVisible() {
        viewModel.imgVisibility.set(View.VISIBLE);
        viewModel.textVisibility.set(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
