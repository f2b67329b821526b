/*
 * Shows one recommendation group's videos as a sideways strip and passes a tapped video's play URL
 * to the browser. initData reads the group from the arguments, builds a horizontal
 * LinearLayoutManager and fills a RecommendAdapter with the group's videos. The tap handler
 * finishes the host activity, not only this fragment.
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
import com.norteren.phone.browser.databinding.FragmentMiddleMovieBinding;
import com.norteren.phone.browser.mvvm.MovieMiddleViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Horizontal row of films for one movie recommendation group of the quick-info page, passed in
 * the arguments under "data" (the twin of BookFragment).
 */
public class MovieMiddleFragment extends BaseFragment<FragmentMiddleMovieBinding, MovieMiddleViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_middle_movie;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MovieMiddleViewModel initViewModel() {
        // The factory is fetched with the application held in App.mainApplication, not through the
        // host activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(App.mainApplication)).get(MovieMiddleViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle dataBundle = getArguments();
        // This is the only source of the group; the bundle entry must have been stored as a
        // Serializable under "data".
        RecommendBean.DataBean dataBean = (RecommendBean.DataBean) dataBundle.getSerializable("data");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal, so all of the group's videos scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rlMovie.setLayoutManager(linearLayoutManager);
        RecommendAdapter recommendAdapter = new RecommendAdapter(mContext, dataBean.getVideos());
        binding.rlMovie.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new RecommendAdapter.OnVodItemClickListener() {
            @Override
            public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, RecommendBean.DataBean.VideosBean data) {
                // The adapter passes the tapped video's own bean, so the URL comes from it rather
                // than from the position.
                String url = data.getPlay_url();
                // A tap posts the play URL for the browser to load and closes the host page.
                RxBus.getDefault().post(new WebLoadEvent(url));
                getActivity().finish();
            }
        });
    }
}
