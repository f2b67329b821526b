/*
 * Hosts a tabbed ViewPager whose pages are SingleHomeFragment instances, one per category
 * delivered through the view model's cateGoryDataEvent. initContentView also sets up an
 * ImmersionBar with dark status-bar text, and onDestroy releases it. initData wires the history
 * icon to open SGuideActivity.
 */
package com.norteren.phone.browser.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.FmPagerAdapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.CategoryBean;
import com.norteren.phone.browser.databinding.FragmentHomeBinding;
import com.norteren.phone.browser.mvvm.FragmentHomeModel;
import com.norteren.phone.browser.ui.SGuideActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, FragmentHomeModel> {

    private ImmersionBar mImmersionBar;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bar is kept in a field so onDestroy can release it, and it is configured before the
        // layout id is returned.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FragmentHomeModel initViewModel() {
        ViewModelProvider viewModelProv = ViewModelProviders.of(this, AppViewModelFactory.getInstance(App.mainApplication));
        FragmentHomeModel mainViewModel = viewModelProv.get(FragmentHomeModel.class);
        return mainViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.imHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens SGuideActivity with an empty string and the value 1.
                SGuideActivity.launchActivity(mContext, "", 1);
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Values that are not a CategoryBean are ignored, and no pager is built for them.
        viewModel.uc.cateGoryDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object categories) {
                if (categories instanceof CategoryBean) {
                    // Each category becomes one page whose categoryId argument is its pkId.
                    // fragmentList and titles are appended in step, so the i-th title labels the
                    // i-th page.
                    for (CategoryBean.ResultBean resultBean : ((CategoryBean) categories).getResult()) {
                        SingleHomeFragment singleHomeFragment = new SingleHomeFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("categoryId", resultBean.getPkId());
                        singleHomeFragment.setArguments(bundle);
                        fragmentList.add(singleHomeFragment);
                        titles.add(resultBean.getName());
                    }
                    // The pager uses the child fragment manager because its pages are nested
                    // inside this fragment; the tab strip is then attached to the pager and the
                    // first tab is selected.
                    FmPagerAdapter adapter = new FmPagerAdapter(getChildFragmentManager(), fragmentList, titles);
                    binding.viewpager.setAdapter(adapter);
                    binding.slide.setViewPager(binding.viewpager);
                    binding.slide.setCurrentTab(0);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initContentView never ran, so the bar was never
        // created.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

}
