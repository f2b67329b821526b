package com.norteren.phone.browser.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.SGuideAdapter;
import com.norteren.phone.browser.data.entity.MediaListBean;
import com.norteren.phone.browser.data.entity.VideoRecordBean;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.databinding.FragmentSguideBinding;
import com.norteren.phone.browser.mvvm.SGuideFragmentViewModel;
import com.norteren.phone.browser.ui.VodPlayActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Page 0 of the watch records: the shows watched from the online catalogue, with how far each was
 * watched; a tap plays the show again. A long press starts the delete mode: taps tick rows, and the
 * bar below selects all, deletes the ticked records or cancels.
 */
public class SGuideFragment extends BaseFragment<FragmentSguideBinding, SGuideFragmentViewModel> {
    private SGuideAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sguide;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new SGuideAdapter(mContext, new ArrayList<>());
        binding.rlMovie.setAdapter(adapter);
        adapter.setOnItemClickListener(new SGuideAdapter.OnVodItemClickListener() {
            @Override
            public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, VideoRecordBean data) {
                if (binding.rlDelete.getVisibility() == View.VISIBLE) {
                    adapter.toggleStatus(holder, position);
                    showAllSelect();
                    return;
                }
                MediaListBean.ResultBean.ContentBean bean = new MediaListBean.ResultBean.ContentBean();
                bean.setPkId(data.getVodId());
                bean.setName(data.getName());
                bean.setCoverImg(data.getCover());
                VodPlayActivity.launchActivity(mContext, bean, "");
            }

            @Override
            public void onLongItemClick(RecyclerView.ViewHolder holder, View view, int position, VideoRecordBean data) {
                adapter.setMode(1);
                binding.rlDelete.setVisibility(View.VISIBLE);
            }
        });
        binding.llAllSelect.setOnClickListener(v -> {
            if (adapter.hasChannelDelete() && adapter.getAllSelect()) {
                adapter.setAllNoDelete();
            } else {
                adapter.setAllDelete();
            }
            showAllSelect();
        });
        // Cancel and delete reload the list, which ends the delete mode.
        binding.tvCancel.setOnClickListener(v -> viewModel.getExpoisdeData());
        binding.llDelete.setOnClickListener(v -> {
            List<VideoRecordBean> checked = new ArrayList<>();
            for (VideoRecordBean bean : adapter.getChannels()) {
                if (bean.getCheck()) {
                    checked.add(bean);
                }
            }
            DbManager.getInstance().getVodRecordOperator().removeVideoRecord(checked);
            viewModel.getExpoisdeData();
        });
        binding.backHome.setOnClickListener(v -> getActivity().finish());
    }

    private void showAllSelect() {
        boolean all = adapter.hasChannelDelete() && adapter.getAllSelect();
        binding.imDelete.setImageResource(all ? R.mipmap.gou_blue_select : R.mipmap.gou_unselect);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.dataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                List<VideoRecordBean> records = data == null ? new ArrayList<>() : (List<VideoRecordBean>) data;
                // The database hands back the same row objects, so their ticks are cleared first.
                adapter.setAllNoDeleteData();
                adapter.setData(records);
                binding.rlDelete.setVisibility(View.GONE);
                showAllSelect();
                binding.llEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Reloads on each return, so a show watched meanwhile comes first.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.getExpoisdeData();
    }
}
