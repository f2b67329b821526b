/*
 * Shows the hot feed kept in SingleData's mDatas_hot. It fetches the feed with DataManagerUtil
 * only when that cache is empty, and draws the list once the data is there.
 */
package com.norteren.phone.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.mingle.widget.LoadingView;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.ConstanApi;
import com.norteren.phone.browser.data.entity.FeedModel;
import com.norteren.phone.browser.ui.weibo.BasePage;
import com.norteren.phone.browser.ui.weibo.DataManagerUtil;
import com.norteren.phone.browser.ui.weibo.WeiboHomeAdapter;
import com.norteren.phone.browser.utils.SingleData;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hot video list: the shared hot feed (fetched once when the cache is empty), tap a row to play.
 */
public class HotVideoPageActy extends BasePage {
    private ListView dataList;
    private LoadingView loadingView;

    public static void launch(Context context) {
        Intent intent = new Intent(context, HotVideoPageActy.class);
        // NEW_TASK allows starting from a non-activity context. CLEAR_TOP removes anything above
        // an instance that already exists.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_list_beauty);
        initinalView();
    }

    @Override
    public void initinalView() {
        dataList = (ListView) findViewById(R.id.data_list);
        loadingView = (LoadingView) findViewById(R.id.loadView);
        showCenterTitle("热门视频");
        bindBack();
        // Both branches end in bindUiData, so the loading view hides either way. When fetching,
        // the list is drawn only once respFinish arrives.
        if (SingleData.getInstance().mDatas_hot.isEmpty()) {
            DataManagerUtil.getMitaoData(new DataManagerUtil.CallData() {
                @Override
                public void respFinish() {
                    bindUiData();
                }
            }, ConstanApi.MITAO_HOT);
        } else {
            bindUiData();
        }
    }

    private void bindUiData() {
        // The cache is copied, so the adapter works on a snapshot and later cache changes do not
        // reach this screen.
        CopyOnWriteArrayList<FeedModel> data = new CopyOnWriteArrayList<>(SingleData.getInstance().mDatas_hot);
        dataList.setAdapter(new WeiboHomeAdapter(this, data));
        loadingView.setVisibility(View.GONE);
    }
}
