package com.norteren.phone.browser.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.NormalSexDataBean;
import com.norteren.phone.browser.databinding.ActivityVideoBinding;
import com.norteren.phone.browser.mvvm.ItemVideoViewModel;
import com.norteren.phone.browser.mvvm.VideoViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Profile video screen: plays the verification videos of the profile passed as "data" (or the
 * URL passed as "url" when given), full screen; the first item starts by itself.
 */
public class VideoActivity extends BaseActivity<ActivityVideoBinding, VideoViewModel> {
    private final List<VideoView> players = new ArrayList<>();

    public static void launchActivity(Activity activity, NormalSexDataBean normalDataBean, String url) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("data", normalDataBean);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public VideoViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(VideoViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        NormalSexDataBean normalDataBean = (NormalSexDataBean) getIntent().getSerializableExtra("data");
        String url = getIntent().getStringExtra("url");
        // verfyVideo is a list "[a,b]": one item a video
        String videos = TextUtils.isEmpty(url) ? normalDataBean.getVerfyVideo() : "[" + url + "]";
        List<ItemVideoViewModel> items = new ArrayList<>();
        for (String video : videos.substring(1, videos.length() - 1).split(",")) {
            if (!TextUtils.isEmpty(video)) {
                ItemVideoViewModel item = new ItemVideoViewModel(viewModel, normalDataBean, items.size());
                item.videoUrl.set(video);
                items.add(item);
            }
        }
        binding.recycler.setAdapter(new VideoAdapter(items));
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (VideoView player : players) {
            player.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (VideoView player : players) {
            player.resume();
        }
    }

    @Override
    protected void onDestroy() {
        for (VideoView player : players) {
            player.release();
        }
        super.onDestroy();
    }

    /**
     * One full-screen player per item.
     */
    private class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ItemVideoViewModel> items;

        VideoAdapter(List<ItemVideoViewModel> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VideoView videoView = new VideoView(VideoActivity.this);
            videoView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            StandardVideoController controller = new StandardVideoController(VideoActivity.this);
            controller.addDefaultControlComponent("", false);
            videoView.setVideoController(controller);
            players.add(videoView);
            return new RecyclerView.ViewHolder(videoView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            VideoView videoView = (VideoView) holder.itemView;
            ItemVideoViewModel item = items.get(position);
            videoView.release();
            videoView.setUrl(item.videoUrl.get());
            if (item.startVideo.get()) {
                videoView.start();
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
