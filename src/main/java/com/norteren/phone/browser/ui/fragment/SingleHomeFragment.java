/*
 * Shows one category's media items as a vertical list and loads more of them as the user scrolls
 * toward the end. initData reads the category id from the arguments, passes it to the view model
 * and wires up the adapter, click handler and scroll listener. The scroll listener asks the view
 * model for more data, and the dataEvent observer appends each returned page to databeans. The two
 * share the isLoadingMore flag, which allows only one request at a time. Tapping an item opens the
 * player with that item and the same category id.
 */
package com.norteren.phone.browser.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.Homedapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.MediaListBean;
import com.norteren.phone.browser.databinding.FragmentSingleHomeBinding;
import com.norteren.phone.browser.mvvm.SingleHomeModel;
import com.norteren.phone.browser.ui.VodPlayActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SingleHomeFragment extends BaseFragment<FragmentSingleHomeBinding, SingleHomeModel> {
    /**
     * Backing list given to the adapter; each new page is appended here rather than replacing it.
     */
    private List<MediaListBean.ResultBean.ContentBean> databeans = new ArrayList<>();
    private Homedapter homeAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set when a load is requested and cleared when any MediaListBean arrives, so scrolling cannot
     * send a second request while one is pending.
     */
    private boolean isLoadingMore = false;
    private String categoryId;
    private ImmersionBar mImmersionBar;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        // The status bar gets a dark font before the layout id is returned; the bar object is
        // released in onDestroy.
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.fragment_single_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SingleHomeModel initViewModel() {
        // The view model is scoped to this fragment and built through the app-wide factory using
        // App.mainApplication.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(App.mainApplication)).get(SingleHomeModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        // The adapter is constructed with the same databeans list that the observer later appends
        // to.
        homeAdapter = new Homedapter(mContext, databeans);
        binding.recycler.setAdapter(homeAdapter);


        // Requires the fragment to have been given an arguments Bundle; a missing key yields an
        // empty id.
        categoryId = getArguments().getString("categoryId", "");
        // The id goes to the view model before the scroll listener is attached, so later
        // getCategoryData calls use the same category.
        viewModel.setData(categoryId);
        homeAdapter.setOnItemClickListener(new Homedapter.OnVodItemClickListener() {
            @Override
            public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, MediaListBean.ResultBean.ContentBean dataBean) {
                VodPlayActivity.launchActivity(mContext, dataBean, categoryId);
            }
        });
        binding.recycler.addOnScrollListener(onScrollListener);
    }

    /**
     * Created as a field initializer, but only attached in initData once linearLayoutManager
     * exists.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (linearLayoutManager != null) {
                int itemCount = linearLayoutManager.getItemCount();

                int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                Log.d("lw", "itemcount:" + itemCount + ",lastPosition:" + lastPosition + ",dy:" + dy + "isl");
                // This triggers when two or fewer positions remain past the last visible one. For
                // example, itemCount 20 with lastPosition 18 gives 2 and loads, while lastPosition
                // 17 gives 3 and does not.
                if (itemCount - lastPosition <= 2) {
                    //上拉
                    if (dy > 0) {
                        if (!isLoadingMore) {
                            Log.d("PLog", "load");
                            // The guard above makes this always set the flag to true.
                            isLoadingMore = !isLoadingMore;
                            viewModel.getCategoryData(categoryId);
                        }
                    }
                }
            }
        }
    };

    @Override
    public void initViewObservable() {
        //注册监听
        viewModel.uc.dataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object listBean) {
                // The observer is untyped, so values of any other type are ignored and leave the
                // loading flag unchanged.
                if (listBean instanceof MediaListBean) {
                    isLoadingMore = false;
                    MediaListBean bean = (MediaListBean) listBean;
                    if (databeans.size() != 0) {
                        // Both branches append the page and pass the whole list to setData, so the
                        // first page and later pages are handled the same way.
                        databeans.addAll(bean.getResult().getContent());
                        homeAdapter.setData(databeans);
                    } else {
                        databeans.addAll(bean.getResult().getContent());
                        homeAdapter.setData(databeans);
                    }
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

}
