/*
 * Fills a list with the local videos found by a background scan and handles a pick in one of two
 * ways, chosen by the launching Intent. The scan runs on a new thread and hands its result to the
 * UI thread. Only the UI thread adds to the list the adapter was built with, and it then refreshes
 * the adapter.
 */
package com.potplayer.videoshot.features.select;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.newadapter.VideoChildAdapter;
import com.norteren.phone.browser.data.entity.CastVideoEvent;
import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.databinding.ActivityVideoSelectBinding;
import com.norteren.phone.browser.ui.news.core.PPVideoMediaScanerService;
import com.potplayer.videoshot.features.trim.VideoTrimActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Lists the local videos (MediaStore) to pick one. Started with the extra "cast" = true (from the
 * casting screen) the picked video's path is posted as a CastVideoEvent and the screen closes;
 * otherwise the picked video opens in the trim screen.
 */
public class VideoSelectActivity extends AppCompatActivity {

    /**
     * The adapter is built with this same list, and it is changed only on the UI thread.
     */
    private final List<VideoInfoData> videos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVideoSelectBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_video_select);
        binding.back.setOnClickListener(v -> finish());
        VideoChildAdapter adapter = new VideoChildAdapter(this, videos);
        adapter.setOnItemClickListener((holder, view, position, info) -> onVideoSelected(info));
        binding.recycler.setAdapter(adapter);
        new Thread(() -> {
            List<VideoInfoData> found;
            try {
                // The scan runs off the UI thread so that a large library does not block startup.
                found = new PPVideoMediaScanerService().getAllVideos();
            } catch (SecurityException e) {
                // No permission to read the media store.
                found = new ArrayList<>();
            }
            // A final copy, because a lambda can capture only effectively final locals and found
            // is assigned in two places.
            List<VideoInfoData> result = found;
            runOnUiThread(() -> {
                // Filled once after the scan, so the list stays empty until then, and for good if
                // the permission was denied.
                videos.addAll(result);
                adapter.notifyDataSetChanged();
            });
        }).start();
    }

    private void onVideoSelected(VideoInfoData info) {
        // Read on each pick; without the extra, the default of false picks trimming.
        if (getIntent().getBooleanExtra("cast", false)) {
            CastVideoEvent event = new CastVideoEvent();
            event.videoPath = info.data;
            RxBus.getDefault().post(event);
            // Closes this screen after posting; in the trim case it stays open, so Back returns to
            // the list.
            finish();
        } else {
            VideoTrimActivity.launchActivity(this, info.data, info.duration);
        }
    }
}
