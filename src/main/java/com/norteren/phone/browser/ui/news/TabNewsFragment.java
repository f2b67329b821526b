/*
 * Builds a tab strip and view pager of news channels. The channel list comes from the
 * "KEY_PRICE_CONFIG" preference or, when that is empty, from the channel.json asset, and it is
 * parsed into a ChannelList. Each channel adds one NewsSingleFragment to mFragments and its name
 * to mTitle at the same index. Because of that, tab position pos always matches pager page pos.
 */
package com.norteren.phone.browser.ui.news;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.FragmentTabNewsBinding;
import com.norteren.phone.browser.mvvm.TabNewsViewModel;
import com.norteren.phone.browser.ui.news.entity.ChannelList;
import com.norteren.phone.browser.utils.FileUtil;
import com.cyvazo.tablib.view.adapter.TabFlowAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;

public class TabNewsFragment extends BaseFragment<FragmentTabNewsBinding, TabNewsViewModel> {

    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitle = new ArrayList<>();


    @Override
    public void initData() {
        super.initData();
        // Cached preference JSON takes priority, and the bundled asset is used only when the
        // preference is missing or empty.
        String cache = SPUtils.getInstance().getString("KEY_PRICE_CONFIG", "");
        if (TextUtils.isEmpty(cache)) {
            cache = FileUtil.readAssetsJson(getContext(), "channel.json");
        }
        ChannelList channelList = new Gson().fromJson(cache, ChannelList.class);
        // Channel order in the JSON sets the order of both tabs and pages; the code becomes the
        // fragment's request channel and the name becomes the tab label.
        for (ChannelList.ChannelBean bean : channelList.channel) {
            mFragments.add(NewsSingleFragment.newInStance(bean.code));
            mTitle.add(bean.name);
        }
        binding.viewpager.setAdapter(new CusAdapter2(getChildFragmentManager()));
        roundFlow();
    }

    /**
     * The tab strip follows the pager, and tapping a tab moves the pager to the same index, which
     * relies on mTitle and mFragments being parallel.
     */
    private void roundFlow() {
        binding.roundflow.setViewPager(binding.viewpager)
                .setTextId(R.id.item_text)
                 .setSelectedColor(Color.WHITE)
                .setUnSelectedColor(getResources().getColor(R.color.unselect));
        binding.roundflow.setAdapter(new TabFlowAdapter<String>(R.layout.item_msg, mTitle) {
            @Override
            public void bindView(View holder, String bean, final int pos) {
                setText(holder, R.id.item_text, bean);
            }

            @Override
            public void onItemClick(View view, String bean, int pos) {
                super.onItemClick(view, bean, pos);
                binding.viewpager.setCurrentItem(pos);
            }
        });
    }

    @Override
    public TabNewsViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(App.getInstance())).get(TabNewsViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        return R.layout.fragment_tab_news;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Pages come from the fragments already built in mFragments, so getCount and getItem stay in
     * step with the tab titles; FragmentStatePagerAdapter may drop and restore the state of pages
     * far from the current one.
     */
    class CusAdapter2 extends FragmentStatePagerAdapter {


        public CusAdapter2(@NonNull FragmentManager fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }


        @Override
        public int getCount() {
            return mFragments.size();
        }

    }

}
