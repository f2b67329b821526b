/*
 * Lists every local video found by PPVideoMediaScanerService. initData scans on a new background
 * thread, copies the results and inserts one ad placeholder after the fifth video. It then posts
 * to the main thread to attach a VideoChildAdapter and item decoration. Tapping an item opens
 * VideoPlayActivity with that video's data field.
 */
package com.norteren.phone.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.newadapter.VideoChildAdapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.databinding.ActivityListVideoBinding;
import com.norteren.phone.browser.mvvm.PrivacyViewModel;
import com.norteren.phone.browser.ui.news.core.PPVideoMediaScanerService;
import com.norteren.phone.browser.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 本地全部视频列表
 */
public class ListVideoAllActivity extends BaseActivity<ActivityListVideoBinding, PrivacyViewModel> {
    private ImmersionBar mImmersionBar;


    /**
     * NEW_TASK and CLEAR_TOP let the page start from any context and reuse an existing instance;
     * an event is logged before the start.
     */
    public static void open(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ListVideoAllActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        App.getInstance().getStatisHelper().addEvent("ListVideoAllActivity", "ListVideoAllActivity");
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_list_video;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public PrivacyViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PrivacyViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 扫描本地视频并填充列表
     */
    @Override
    public void initData() {
        super.initData();

        // The media scan runs off the main thread; the result list is final so the posted runnable
        // can read it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PPVideoMediaScanerService service = new PPVideoMediaScanerService();
                List<VideoInfoData> videoList = service.getAllVideos();
                final List<VideoInfoData> newData = new ArrayList<>();
                // With fewer than 3 videos, the list is copied unchanged. With 3 or 4, the loop
                // runs but i never reaches 4, so no ad is added. With 5 or more, an ad entry
                // follows index 4; for example, 7 videos give 8 entries with the ad at index 5.
                if (!videoList.isEmpty() && videoList.size() >=3){
                    for (int i = 0; i < videoList.size(); i++) {
                        newData.add(videoList.get(i));
                        if (i==4){
                            VideoInfoData ad = new VideoInfoData();
                            ad.isAd = true;
                            newData.add(ad);
                        }
                    }
                }else {
                    newData.addAll(videoList);
                }
                // The adapter must be set on the main thread, so the UI work is posted to a
                // handler on the main looper.
                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        VideoChildAdapter mAdapter = new VideoChildAdapter(ListVideoAllActivity.this, newData);
                        binding.videoListRecycle.setAdapter(mAdapter);
                        binding.videoListRecycle.addItemDecoration(new MyItemDecoration());
                        mAdapter.setOnItemClickListener(new VideoChildAdapter.OnVodItemClickListener() {
                            @Override
                            public void onVodItemClick(RecyclerView.ViewHolder holder, View itemView, int position, VideoInfoData vod) {
                                // The item's data field is passed as the play source; an ad entry
                                // has no data set.
                                VideoPlayActivity.LaunchActivity(ListVideoAllActivity.this.getBaseContext(), vod.data);
                            }
                        });
                    }
                });
            }
        }).start();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    private void bindLabels() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bar exists only after initContentView, hence the null check before release.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
