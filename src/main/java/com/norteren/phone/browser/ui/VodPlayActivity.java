package com.norteren.phone.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videocontroller.StandardVideoController;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.ExispodeAdapter;
import com.norteren.phone.browser.adapter.HomeNormalAdapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.MediaListBean;
import com.norteren.phone.browser.data.entity.StreamBean;
import com.norteren.phone.browser.data.entity.VideoHistoryBean;
import com.norteren.phone.browser.data.entity.VideoRecordBean;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.databinding.ActivityVodplayBinding;
import com.norteren.phone.browser.mvvm.VodPlayViewModel;

import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Online title player: loads the episodes (streams) of the title passed as "data" and plays the
 * first; the episode strip switches episodes, and the list below shows other titles of the same
 * category ("categoryId"), a tap opening that title here. Playing records the title (watch records)
 * and how far its episode was watched (history), again when the screen is left.
 */
public class VodPlayActivity extends BaseActivity<ActivityVodplayBinding, VodPlayViewModel> {
    private MediaListBean.ResultBean.ContentBean contentBean;
    private String categoryId;
    private List<StreamBean.ResultBean> episodes;
    private ExispodeAdapter exispodeAdapter;
    private VideoRecordBean record;
    private int current;

    public static void launchActivity(Context context, MediaListBean.ResultBean.ContentBean dataBean, String categoryId) {
        Intent intent = new Intent(context, VodPlayActivity.class);
        intent.putExtra("data", dataBean);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vodplay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public VodPlayViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(VodPlayViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        contentBean = (MediaListBean.ResultBean.ContentBean) getIntent().getSerializableExtra("data");
        categoryId = getIntent().getStringExtra("categoryId");
        binding.tvTitle.setText(contentBean.getName());

        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent(contentBean.getName(), false);
        binding.videoView.setVideoController(controller);

        exispodeAdapter = new ExispodeAdapter(this, 0);
        binding.rlEpisode.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rlEpisode.setAdapter(exispodeAdapter);
        exispodeAdapter.setOnItemClickListener(new ExispodeAdapter.OnVodItemClickListener() {
            @Override
            public void onVodItemClick(RecyclerView.ViewHolder viewHolder, View view, int position) {
                playEpisode(position);
            }
        });
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));

        viewModel.setStreamData(contentBean.getPkId());
        viewModel.setData(categoryId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.dataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                episodes = ((StreamBean) data).getResult();
                exispodeAdapter.setData(episodes.size(), 1);
                if (!episodes.isEmpty()) {
                    playEpisode(0);
                }
            }
        });
        viewModel.uc.cateEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                HomeNormalAdapter adapter = new HomeNormalAdapter(VodPlayActivity.this, ((MediaListBean) data).getResult().getContent());
                adapter.setOnItemClickListener(new HomeNormalAdapter.OnVodItemClickListener() {
                    @Override
                    public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, MediaListBean.ResultBean.ContentBean bean) {
                        launchActivity(VodPlayActivity.this, bean, categoryId);
                        finish();
                    }
                });
                binding.recycler.setAdapter(adapter);
            }
        });
    }

    /**
     * Plays the episode at index (0-based); the strip marks it (1-based).
     */
    private void playEpisode(int index) {
        exispodeAdapter.setCurrentPosition(index + 1);
        binding.videoView.release();
        binding.videoView.setUrl(episodes.get(index).getLink());
        binding.videoView.start();
        current = index;
        record = new VideoRecordBean(null, contentBean.getPkId(), contentBean.getName(), contentBean.getCoverImg(), new Date());
        DbManager.getInstance().getVodRecordOperator().insertVideoRecord(record);
        saveHistory();
    }

    /**
     * Stores how far the current episode was watched, under the id of the title's record.
     */
    private void saveHistory() {
        if (record == null) {
            return;
        }
        StreamBean.ResultBean episode = episodes.get(current);
        long position = binding.videoView.getCurrentPosition();
        long duration = Math.max(binding.videoView.getDuration(), 0);
        int percent = duration > 0 ? (int) (position * 100 / duration) : 0;
        DbManager.getInstance().getVideoHistoryOperator().insertData(new VideoHistoryBean(record.getId(),
                contentBean.getName() + " " + episode.getName(), episode.getLink(), contentBean.getCoverImg(),
                position, duration, percent, new Date()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveHistory();
        binding.videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    @Override
    protected void onDestroy() {
        binding.videoView.release();
        super.onDestroy();
    }
}
