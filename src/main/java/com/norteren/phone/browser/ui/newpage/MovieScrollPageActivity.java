/*
 * Scrollable movie list loaded page by page from bundled JSON assets named movie plus the page
 * number. Pull-to-refresh resets page to 1, clears the list and rebuilds the adapter; load-more
 * appends the next page until page exceeds 2. Both handlers wait two seconds on the layout's
 * handler before loading. They set the shared refreshType flag, which parsingMovieListJson reads
 * to choose between clearing and appending.
 */
package com.norteren.phone.browser.ui.newpage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.newadapter.RecyclerViewAdapter;
import com.norteren.phone.browser.adapter.newadapter.SquareBeanModel;
import com.norteren.phone.browser.ui.baseAct.StBaseAct;
import com.norteren.phone.browser.utils.BaseTools;
import com.norteren.phone.browser.utils.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MovieScrollPageActivity extends StBaseAct {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rvMovieList)
    RecyclerView rvMovieList;



    //是否为下拉刷新（清空原数据后重新加载）
    private boolean refreshType;
    private List<SquareBeanModel> mList = new ArrayList<>();

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this page.
     */
    public static void openPage(Context context){
        Intent intent = new Intent(context, MovieScrollPageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        showCenterTitle("热门集合");
    }

    @Override
    protected void initData() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // refreshType must be set before parsing, since it decides whether the
                        // list is cleared and whether the adapter is rebuilt or notified.
                        refreshType = true;
                        //在主线程更新
                        page = 1;
                        parsingMovieListJson();
                        // 传入false表示刷新失败
                        refreshlayout.finishRefresh();
                        //上啦提示全显示,重置状态
                        refreshlayout.resetNoMoreData();
                    }
                }, 2000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshType = false;
                        //在主线程更新
                        if (page > 2) {//模拟没有数据
                            refreshlayout.finishLoadMoreWithNoMoreData();
                            return;
                        } else {
                            parsingMovieListJson();
                        }
                        refreshlayout.setEnableLoadMore(true);
                        refreshlayout.finishLoadMore(); // 传入false表示刷新失败
                    }
                }, 2000);
            }
        });
        // Starting with a refresh makes the first load take the refresh path, which creates the
        // adapter that load-more later notifies.
        refreshLayout.autoRefresh();
    }

    private RecyclerViewAdapter adapter;
    /**
     * oldListSize, newListSize and addListSize hold counts from the most recent parse only.
     */
    private int oldListSize;
    private int newListSize;
    private int addListSize;
    /**
     * Number of the next asset to read; it stays 0 until the first refresh sets it to 1.
     */
    private int page;

    /**
     * Reads the asset for the current page into the list, then notifies the adapter and advances
     * page by one.
     */
    private void parsingMovieListJson() {
        try {
            String json = BaseTools.getAssetsJson(this, "movie" + page + ".json");
            //先判断是否是刷新事件，将原集和清空
            if (refreshType && mList != null) {
                mList.clear();
                oldListSize = 0;
            } else {
                oldListSize = mList.size();
            }
            // Parsed items are appended after any existing ones. Exceptions from reading or
            // parsing are printed, and the adapter update below still runs.
            mList.addAll(JsonUtils.getInstance().parseList(json, SquareBeanModel.class));

        } catch (Exception e) {
            e.printStackTrace();
        }

        newListSize = mList.size();
        // Count of items appended by this load; the whole list on refresh, since oldListSize was
        // reset.
        addListSize = newListSize - oldListSize;

        if (refreshType) {
            // On refresh a new layout manager and adapter replace the old ones, so the whole list
            // is redrawn from position 0.
            rvMovieList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            adapter = new RecyclerViewAdapter(this, mList);
            rvMovieList.setAdapter(adapter);
        } else {
            // Start index is the first new item, e.g. 10 old plus 5 new gives start 10; the count
            // passed is the number of added items.
            adapter.notifyItemRangeInserted(mList.size() - addListSize, addListSize);
            adapter.notifyItemRangeChanged(mList.size() - addListSize, addListSize);
        }
        // page advances after every parse, so the next load-more reads the following asset.
        page++;
        rvMovieList.setVisibility(View.VISIBLE);
        // The listener is set again on every parse, so the adapter rebuilt by a refresh also gets
        // one.
        adapter.setItemClikListener(new RecyclerViewAdapter.OnItemClikListener() {
            @Override
            public void onItemClik(View v, int postion) {
            }

            @Override
            public void onItemLongClik(View v, int postion) {

            }
        });
    }



    @Override
    protected int getLayoutId() {
        return R.layout.act_movie_recycle;
    }
}
