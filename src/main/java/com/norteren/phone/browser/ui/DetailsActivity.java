/*
 * Shows one NormalSexDataBean passed in the "data" extra. Its photo string is split into URLs for
 * a banner, and a single InfoFragment fills a one-tab ViewPager under a SlidingTabLayout. initData
 * runs the setup in a fixed order: init reads the intent fields that initData(Context) hands to
 * the fragment, and initView must find the pager and tab views before initEvent binds them.
 * Tapping a banner image opens PhotoBrowserActivity with a second URL list that has an "ad" marker
 * inserted. startPlaySVGA lays a one-loop SVGA animation over the root layout, read from a local
 * file when present or else from its URL, and removes it when it ends or fails.
 */
package com.norteren.phone.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.ImageAdapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.NormalSexDataBean;
import com.norteren.phone.browser.databinding.ActivityDetailBinding;
import com.norteren.phone.browser.fragment.InfoFragment;
import com.norteren.phone.browser.mvvm.DetailsViewModel;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import me.goldze.mvvmhabit.base.BaseActivity;

public class DetailsActivity extends BaseActivity<ActivityDetailBinding, DetailsViewModel> {
    private SlidingTabLayout mSl;
    private ViewPager mViewPager;
    private final String[] mTitles = {"资料"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyFragmentAdapter mFragmentAdapter;
    private ImmersionBar mImmersionBar;
    /**
     * Read from the "position" extra with a default of 0; launchActivity never puts that extra, so
     * launches through it pass 0 to InfoFragment.
     */
    private int position;

    SVGAImageView animationView;
    /**
     * Only ever set, to false, when a banner image is clicked.
     */
    private AtomicBoolean isfreshAd = new AtomicBoolean(false);
    private NormalSexDataBean normalDataBean;
    /**
     * Photo URLs in their parsed order; this is the list the banner adapter shows.
     */
    private List<String> imgUrls;
    /**
     * The same URLs as imgUrls with the string "ad" inserted before the fourth one; this list is
     * what PhotoBrowserActivity receives.
     */
    private List<String> imgUrlsCopy;
    private ArrayList<String> samples=new ArrayList<>();


    /**
     * Puts the bean under "data" as a Serializable, and init casts it back from that key, so the
     * bean and its photo string must be non-null or init throws.
     */
    public static void launchActivity(Context context, NormalSexDataBean data) {
        Intent intent = new Intent();
        intent.setClass(context, DetailsActivity.class);
        intent.putExtra("data", data);

        context.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_detail;
    }

    @Override
    public DetailsViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(DetailsViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        init();
        initData(this);
        initView();
        initEvent();
        // Runs last so the view model gets the bean already read by init.
        viewModel.setActivity(this,normalDataBean);
    }

    private void initEvent() {
        mViewPager.setAdapter(mFragmentAdapter);
        mSl.setViewPager(mViewPager, mTitles);
        // widen the ViewPager touch slop so small horizontal moves don't switch pages
        try {
            Field mTouchSlop = ViewPager.class.getDeclaredField("mTouchSlop");
            mTouchSlop.setAccessible(true);
            // 50dp converted by dp2px; if the private field is missing or inaccessible, the
            // exception is only printed and the pager keeps its own slop.
            mTouchSlop.setInt(mViewPager, dp2px(50));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        // The limit equals the fragment count, one here, so every page stays attached.
        mViewPager.setOffscreenPageLimit(mFragments.size());

    }

    //初始化轮播图
    public void init() {
        imgUrls = new ArrayList<>();
        imgUrlsCopy = new ArrayList<>();


        position = getIntent().getIntExtra("position", 0);
        normalDataBean = (NormalSexDataBean) getIntent().getSerializableExtra("data");
        String nomalbean = normalDataBean.getPhoto();
        //创建数据集
        String[] imgs = nomalbean.substring(1, nomalbean.length() - 1).split(",");
        for (int i = 0; i < imgs.length; i++) {
            imgUrls.add(imgs[i]);
            // Inserts "ad" before index 3, so five photos a..e give imgUrlsCopy a,b,c,ad,d,e while
            // imgUrls stays a..e; with three or fewer photos no marker is added.
            if (i == 3) {
                imgUrlsCopy.add("ad");
            }
            imgUrlsCopy.add(imgs[i]);

        }
        //创建适配器


        ImageAdapter myAdapter = new ImageAdapter(this, imgUrls, null);

        binding.banner.setAdapter(myAdapter);
        //设置指示器
        binding.banner.setIndicator(new CircleIndicator(this));
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        binding.banner.setIndicatorNormalColor(getResources().getColor(R.color.white));
        binding.banner.setIndicatorSelectedColor(getResources().getColor(R.color.focus_color));
        // Right margin is BannerConfig.INDICATOR_MARGIN and bottom is 40dp converted to pixels,
        // which lifts the dots above the banner's lower edge.
        binding.banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(40)));


        //设置点击事件
        myAdapter.setItemClickListener(new ImageAdapter.onItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, View v, int position) {
                Intent intent = new Intent();
                isfreshAd.set(false);
                // Converts the list with the marker to an array; curImageUrl is always its first
                // entry, whichever position was tapped.
                String[] strs = imgUrlsCopy.toArray(new String[imgUrlsCopy.size()]);
                intent.putExtra("imageUrls", strs);
                intent.putExtra("fromHome", true);
                intent.putExtra("curImageUrl", strs[0]);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setClass(DetailsActivity.this, PhotoBrowserActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Scales by screen density and truncates to int; at density 3.0, 50dp gives 150 pixels.
     */
    public int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }

    private void initData(Context context) {
        // Depends on normalDataBean and position set by init, so init must run first.
        mFragments.add(InfoFragment.newInstance(normalDataBean,position));

        mFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager());
    }

    private void initView() {
        mSl = (SlidingTabLayout) findViewById(R.id.stl);
        mViewPager = (ViewPager) findViewById(R.id.vp);

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Pages come straight from the shared mFragments list. The adapter is created in
     * initData(Context) and attached to the pager in initEvent.
     */
    private class MyFragmentAdapter extends FragmentPagerAdapter {

        MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    @Override
    public void onBackPressed() {
        // When App.isBlockBackAd returns true, the back press is consumed and the activity stays
        // open.
        if (App.isBlockBackAd(this)) {
            return;
        }
        super.onBackPressed();
    }

    public void startPlaySVGA(String url) {

        // The local path is external storage + "/cm/downloads/" + the URL's last path segment; for
        // example, url ".../anim/x.svga" gives name "x.svga".
        String path = Environment.getExternalStorageDirectory().getPath() + "/cm/downloads/";
        String name = url.substring(url.lastIndexOf("/") + 1);
        String fullPath=path +name;
        // A new full-screen black view is added to rlParent on every call, before decoding starts,
        // so it covers the page while loading.
        animationView = new SVGAImageView(this);
        animationView.setLoops(1);
        animationView.setBackgroundColor(Color.BLACK);
        binding.rlParent.addView(animationView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        SVGAParser parser = new SVGAParser(this);
        parser.init(this);
        File svgaFile=new File(fullPath);
        // An already downloaded file is decoded from a stream with name passed along; otherwise
        // the animation is fetched from the URL itself.
        if (svgaFile.exists()) {
            FileInputStream is= null;
            try {
                Log.d("PLog", "exispode");
                is = new FileInputStream(svgaFile);
                parser.decodeFromInputStream(is, name, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {

                        animationView.setVideoItem(svgaVideoEntity);
                        animationView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        Log.d("PLog", "onError");
                        // A parse failure removes the overlay so the page underneath is visible
                        // again.
                        binding.rlParent.removeView(animationView);
                    }
                },true);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            try {

                parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {

                        animationView.setVideoItem(videoItem);
                        animationView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        binding.rlParent.removeView(animationView);
                    }
                });

            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

        }
        // Set after decoding has started; with setLoops(1), onFinished removes the overlay once
        // the single loop ends.
        animationView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                binding.rlParent.removeView(animationView);
            }

            @Override
            public void onRepeat() {
                binding.rlParent.removeView(animationView);
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });

    }

    /**
     * Seeds samples with one fixed file name when it is empty, so every call returns that same
     * name.
     */
    private String randomSample(){
        if(samples.size()==0){
            samples.add("5F5fmBzsr6.svga");
        }
        return samples.get(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the ImmersionBar set up in initContentView.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
