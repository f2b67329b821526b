/*
 * A search screen fragment that binds fragment_star to a StarViewModel. Its SearchAdapter is
 * created in the constructor, so it exists before any view work. Once the view is ready, initData
 * hands the host activity to the view model. A dark status-bar font is set when the layout id is
 * returned, and the bar is released in onDestroy.
 */
package com.norteren.phone.browser.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.SearchAdapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.FragmentStarBinding;
import com.norteren.phone.browser.mvvm.StarViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Description:搜索模块
 */
public class StarFragment extends BaseFragment<FragmentStarBinding, StarViewModel> {

    private ImmersionBar mImmersionBar;
    /**
     * Public and created with the fragment instance, so other code can reach it before the view
     * exists.
     */
    public SearchAdapter adapter;

    public StarFragment() {
        adapter = new SearchAdapter();

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.fragment_star;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public StarViewModel initViewModel() {
        // Uses the host activity's Application, so this must be called while the fragment is
        // attached.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(StarViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after the view model exists, giving it the activity it needs for activity-bound
        // actions.
        viewModel.setActivity(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

}
