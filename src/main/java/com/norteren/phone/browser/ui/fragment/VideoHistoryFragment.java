package com.norteren.phone.browser.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.LocalMediaAdapter;
import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.databinding.FragmentVideoHistoryBinding;
import com.norteren.phone.browser.mvvm.VideoHistoryViewModel;
import com.norteren.phone.browser.ui.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Page 1 of the watch records: the episodes played, last played first; a tap plays one again.
 */
public class VideoHistoryFragment extends BaseFragment<FragmentVideoHistoryBinding, VideoHistoryViewModel> {
    private LocalMediaAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_video_history;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new LocalMediaAdapter(mContext, new ArrayList<>());
        binding.rlMovie.setAdapter(adapter);
        adapter.setOnItemClickListener(new LocalMediaAdapter.OnVodItemClickListener() {
            @Override
            public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, VideoInfoData data) {
                VideoPlayActivity.LaunchActivity(mContext, data.getData());
            }

            @Override
            public void onMoreItemClick(RecyclerView.ViewHolder holder, View view, int position, VideoInfoData data) {
            }
        });
        binding.backHome.setOnClickListener(v -> getActivity().finish());
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.dataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                List<VideoInfoData> history = data == null ? new ArrayList<>() : (List<VideoInfoData>) data;
                adapter.setData(history);
                binding.llEmpty.setVisibility(history.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Reloads on each return, so an episode played meanwhile comes first.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.getVideoHistoryData();
    }
}
