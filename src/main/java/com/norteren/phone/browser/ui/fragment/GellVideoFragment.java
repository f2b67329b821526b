/*
 * Shows a fixed list of three guide entries in a RecyclerView. A tap logs a statistics event and
 * opens the entry's page, and a long press can open the file transfer screen. onCreateView first
 * makes sure the shared mDatas_Girls list in SingleData is loaded, fetching it through
 * DataManagerUtil when it is empty. bindUiData then hides the loader and starts initData after 100
 * ms. initData connects pull-to-refresh and load-more to parsingMovieListJson, which rebuilds the
 * entries and the adapter. The page and refreshType fields carry state between these callbacks and
 * decide whether a load clears the list or reports that there is nothing more.
 */
package com.norteren.phone.browser.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.newadapter.RecyclerViewAdapter;
import com.norteren.phone.browser.adapter.newadapter.SquareBeanModel;
import com.norteren.phone.browser.data.entity.FeedModel;
import com.norteren.phone.browser.ui.PrivacyActivity;
import com.norteren.phone.browser.ui.newpage.FileP2pPageActivity;
import com.norteren.phone.browser.ui.weibo.DataManagerUtil;
import com.norteren.phone.browser.utils.SingleData;
import com.norteren.phone.browser.utils.StatisHelper;
import com.mingle.widget.LoadingView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GellVideoFragment extends Fragment {

    private static String TAG = "GirlsFragment:";

    /**
     * page counts parses since the last refresh set it to 1. oldListSize and newListSize record
     * the list length before and after each parse, and addListSize is their difference.
     */
    private int newListSize, oldListSize, addListSize, page;
    /**
     * true for pull-to-refresh, which clears mList before refilling it; false for load-more, which
     * keeps the existing entries.
     */
    private boolean refreshType;

    private RecyclerViewAdapter adapter;

    private List<SquareBeanModel> mList = new ArrayList<>();

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rvMovieList)
    RecyclerView rvMovieList;

    private View rootView;

    private LoadingView loadingView;

    public static GellVideoFragment newInstance(String str) {
        GellVideoFragment fragment = new GellVideoFragment();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video_single, container, false);
        ButterKnife.bind(this, rootView);

        loadingView = (LoadingView) rootView.findViewById(R.id.loadView);

        // The list is fetched only while it is empty. The completion callback then runs
        // bindUiData, so initData waits for the fetch to finish.
        if (SingleData.getInstance().mDatas_Girls.isEmpty()) {
            DataManagerUtil.getMitaoData(new DataManagerUtil.CallData() {
                @Override
                public void respFinish() {
                    bindUiData();
                }
            }, "http://mobile.media-config.example/config/cmyy/pot.json");
        } else {
            bindUiData();
        }

        return rootView;
    }

    private void bindUiData() {
        try {
            final CopyOnWriteArrayList<FeedModel> tempdatas = new CopyOnWriteArrayList<>();

            try {
                final CopyOnWriteArrayList<FeedModel> mDatas_Girls = SingleData.getInstance().mDatas_Girls;
                // Shuffles the shared mDatas_Girls in place, so GellGirlFragment and any other
                // reader of that list see the new order.
                Collections.shuffle(mDatas_Girls);

                int size = mDatas_Girls.size();
                if (size > 0) {
                    FeedModel model;
                    // Example: 3 source items give 5 entries, with a slot of ad type 3 after each
                    // even index. An empty source gives a single slot.
                    for (int i = 0; i < size; i++) {
                        model = mDatas_Girls.get(i);
                        tempdatas.add(model);

                        // insert an ad slot after every other item
                        if (i % 2 == 0) {
                            model = new FeedModel();
                            model.setIsAdType(3);
                            tempdatas.add(model);
                        }
                    }
                } else {
                    FeedModel model = new FeedModel();
                    model.setIsAdType(3);
                    tempdatas.add(model);
                }
            } catch (Exception e) {
            }

            // An exception while building entries is swallowed by the inner catch, so this delayed
            // start of initData is still scheduled.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingView.setVisibility(View.GONE);

                    initData();
                }
            }, 100);
        } catch (Exception e) {

        }
    }

    protected void initData() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh resets page to 1 before parsing, and the parse then raises it
                        // to 2.
                        refreshType = true;
                        page = 1;
                        parsingMovieListJson();
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }
                }, 100);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshType = false;
                        // Example: after the automatic first refresh, page is 2, so load-more
                        // immediately reports no more data. It parses again only while page is at
                        // most 1.
                        if (page > 1) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            parsingMovieListJson();
                            refreshLayout.setEnableLoadMore(true);
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, 100);
            }
        });

        // autoRefresh fires the refresh listener above, which produces the first list.
        refreshLayout.autoRefresh();
    }

    private void parsingMovieListJson() {
        try {
            // Example: a refresh clears the list and records old size 0, giving new size 3 and 3
            // added. An append to 3 entries gives old size 3, new size 6 and 3 added.
            if (refreshType && mList != null) {
                mList.clear();
                oldListSize = 0;
            } else {
                oldListSize = mList.size();
            }
            // Each entry is a new object with name, author, description, cover picture and page
            // link. The model variable is reused only after the previous object is already in
            // mList.
            SquareBeanModel model = new SquareBeanModel();
            model.setName("如何投屏到电视");
            model.setAuth("作者:示例播放站");
            model.setDesc("详解投屏的使用步骤");
            model.setPic("http://mobile.media-config.example/config/player/cover.png");
            model.setLink("http://mobile.media-config.example/config/player/web/p0.html");
            mList.add(model);

            model = new SquareBeanModel();

            model.setName("无需数据线，如何实现文件互传");
            model.setAuth("作者:示例播放站");
            model.setDesc("无需数据线，一键搞定文件浏览");
            model.setPic("http://mobile.media-config.example/config/player/cover1.png");
            model.setLink("http://mobile.media-config.example/config/player/web/p1.html");
            mList.add(model);

            model = new SquareBeanModel();
            model.setName("如何快速剪辑视频");
            model.setAuth("作者:示例剪辑控");
            model.setDesc("3秒快剪视频");
            model.setLink("http://mobile.media-config.example/config/player/web/p2.html");
            model.setPic("http://mobile.media-config.example/config/player/cover2.png");
            mList.add(model);

        } catch (Exception e) {
            // An exception here stops adding entries, but the sizes and adapter below are still
            // updated with whatever mList holds.
            e.printStackTrace();
        }

        newListSize = mList.size();
        addListSize = newListSize - oldListSize;

        // Every parse installs a new layout manager and adapter over the whole of mList instead of
        // notifying the old adapter.
        rvMovieList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new RecyclerViewAdapter(getActivity(), mList);
        rvMovieList.setAdapter(adapter);
        // page is increased only here, after a parse, and this is the value the load-more check
        // reads.
        page++;
        rvMovieList.setVisibility(View.VISIBLE);

        adapter.setItemClikListener(new RecyclerViewAdapter.OnItemClikListener() {
            @Override
            public void onItemClik(View view, int position) {
                // The item name is used both as the sq_click event value and as the third argument
                // to PrivacyActivity.open, along with the entry's link.
                String event = mList.get(position).getName();
                StatisHelper.statistics("sq_click", event);
                PrivacyActivity.open(mList.get(position).getLink(), getActivity(), event);
            }

            @Override
            public void onItemLongClik(View view, int position) {
                // A long press on the file transfer tutorial opens the file transfer page itself.
                if (mList.get(position).getLink().endsWith("/p1.html")) {
                    startActivity(new Intent(getActivity(), FileP2pPageActivity.class));
                }
            }
        });
    }

}
