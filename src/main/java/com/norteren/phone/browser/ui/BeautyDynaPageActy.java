/*
 * Shows a shuffled list of feed items, with an ad placeholder after every even-indexed item.
 * initinalView uses the recommend list cached in SingleData and fetches it from a JSON URL first
 * when the cache is empty. bindUiData then builds a new list for WeiboHomeAdapter, and the loading
 * view is hidden 1.5 s after binding.
 */
package com.norteren.phone.browser.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.FeedModel;
import com.norteren.phone.browser.ui.weibo.BasePage;
import com.norteren.phone.browser.ui.weibo.DataManagerUtil;
import com.norteren.phone.browser.ui.weibo.WeiboHomeAdapter;
import com.norteren.phone.browser.utils.SingleData;
import com.mingle.widget.LoadingView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BeautyDynaPageActy extends BasePage {
    private Context mctx = null;
    private ListView dataList;
    private LoadingView loadingView;
    private WeiboHomeAdapter mAdapter;

    public BeautyDynaPageActy() {

    }

    /**
     * NEW_TASK lets a non-activity context start this page. CLEAR_TOP closes activities above an
     * existing instance in the task.
     */
    public static void launch(Context activity) {
        Intent intent = new Intent(activity, BeautyDynaPageActy.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_list_beauty);
        mctx = this;
        initinalView();
    }

    @Override
    public void initinalView() {
        dataList = (ListView) findViewById(R.id.data_list);
        showCenterTitle("动态");
        bindBack();
        loadingView = (LoadingView) findViewById(R.id.loadView);
        // The network fetch happens only when the shared cache is empty; its callback then binds
        // the same cached list.
        if (SingleData.getInstance().mDatas_recommend.isEmpty()) {
            DataManagerUtil.getMitaoData(new DataManagerUtil.CallData() {
                @Override
                public void respFinish() {
                    bindUiData();
                }
            }, "http://mobile.videohost.example/config/cmyy/mtrec.json");
        } else {
            bindUiData();
        }
    }

    private void bindUiData() {
        try {
            CopyOnWriteArrayList<FeedModel> data = new CopyOnWriteArrayList<>();
            try {
                final List<FeedModel> mData = SingleData.getInstance().mDatas_recommend;
                // Shuffles the shared SingleData list in place, so other readers of that list also
                // see the new order.
                Collections.shuffle(mData);
                int size = mData.size();
                // 每隔一条数据插入一条广告占位
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        data.add(mData.get(i));
                        // A placeholder follows each even index: with 3 items the list becomes
                        // item0, ad, item1, item2, ad, which is five entries.
                        if (i % 2 == 0) {
                            FeedModel model = new FeedModel();
                            model.setIsAdType(3);
                            data.add(model);
                        }
                    }
                } else {
                    // An empty cache yields a single placeholder entry.
                    FeedModel model = new FeedModel();
                    model.setIsAdType(3);
                    data.add(model);
                }
            } catch (Exception e) {
            }
            mAdapter = new WeiboHomeAdapter((Activity) mctx, data);
            dataList.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingView.setVisibility(View.GONE);
                }
            }, 1500);
        } catch (Exception e) {
        }
    }
}
