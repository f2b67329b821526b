/*
 * Shows one recommend category's videos as a horizontal list. initData reads the DataBean passed
 * as the serializable "data" argument and feeds its videos to RecommendAdapter. Tapping a video
 * posts a WebLoadEvent with its play URL on RxBus and finishes the host activity.
 */
package com.norteren.phone.browser.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.RecommendAdapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.RecommendBean;
import com.norteren.phone.browser.data.entity.WebLoadEvent;
import com.norteren.phone.browser.databinding.FragmentMiddleBookBinding;
import com.norteren.phone.browser.mvvm.BookMiddleViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;

public class BookFragment extends BaseFragment<FragmentMiddleBookBinding, BookMiddleViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_middle_book;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BookMiddleViewModel initViewModel() {
        // The factory is given App.mainApplication rather than the host activity's application.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(App.mainApplication)).get(BookMiddleViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The arguments must carry a serializable DataBean under "data". If the arguments or that
        // key are missing, the calls below fail on null.
        Bundle dataBundle = getArguments();
        RecommendBean.DataBean dataBean = (RecommendBean.DataBean) dataBundle.getSerializable("data");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        // Horizontal orientation makes the videos scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rlMovie.setLayoutManager(linearLayoutManager);
        RecommendAdapter recommendAdapter=new RecommendAdapter(mContext,dataBean.getVideos());
        binding.rlMovie.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new RecommendAdapter.OnVodItemClickListener() {
            @Override
            public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, RecommendBean.DataBean.VideosBean data) {
                String url=data.getPlay_url();
                // The event is posted before the host activity finishes, so the URL goes to
                // whichever RxBus subscriber handles WebLoadEvent.
                RxBus.getDefault().post(new WebLoadEvent(url));
                getActivity().finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }
}
