/*
 * Shows the web directory as a set of swipeable pages, one per group, once NetViewModel delivers
 * the data through netDataEvent. Each page is a RecyclerView that GroupPagerAdapter builds on
 * demand. Tapping a site posts a WebLoadEvent with its URL on RxBus and closes this screen, so
 * whatever subscribes to that event does the loading. The status bar gets dark icons on creation
 * and is released in onDestroy.
 */
package com.norteren.phone.browser.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.NetAdapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.NetBean;
import com.norteren.phone.browser.data.entity.WebLoadEvent;
import com.norteren.phone.browser.databinding.ActivityNetNavgationBinding;
import com.norteren.phone.browser.mvvm.NetViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Web directory ("网址导航", fast_net.json): one page per group, each a list of sites with a short
 * description; a tap posts the site for the browser to load and closes the page.
 */
public class NetActivity extends BaseActivity<ActivityNetNavgationBinding, NetViewModel> {
    /**
     * Kept so that onDestroy can release the status bar setup made in initContentView.
     */
    private ImmersionBar mImmersionBar;

    public static void launchActivity(Activity activity) {
        activity.startActivity(new Intent(activity, NetActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        // Configured when the screen is first created: dark status bar icons, with the 0.2f second
        // argument passed along as given.
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_net_navgation;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public NetViewModel initViewModel() {
        // The shared factory supplies NetViewModel's constructor arguments, and ViewModelProviders
        // keeps one instance per activity across configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(NetViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emission replaces the whole adapter, so all pages are rebuilt from the new data and
        // the indicator is attached again to the fresh set.
        viewModel.uc.netDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                // The cast assumes the event always carries a NetBean. Its group list may be null,
                // which GroupPagerAdapter treats as zero pages.
                binding.vp.setAdapter(new GroupPagerAdapter(((NetBean) data).getData()));
                binding.dynamicPagerIndicator1.setViewPager(binding.vp);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    /**
     * One page per group: a list of its sites.
     */
    private class GroupPagerAdapter extends PagerAdapter {
        /**
         * May be null. getCount guards against that, and the pager asks for titles and items only
         * at positions below that count.
         */
        private final List<NetBean.DataBeanX> groups;

        GroupPagerAdapter(List<NetBean.DataBeanX> groups) {
            this.groups = groups;
        }

        @Override
        public int getCount() {
            return groups == null ? 0 : groups.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return groups.get(position).getTitle();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh list is built each time the pager asks for a page, and destroyItem removes
            // it, so nothing is cached across swipes.
            RecyclerView list = new RecyclerView(NetActivity.this);
            list.setLayoutManager(new LinearLayoutManager(NetActivity.this));
            NetAdapter adapter = new NetAdapter(NetActivity.this, groups.get(position).getData());
            adapter.setOnItemClickListener(new NetAdapter.OnVodItemClickListener() {
                @Override
                public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, NetBean.DataBeanX.DataBean bean) {
                    // The URL leaves this screen only through the bus. The directory then closes,
                    // so the subscriber sees the event with this page already finishing.
                    RxBus.getDefault().post(new WebLoadEvent(bean.getUrl()));
                    finish();
                }
            });
            list.setAdapter(adapter);
            container.addView(list);
            // The page view itself is the key object, which is why isViewFromObject compares by
            // identity.
            return list;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
