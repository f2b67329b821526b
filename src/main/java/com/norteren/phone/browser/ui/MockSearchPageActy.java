package com.norteren.phone.browser.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.FeedModel;
import com.norteren.phone.browser.ui.baseAct.StBaseAct;
import com.norteren.phone.browser.ui.news.WebDetailActivity;
import com.norteren.phone.browser.ui.weibo.DataManagerUtil;
import com.norteren.phone.browser.ui.weibo.WeiboHomeAdapter;
import com.norteren.phone.browser.utils.CommonUtils;
import com.norteren.phone.browser.utils.DeviceUtils;
import com.norteren.phone.browser.utils.FileUtil;
import com.norteren.phone.browser.utils.GlideUtils;
import com.norteren.phone.browser.utils.SingleData;
import com.norteren.phone.browser.utils.StatisHelper;
import com.norteren.phone.browser.widget.RippleAnimation;
import com.mingle.widget.LoadingView;
import com.cyvazo.tablib.view.adapter.LabelFlowAdapter;
import com.cyvazo.tablib.view.flow.LabelFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 搜索和推荐资源页面
 */
public class MockSearchPageActy extends StBaseAct {
    /**
     * Set to this activity in initView; bindUiData casts it to Activity for the adapter.
     */
    private Context mctx = null;
    private EditText editText = null;
    private ListView dataList;
    private LoadingView loadingView;
    /**
     * Becomes true on the first search tap and then chooses between normal back and the redirect
     * to HotVideoPageActy.
     */
    private boolean isClickSearch = false;
    private WeiboHomeAdapter mAdapter;
    private RippleAnimation rippleAnimation;
    /**
     * Fixed label texts; tapping one does nothing beyond the adapter's default handling.
     */
    private List<String> mTitle = new ArrayList<>(Arrays.asList("搞笑", "美女", "写真", "车模", "影视", "电影"));
    public static void launch(Context context){
        Intent intent = new Intent(context, MockSearchPageActy.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mctx = this;
        editText = (EditText)findViewById(R.id.edit_key);
        dataList = (ListView) findViewById(R.id.data_list);
        rippleAnimation = (RippleAnimation) findViewById(R.id.layout_ripple);

        showCenterTitle("资源搜索");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rippleAnimation.startRippleAnimation();
        findViewById(R.id.header_ripp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        GlideUtils.bindCircleImageUrl90((ImageView)findViewById(R.id.image_rip), "http://api.imagehost.example/beauty/header_bt/1.jpg", this);

        //点击搜索按钮
        findViewById(R.id.btn_seach).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickSearch = true;
                // The ad frame is hidden on every search tap, even when the key turns out to be
                // empty.
                findViewById(R.id.frame_ad_my).setVisibility(View.GONE);
                // The key is not trimmed, so text made only of spaces is not empty and goes on to
                // classification.
                String key = editText.getText().toString();
                // The statistic is sent before the empty check, so empty searches are recorded as
                // "_".
                StatisHelper.statistics("KEY_PAGE_SEACH", "_"+key);
                DeviceUtils.hideInput(getBaseContext(), editText);
                if (TextUtils.isEmpty(key)) {
                    Toast.makeText(mctx, "请输入有效地址.", Toast.LENGTH_SHORT).show();
                } else {
                    // isWeb is checked before isMedia, so text that matches both opens as a web
                    // page.
                    if (FileUtil.isWeb(key)) {
                        if (!key.startsWith("http://") && !key.startsWith("https://")){
                            key = "http://"+key;
                        }
                        SPUtils.getInstance().put("LAST_HISTORY", key);
                        WebDetailActivity.openWeb(key, "载入中...", mctx);
                    } else {
                        if (FileUtil.isMedia(key)) {
                            // Media keys are stored and played exactly as typed, without a scheme
                            // prefix.
                            SPUtils.getInstance().put("LAST_HISTORY", key);
                            VideoPlayActivity.LaunchActivity(mctx, key);
                        } else {
                            // "%", "&", "#" and "+" would change the query, so they are escaped.
                            key = key.replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B");
                            // "%" is replaced first so the "%" in later escapes is not escaped
                            // again; for example, "a&b%" becomes "a%26b%25". Other characters,
                            // such as spaces, are passed on unchanged.
                            WebDetailActivity.openWeb("https://www.baidu.com/s?wd="+key, "载入中...", mctx);
                        }
                    }
                }
            }
        });
        bindLabels();
    }

    //填充TAB标签
    private void bindLabels() {
        //填充 标签
        LabelFlowLayout labelFlowLayout = (LabelFlowLayout) findViewById(R.id.search_flow_tag);
        labelFlowLayout.setAdapter(new LabelFlowAdapter<String>(R.layout.item_label, mTitle) {
            @Override
            public void bindView(View view, String item, int position) {
                //首先找到需要复用的 View ，然后再绑定数据
                setText(view, R.id.item_text, item)
                        .setTextColor(view, R.id.item_text, 0xffffffff);
                view.setBackground(CommonUtils.getColorDrawable(10));
            }

            @Override
            public void onItemClick(View view, String item, int position) {
                super.onItemClick(view, item, position);
            }
        });
    }


    private void searchData() {
        // loadingView is looked up here, and bindUiData's delayed hide uses it, so bindUiData is
        // only reached through this method.
        loadingView = (LoadingView) findViewById(R.id.loadView);
        // The hot feed is fetched only while the shared cache is empty; otherwise the cached list
        // is bound at once.
        if (SingleData.getInstance().mDatas_hot.isEmpty()){
            DataManagerUtil.getMitaoData(new DataManagerUtil.CallData() {
                @Override
                public void respFinish() {
                    bindUiData();
                }
            }, "http://media.example/config/cmyy/hot.json");
        } else {
            bindUiData();
        }

    }

    private void bindUiData() {
        try {
            CopyOnWriteArrayList<FeedModel> arrays = new CopyOnWriteArrayList<>();
            try {
                CopyOnWriteArrayList<FeedModel> mPlayHistoryDatas = SingleData.getInstance().mDatas_hot;
                // The shuffle reorders the shared cached list itself, so every later bind sees the
                // new order.
                Collections.shuffle(mPlayHistoryDatas);
                int hisCount = mPlayHistoryDatas.size();
                if (hisCount>0){
                    for (int i=0;i<hisCount;i++){
                        arrays.add(mPlayHistoryDatas.get(i));
                        // An ad entry follows indices 7, 14 and so on; for example, 15 feed items
                        // give ads after the 8th and 15th items, 17 entries in all.
                        if (i % 7 == 0 && i>0){
                            FeedModel ads2=new FeedModel();
                            ads2.setIsAdType(3);
                            arrays.add(ads2);
                        }
                    }
                } else {
                    // An empty feed still yields one ad entry, so the list is never bare.
                    FeedModel ads2=new FeedModel();
                    ads2.setIsAdType(3);
                    arrays.add(ads2);
                }
            }catch (Exception e){

            }

            // Any exception in the loop is ignored, and the adapter is built from whatever entries
            // were added before it.
            mAdapter = new WeiboHomeAdapter((Activity) mctx, arrays);
            mAdapter.setTop(true);
            dataList.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            Handler mHandler = new Handler(Looper.getMainLooper());
            // The loading view is hidden 1.5 seconds after binding, whether or not the list has
            // loaded.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingView.setVisibility(View.GONE);
                }
            }, 1500);
        } catch (Exception e) {

        }
    }

    @Override
    protected void initData() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through onBackPressed, so the search-or-redirect rule applies
        // to it too.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (editText!=null) DeviceUtils.hideInput(this, editText);
        // Before any search, back opens the hot-video page and closes this one; after a search it
        // behaves normally.
        if (isClickSearch) {
            super.onBackPressed();
        } else {
            HotVideoPageActy.launch(this);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.page_mock_search;
    }
}
