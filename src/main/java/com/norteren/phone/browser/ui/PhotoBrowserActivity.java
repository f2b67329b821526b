/*
 * Displays a swipeable list of images from the "imageUrls" extra, starting at the entry equal to
 * "curImageUrl", with a close button and an "n/total" counter. The static showImages does all of
 * the pager work, so PhotoBrowserPage can reuse it with its own views; this activity only supplies
 * its binding's pager and text view. PhotoPagerAdapter creates one ImageView per page and loads it
 * through GlideUtils, skipping entries equal to "ad".
 */
package com.norteren.phone.browser.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.ActivityPhotoBrowserBinding;
import com.norteren.phone.browser.mvvm.MoreViewModel;
import com.norteren.phone.browser.utils.GlideUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Full-screen image pager: the extra "imageUrls" (String[]) opened at "curImageUrl", with the
 * position shown as "n/total". An entry "ad" is an ad slot and stays an empty page.
 */
public class PhotoBrowserActivity extends BaseActivity<ActivityPhotoBrowserBinding, MoreViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_photo_browser;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MoreViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MoreViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Runs in initData, after the binding exists, so binding.pager and binding.photoOrderTv
        // are ready to use.
        showImages(this, binding.pager, binding.photoOrderTv, getIntent().getStringArrayExtra("imageUrls"),
                getIntent().getStringExtra("curImageUrl"));
        binding.crossIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Fills the pager with the images and keeps the "n/total" text in step; also used by
     * PhotoBrowserPage.
     */
    static void showImages(Activity activity, ViewPager pager, final TextView orderView, String[] imageUrls, String curImageUrl) {
        // A missing extra becomes an empty array, which gives zero pages and a blank counter.
        final String[] urls = imageUrls == null ? new String[0] : imageUrls;
        // Falls back to the first image when curImageUrl is null or not in the list. Example: with
        // urls a, b, c and curImageUrl b, the loop stops at i = 1, current becomes 1 and the
        // counter reads 2/3.
        int current = 0;
        for (int i = 0; i < urls.length; i++) {
            if (urls[i].equals(curImageUrl)) {
                current = i;
                break;
            }
        }
        pager.setAdapter(new PhotoPagerAdapter(activity, urls));
        // The listener is added before setCurrentItem. The counter is also written directly below,
        // because selecting the page already shown need not fire onPageSelected.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, hence the + 1: the third page of five reads 3/5.
                orderView.setText((position + 1) + "/" + urls.length);
            }
        });
        pager.setCurrentItem(current);
        // With no images the counter stays blank instead of reading 1/0.
        orderView.setText(urls.length == 0 ? "" : (current + 1) + "/" + urls.length);
    }

    /**
     * Static, so it holds no reference to an outer instance; the activity it needs for views and
     * loading is passed in.
     */
    private static class PhotoPagerAdapter extends PagerAdapter {
        private final Activity activity;
        private final String[] urls;

        PhotoPagerAdapter(Activity activity, String[] urls) {
            this.activity = activity;
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.length;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // An "ad" entry yields a blank ImageView that still takes its place in the count and
            // the counter.
            if (!"ad".equals(urls[position])) {
                GlideUtils.loadUrl(imageView, urls[position], activity);
            }
            // Added at full size so that FIT_CENTER scales the image within the whole page.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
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
