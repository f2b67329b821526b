/*
 * Lets the user type, paste or pick a network video address and play it. initData fills the
 * address field, sets up the clear, import and play buttons, builds tag labels from App.tagLinks,
 * and after 300 ms may replace the field with a video link found on the clipboard. Each play adds
 * the address to a '#'-separated history string stored under "HISTORY_INPUT_HISTORYS", which
 * loadHistory splits back into entries. The ImmersionBar is created in initContentView and
 * released in onDestroy.
 */
package com.norteren.phone.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.ads.DeviceCommonUtil;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.TagModeBean;
import com.norteren.phone.browser.databinding.ActivityInputNetworkBinding;
import com.norteren.phone.browser.lebo.LeboMgrControl;
import com.norteren.phone.browser.mvvm.PrivacyViewModel;
import com.norteren.phone.browser.ui.news.MyPlayListActivity;
import com.norteren.phone.browser.ui.news.WebDetailActivity;
import com.norteren.phone.browser.utils.CommonUtils;
import com.norteren.phone.browser.utils.PLog;
import com.norteren.phone.browser.utils.StatisHelper;
import com.cyvazo.tablib.view.adapter.LabelFlowAdapter;
import com.cyvazo.tablib.view.flow.LabelFlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 输入网络视频地址并播放
 */
public class InputNetWorkActivity extends BaseActivity<ActivityInputNetworkBinding, PrivacyViewModel> {
    /**
     * Status-bar helper created in initContentView and destroyed in onDestroy, so it lives exactly
     * as long as the activity.
     */
    private ImmersionBar mImmersionBar;

    /**
     * NEW_TASK lets callers start the page from a non-Activity context, and CLEAR_TOP reuses an
     * existing instance in the task. A page_input event records "link=" plus the url before the
     * url and title extras are passed on.
     */
    public static void open(String url, Context context, String pageTitle) {
        Intent intent = new Intent();
        intent.setClass(context, InputNetWorkActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("url", url);
        App.getInstance().getStatisHelper().addEvent("page_input", "link=" + url);
        intent.putExtra("title", pageTitle);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The bar is set up before the layout id is returned, with dark status-bar text and a 0.2f
        // value passed to statusBarDarkFont.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_input_network;
    }


    @Override
    public void onBackPressed() {
        // The soft keyboard is hidden before the normal back handling closes the page.
        DeviceCommonUtil.hideInput(this, binding.editUrl);
        super.onBackPressed();
    }

    @Override
    public PrivacyViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PrivacyViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 填充页面
     */
    @Override
    public void initData() {
        super.initData();
        // Default address shown in the field; the delayed clipboard check below may overwrite it.
        binding.editUrl.setText("http://media.example/config/potplayer/mp4/demo.mp4");
        //点击清除
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editUrl.setText("");
            }
        });

        binding.btnImportSrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPlayListActivity.open(getBaseContext(),"导入播放列表");
            }
        });

        // The title extra replaces the tvCompelete text only when it is non-empty; otherwise the
        // text from the layout stays.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            binding.tvCompelete.setText(title);
        }
        //点击播放
        binding.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is trimmed, so input made only of spaces counts as empty and shows
                // the toast.
                String inputSrc = binding.editUrl.getText().toString().trim();
                if (TextUtils.isEmpty(inputSrc)) {
                    ToastUtils.show("视频流地址不能为空，请先输入地址");
                    return;
                }
                App.getInstance().getStatisHelper().addEvent("page_input", "diy=" + inputSrc);
                // The new address is appended after a '#', so playing a and then b leaves the
                // stored string ending in "#a#b". A repeated address is appended again.
                String findHis = SPUtils.getInstance().getString("HISTORY_INPUT_HISTORYS");
                findHis += "#" + inputSrc.trim();
                SPUtils.getInstance().put("HISTORY_INPUT_HISTORYS", findHis);
                VideoPlayActivity.LaunchActivity(InputNetWorkActivity.this.getBaseContext(), inputSrc);
            }
        });
        //填充TAB标签
        bindLabels();
        // The clipboard is read 300 ms after setup. A link fills the field only if
        // LeboMgrControl.isOnlineVideo accepts it, and the clipboard is then cleared so the same
        // link is not filled in again later.
        binding.editUrl.postDelayed(new Runnable() {
            @Override
            public void run() {
                String myVideoLink = CommonUtils.getClipboardContent(InputNetWorkActivity.this);
                if (!TextUtils.isEmpty(myVideoLink) && LeboMgrControl.isOnlineVideo(myVideoLink)) {
                    binding.editUrl.setText(myVideoLink);
                    ToastUtils.show("已为您自动填充网址！");
                    CommonUtils.clearClipboard(InputNetWorkActivity.this);
                }
            }
        }, 300);
    }


    /**
     * Splits the history string on '#' and skips empty pieces, such as the one before a leading
     * '#'. Each entry is logged and collected into a local list; any exception, for example from a
     * null string, is ignored.
     */
    public void loadHistory(){
        try {
            String findHis = SPUtils.getInstance().getString("HISTORY_INPUT_HISTORYS");
            String[] getHis = findHis.split("#");
            List ItemList = new ArrayList();
            for (int i=0;i<getHis.length;i++){
                String mhis = getHis[i];
                if (!TextUtils.isEmpty(mhis)){
                    PLog.v("link===》》"+mhis);
                    ItemList.add(mhis);
                }
            }
        }catch (Exception e){

        }

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Label texts for the flow layout; the label at index i is taken from App.tagLinks.tags at
     * index i, and the click handler relies on this match.
     */
    private List<String> mTitle = new ArrayList<>();

    //填充TAB标签
    private void bindLabels() {
        // Labels are rebuilt only when tagLinks exists and is open; clearing first prevents
        // duplicate labels if this runs again.
        if (App.tagLinks !=null && App.tagLinks.open){
            mTitle.clear();
            for (TagModeBean itemTag: App.tagLinks.tags){
                mTitle.add(itemTag.name);
            }
        }
        //填充 标签
        if (mTitle.isEmpty()){return;}
        LabelFlowLayout labelFlowLayout = (LabelFlowLayout) findViewById(R.id.search_flow_tag);
        // The layout is hidden when the config turns search off, but the adapter is still
        // attached.
        if (App.configModelBean!=null && !App.configModelBean.show_search){
            labelFlowLayout.setVisibility(View.GONE);
        }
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
                try {
                    // The clicked position indexes back into the tag list. If that lookup or the
                    // tag data fails, the catch block opens a fixed fallback page instead.
                    TagModeBean tag = App.tagLinks.tags.get(position);
                    String prefix = tag.link;
                    StatisHelper.statistics("tag_click", prefix);
                    WebDetailActivity.openWeb(prefix, "载入中...", getBaseContext());
                }catch (Exception e){
                    WebDetailActivity.openWeb("http://m.hao5.net/tvmobile.html", "载入中...", getBaseContext());
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
