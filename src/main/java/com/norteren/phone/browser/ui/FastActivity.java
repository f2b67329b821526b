/*
 * Hosts a page of shortcut tiles and two tabbed pagers of recommendations. Each of the seven tiles
 * registered in initData posts a WebLoadEvent with a fixed URL on the default RxBus and then
 * finishes this activity. The pagers are built only when the view model emits: movieDataEvent
 * fills vp with MovieMiddleFragment pages, and bookDataEvent fills vp2 with BookFragment pages.
 * Each pager gets one page per RecommendBean entry, with that entry's title as the tab label.
 */
package com.norteren.phone.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.FmPagerAdapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.RecommendBean;
import com.norteren.phone.browser.data.entity.WebLoadEvent;
import com.norteren.phone.browser.databinding.ActivityFastBinding;
import com.norteren.phone.browser.mvvm.FastViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;

public class FastActivity extends BaseActivity<ActivityFastBinding, FastViewModel>  implements View.OnClickListener{
    private ImmersionBar mImmersionBar;
    private List<Fragment> mFragments;
    private ArrayList<String> titles;
    private List<RecommendBean.DataBean> movieDataBeans;
    private List<RecommendBean.DataBean> bookDataBeans;
    private ArrayList<String> bookTitles;
    private List<Fragment> mBookFragments;

    /**
     * A plain explicit intent with no extras and no NEW_TASK flag, so context must be an Activity.
     */
    public static void launchActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, FastActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_fast;
    }

    @Override
    public FastViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(FastViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // All seven tiles share this activity as their listener, and onClick tells them apart by
        // view id.
        binding.clGame.setOnClickListener(this);
        binding.clGx.setOnClickListener(this);
        binding.clYl.setOnClickListener(this);
        binding.clWeather.setOnClickListener(this);

        binding.rlAstro.setOnClickListener(this);
        binding.rlHistory.setOnClickListener(this);
        binding.rlHealthy.setOnClickListener(this);
    }

    private void initView(RecommendBean recommendBean) {
        titles = new ArrayList<>();
        mFragments = new ArrayList<>();
        // Titles and fragments are appended in the same loop, so titles[i] labels fragment i, and
        // each fragment gets its DataBean as a Serializable under "data". Each call replaces both
        // lists and sets a new adapter, so a repeated emission rebuilds the pager.
        for (RecommendBean.DataBean movieDataBean : recommendBean.getData()) {
            titles.add(movieDataBean.getTitle());
            MovieMiddleFragment fragment = new MovieMiddleFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", movieDataBean);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        // Keeps two pages on each side of the current one alive.
        binding.vp.setOffscreenPageLimit(2);
        FmPagerAdapter fmPagerAdapter=new FmPagerAdapter(getSupportFragmentManager(), mFragments, titles);
        binding.vp.setAdapter(fmPagerAdapter
        );
        binding.dynamicPagerIndicator1.setViewPager(binding.vp);
    }

    /**
     * Same steps as initView, but for the book pager vp2 with its own title and fragment lists, so
     * movie and book pages never share fragments.
     */
    private void initBookView(RecommendBean recommendBean) {
        bookTitles = new ArrayList<>();
        mBookFragments = new ArrayList<>();
        for (RecommendBean.DataBean bookDataBean : recommendBean.getData()) {
            bookTitles.add(bookDataBean.getTitle());
            BookFragment fragment = new BookFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", bookDataBean);
            fragment.setArguments(bundle);
            mBookFragments.add(fragment);
        }
        binding.vp2.setOffscreenPageLimit(2);
        FmPagerAdapter fmPagerAdapter=new FmPagerAdapter(getSupportFragmentManager(), mBookFragments, bookTitles);
        binding.vp2.setAdapter(fmPagerAdapter
        );
        binding.dynamicPagerIndicator2.setViewPager(binding.vp2);
    }
    //注册ViewModel与View的契约事件回调逻辑
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听ViewModel中某个值、或某个事件的变化
        viewModel.uc.bookDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object dataBean) {
                // The observers are raw, so the value arrives as Object; null or non-RecommendBean
                // values are ignored and the pager is left unchanged.
                if (dataBean != null && dataBean instanceof RecommendBean) {
                    RecommendBean recommendBean = (RecommendBean) dataBean;
                    initBookView(recommendBean);
                }
            }
        });

        viewModel.uc.movieDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object dataBean) {
                if (dataBean != null && dataBean instanceof RecommendBean) {
                    RecommendBean recommendBean = (RecommendBean) dataBean;
                    initView(recommendBean);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the ImmersionBar set up in initContentView.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View v) {
        // Each listed tile posts its URL and then finishes this activity; any other id reaches
        // default and nothing happens.
        switch (v.getId()) {
            case R.id.cl_game:

                    RxBus.getDefault().post(new WebLoadEvent("https://www.gamersky.com"));
                finish();

                break;
            case R.id.cl_gx:

                    RxBus.getDefault().post(new WebLoadEvent("https://www.hahamx.cn"));
                finish();

                break;
            case R.id.cl_weather:

                    RxBus.getDefault().post(new WebLoadEvent("http://www.weather.com.cn"));
                finish();

                break;

            case R.id.cl_yl:

                    RxBus.getDefault().post(new WebLoadEvent("https://weibo.com/login.php"));
                finish();

                break;
            case R.id.rl_astro:

                RxBus.getDefault().post(new WebLoadEvent("https://www.xingzuo123.com"));
                finish();

                break;
            case R.id.rl_history:

                // This link and the next one are both baidu searches and differ only in the wd
                // query word.
                RxBus.getDefault().post(new WebLoadEvent("https://www.baidu.com/s?wd=历史上的今天"));
                finish();

                break;
            case R.id.rl_healthy:

                RxBus.getDefault().post(new WebLoadEvent("https://www.baidu.com/s?wd=疫情"));
                finish();

                break;
            default:
                break;
        }
    }
}
