package com.norteren.phone.browser.ui;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.VideoInfo;
import com.norteren.phone.browser.databinding.ActivitySnifferBinding;
import com.norteren.phone.browser.mvvm.VideosnifferViewModel;
import com.norteren.phone.browser.utils.DownloadHelper;
import com.norteren.phone.browser.utils.FileUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Resource sniffing (the browser menu's "资源嗅探"): the video addresses that utils/JsUtils' bridge
 * reported for the page, each with its format; a tap offers to play, download or copy it.
 */
public class VideoSnifferActivity extends BaseActivity<ActivitySnifferBinding, VideosnifferViewModel> {

    public static void open(Context context, Collection<String> urls) {
        Intent intent = new Intent(context, VideoSnifferActivity.class);
        intent.putStringArrayListExtra("urls", new ArrayList<>(urls));
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sniffer;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        List<VideoInfo> videos = new ArrayList<>();
        for (String url : getIntent().getStringArrayListExtra("urls")) {
            String format = FileUtil.getExtensionName(Uri.parse(url).getPath());
            videos.add(new VideoInfo(url, new VideoInfo.VideoFormat(TextUtils.isEmpty(format) ? "视频" : format)));
        }
        viewModel.setData(videos);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.showPop.observe(this, video -> {
            String url = ((VideoInfo) video).getUrl();
            new AlertDialog.Builder(this).setTitle(url).setItems(new String[]{"播放", "下载", "复制链接"}, (dialog, which) -> {
                if (which == 0) {
                    VideoPlayActivity.LaunchActivity(this, url);
                } else if (which == 1) {
                    if (DownloadHelper.start(this, url, URLUtil.guessFileName(url, null, null)) != null) {
                        ToastUtils.show("已加入下载列表");
                    }
                } else {
                    ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("url", url));
                    ToastUtils.show("已复制链接");
                }
            }).show();
        });
    }
}
