/*
 * Shows a recommended news list fetched over HTTP, with ad rows mixed in. initData sets the
 * heading and calls fetchMoreData. That method downloads and parses on a background thread, then
 * posts back to the list view to attach or refresh a NewsAdapter. Tapping a row opens
 * NewsDetailActivity for that item and finishes this screen.
 */
package com.norteren.phone.browser.ui.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.ads.SimpleHttpUtils;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.ActivityDrecBinding;
import com.norteren.phone.browser.mvvm.PrivacyViewModel;
import com.norteren.phone.browser.ui.news.entity.NewsList;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.json.JSONObject;

public class NewRecmendActivity extends BaseActivity<ActivityDrecBinding, PrivacyViewModel> {
    private ImmersionBar mImmersionBar;
    /**
     * Holds the fetched items. It is reassigned after ads are mixed in, and the adapter is built
     * from that final list.
     */
    private List<NewsList.NewsModel> allNews = new ArrayList<>();//全部数据
    /**
     * Set to the first fetched item.
     */
    private NewsList.NewsModel dataModel;
    /**
     * Stays null until the first successful fetch creates it.
     */
    private NewsAdapter newsAdapter = null;
    /**
     * The statistics event with the item's title is logged only for a non-null model. The model is
     * passed as the "model" extra either way.
     */
    public static void open(NewsList.NewsModel model,Context ctx){
        if(model!=null){
            App.getInstance().getStatisHelper().addEvent("v_new",""+model.title);
        }
        Intent intent = new Intent();
        intent.setClass(ctx, NewRecmendActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("model",model);
        ctx.startActivity(intent);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_drec;
    }
    @Override
    public PrivacyViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PrivacyViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        //数据加载放入这里 创建recycleview
        binding.tvCompelete.setText("推荐");

        binding.btnKd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });



        // Runs once per initData call, which triggers a single network load.
        fetchMoreData();
    }
    /**
     * The request, JSON parsing and list building run off the main thread. Only the adapter work
     * is posted back through the view.
     */
    private void fetchMoreData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    SimpleHttpUtils httpUtils = new SimpleHttpUtils();
                    String  body =   httpUtils.executeHttpGet("",null);

                    // The body must be a JSON object with a "result" object, which Gson then maps
                    // into NewsList.
                    JSONObject jsonObject = new JSONObject(body);
                    JSONObject jsonObject1   = jsonObject.getJSONObject("result");
                    String  news = jsonObject1.toString();

                    Gson gson = new Gson();
                    NewsList newsList =  gson.fromJson(news, NewsList.class);

                    allNews.addAll(newsList.list);

                    // An empty list makes get(0) throw. The catch below absorbs it, so no adapter
                    // is attached.
                    dataModel = allNews.get(0);
                    // Ads are interleaved with the news items, using 7 as the spacing argument.
                    allNews = App.joinAdData(allNews, 7);
                    // View.postDelayed runs the block on the main thread after 100 ms, which is
                    // why adapter creation and notifyDataSetChanged happen here.
                    binding.recycleMoreNews.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (newsAdapter == null) {
                                newsAdapter = new NewsAdapter(getBaseContext(), allNews);
                                binding.recycleMoreNews.setAdapter(newsAdapter);
                            }
                            newsAdapter.notifyDataSetChanged();
                            newsAdapter.setOnItemClickListener(new NewsAdapter.OnVodItemClickListener() {
                                @Override
                                public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position) {
                                    // The position indexes the list with ads included, so it
                                    // matches the adapter's rows.
                                    NewsDetailActivity.open(allNews.get(position), getBaseContext());
                                    finish();
                                }
                            });
                        }
                    },100);
                }catch (Exception exception){

                }

            }
        }).start();

    }


    /**
     * Hides the coin overlay. The View parameter lets it serve as a layout click handler.
     */
    public void clickCoin(View view) {
        binding.coinLayer.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status-bar helper set up in initContentView.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
