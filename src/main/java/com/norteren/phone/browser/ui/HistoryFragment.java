/*
 * Only binds fragment_history to HistoryViewModel through BR.viewModel. Listing, taps and clearing
 * all live in that view model, and the fragment adds no code of its own to the base class's setup.
 */
package com.norteren.phone.browser.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.databinding.FragmentHistoryBinding;
import com.norteren.phone.browser.mvvm.HistoryViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * History page inside HistoryAndLabelActivity: the pages visited, under one header per day
 * (HistoryViewModel); a tap loads the page, and CleanHistoryEvent empties the list.
 */
public class HistoryFragment extends BaseFragment<FragmentHistoryBinding, HistoryViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_history;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
