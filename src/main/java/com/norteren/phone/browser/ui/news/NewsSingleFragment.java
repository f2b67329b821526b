/*
 * Shows one channel's news list with pull-to-refresh and load-more. The channel code is set by
 * newInStance and may be replaced from a saved bundle; getNewsData builds the request URL from it.
 * The fetch runs on a new thread, and the result is applied 600 ms later on the UI thread, where
 * it replaces or extends allNews, mixes in ads and ends both refresh indicators. mMorePageNumber
 * is shared between the refresh delegate callbacks and that result step, and it decides whether
 * results replace or append.
 */
package com.norteren.phone.browser.ui.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.ads.SimpleHttpUtils;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.FragmentNewsBinding;
import com.norteren.phone.browser.mvvm.NewsViewModel;
import com.norteren.phone.browser.ui.news.entity.NewsList;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.json.JSONObject;

public class NewsSingleFragment extends BaseFragment<FragmentNewsBinding, NewsViewModel>
        implements BGARefreshLayout.BGARefreshLayoutDelegate {

    public static String TAG = "NewsFragment:";

    private List<NewsList.NewsModel> allNews = new ArrayList<>();
    private NewsAdapter newsAdapter = null;
    /**
     * 1 means a refresh or the first load, above 1 means load-more, capped at 400. It is not part
     * of the request URL, so every call requests the same channel file.
     */
    private int mMorePageNumber = 1;
    private String KEY_ARG = "channel";
    private String channelParams = "";

    /**
     * The channel is written both to the field, for immediate use, and to the arguments under
     * "channel", the same key KEY_ARG reads back in initSaveBundle.
     */
    public static NewsSingleFragment newInStance(String channel) {
        NewsSingleFragment fragment = new NewsSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channel", channel);
        fragment.channelParams = channel;
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //页面布局
        return R.layout.fragment_news;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public NewsViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(App.getInstance())).get(NewsViewModel.class);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        //saveInstanceState还原时不为null,可在这里存储处理
        //当Fragment不在栈顶时被系统回收了
    }

    /**
     * When the fragment becomes visible again, any spinner left running from an unfinished refresh
     * or load-more is stopped.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            binding.pullRreshLayout.endLoadingMore();
            binding.pullRreshLayout.endRefreshing();
        }
    }

    private BGAMoocStyleRefreshViewHolder moocStyleRefreshViewHolder = null;

    @Override
    public void initData() {
        super.initData();
        binding.pullRreshLayout.setDelegate(this);
        // The refresh holder is created only once, so repeated initData calls reuse the same pull
        // header.
        if (moocStyleRefreshViewHolder == null) {
            moocStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getContext(), true);
            moocStyleRefreshViewHolder.setOriginalImage(R.mipmap.icon_cm);
            moocStyleRefreshViewHolder.setUltimateColor(R.color.white);
            binding.pullRreshLayout.setRefreshViewHolder(moocStyleRefreshViewHolder);
        }
        getNewsData();
    }

    @Override
    public void initSaveBundle(Bundle bundle) {
        super.initSaveBundle(bundle);
        // A non-null bundle overrides channelParams; if it has no "channel" entry the value
        // becomes null and getNewsData then falls back to the default channel.
        if (bundle != null) {
            channelParams = bundle.getString(KEY_ARG);
        }
    }

    private void getNewsData() {
        if (TextUtils.isEmpty(channelParams)) {
            channelParams = "toutiao";
        }
        String url_news = String.format("http://api.newsfeed.example/kz/data/%s.json", channelParams);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    SimpleHttpUtils http1 = new SimpleHttpUtils();
                    String body = http1.executeHttpGet(url_news, null);
                    JSONObject jObject = new JSONObject(body);
                    JSONObject result = jObject.getJSONObject("result");
                    String resultString = result.toString();
                    Gson gson = new Gson();
                    NewsList list = gson.fromJson(resultString, NewsList.class);
                    // The parsed items are copied here so allNews itself is only changed inside
                    // the posted runnable on the main thread.
                    List<NewsList.NewsModel> fetched = new ArrayList<>(list.list);
                    binding.pullRreshLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // the shown list changes here on the main thread, right before the adapter hears of it
                            if (mMorePageNumber == 1) {
                                allNews.clear();
                            }
                            allNews.addAll(fetched);
                            // Ads are mixed in with 4 passed to joinAdData, and allNews now refers
                            // to the returned list.
                            allNews = App.joinAdData(allNews, 4);
                            binding.pullRreshLayout.endLoadingMore();
                            binding.pullRreshLayout.endRefreshing();
                            // For example, page 1 always builds a new adapter and sets it on the
                            // RecyclerView, while page 2 with an adapter already present only
                            // swaps in the data.
                            if (newsAdapter != null && mMorePageNumber != 1) {
                                newsAdapter.setData(allNews);
                            } else {
                                newsAdapter = new NewsAdapter(getActivity(), allNews);
                                binding.newsTemplateRecycle.setAdapter(newsAdapter);
                            }
                            newsAdapter.notifyDataSetChanged();
                            // The listener reads allNews at click time, so it always indexes the
                            // latest list, ads included.
                            newsAdapter.setOnItemClickListener(new NewsAdapter.OnVodItemClickListener() {
                                @Override
                                public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int pos) {
                                    NewsDetailActivity.open(allNews.get(pos), getContext());
                                }
                            });
                            binding.loadingView.setVisibility(View.GONE);
                        }
                    }, 600);
                } catch (Exception e) {
                    // On any failure the spinners and the loading view are still cleared on the UI
                    // thread, so the screen is never left stuck loading.
                    Log.v("newtemp:", "fail=" + Log.getStackTraceString(e));
                    binding.pullRreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.pullRreshLayout.endLoadingMore();
                            binding.pullRreshLayout.endRefreshing();
                            binding.loadingView.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * Resetting to 1 makes the next result replace the list instead of appending to it.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        mMorePageNumber = 1;
        getNewsData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The 400th increment, which brings the count to 401, ends loading and returns false so
        // the layout shows no load-more state. Otherwise the fetch starts after 100 ms and true
        // keeps the footer spinning until the result arrives.
        mMorePageNumber++;
        if (mMorePageNumber > 400) {
            binding.pullRreshLayout.endLoadingMore();
            ToastUtils.show("没有更多数据了");
            return false;
        }
        binding.pullRreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getNewsData();
            }
        }, 100);
        return true;
    }


}
