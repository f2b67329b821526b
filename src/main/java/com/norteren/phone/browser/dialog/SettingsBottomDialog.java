/*
 * Bottom sheet menu shown over the browser page. setData supplies the page's bookmark candidate,
 * URL and home flag and looks the bookmark up by title; onCreate builds the views and applies that
 * state. onClick then routes each menu row to a marker table change, an activity launch, an RxBus
 * event or a ShareUtils call. The incognito flag is kept in SPUtils under "OpenHistory"; it is
 * read when the views are built and flipped by its row.
 */
package com.norteren.phone.browser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.MarkerBean;
import com.norteren.phone.browser.data.entity.OpenSearchEvent;
import com.norteren.phone.browser.data.entity.VideoSnifferStartEvent;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.ui.DownloadListActivity;
import com.norteren.phone.browser.ui.HistoryAndLabelActivity;
import com.norteren.phone.browser.ui.SettingsActivity;
import com.norteren.phone.browser.utils.ShareUtils;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Bottom menu for the browser page: bookmark toggle, downloads, incognito ("OpenHistory") toggle,
 * settings, text search, resource sniffing, share, and the bookmarks and history pages. Call
 * setData before showing so the page state is current.
 */
public class SettingsBottomDialog extends Dialog implements View.OnClickListener {

    /**
     * Page URL from setData; the share row sends it, and an empty value makes that row return
     * without sharing or closing.
     */
    private String url;
    private ImageView im_foot;
    private TextView tv_book;
    private TextView tv_foot;
    /**
     * True when the last setData found the marker's title in the marker table, or after the
     * bookmark row inserted it; decides whether that row inserts or deletes.
     */
    private boolean collect = false;
    /**
     * Starts true, so until setData passes false the bookmark, sniff and share rows refuse to act
     * on the page.
     */
    private boolean home = true;
    /**
     * Last non-null bean given to setData; a later call with null does not clear it.
     */
    private MarkerBean markerBean;
    private Context context;

    /**
     * The context is kept for toasts, analytics events and activity launches, which all run after
     * construction.
     */
    public SettingsBottomDialog(Context context) {
        super(context, R.style.ThemeTranslucentDialog);
        this.context = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_settings);
        LinearLayout ll_download = (LinearLayout) findViewById(R.id.ll_download);
        LinearLayout ll_no_history = (LinearLayout) findViewById(R.id.ll_no_history);
        LinearLayout ll_add_sign = (LinearLayout) findViewById(R.id.ll_add_sign);
        LinearLayout ll_settings = (LinearLayout) findViewById(R.id.ll_settings);
        LinearLayout ll_search = (LinearLayout) findViewById(R.id.ll_search);
        LinearLayout ll_find = (LinearLayout) findViewById(R.id.ll_find);
        LinearLayout ll_share = (LinearLayout) findViewById(R.id.ll_share);
        im_foot = (ImageView) findViewById(R.id.im_foot);
        tv_book = (TextView) findViewById(R.id.tv_book);
        tv_foot = (TextView) findViewById(R.id.tv_foot);
        // setData can run before the views exist and then skips the label, so the label is set
        // here from whatever collect already holds.
        tv_book.setText(collect ? "已添加" : "添加书签");
        ll_download.setOnClickListener(this);
        ll_share.setOnClickListener(this);
        ll_no_history.setOnClickListener(this);
        ll_find.setOnClickListener(this);
        ll_add_sign.setOnClickListener(this);
        ll_settings.setOnClickListener(this);
        ll_search.setOnClickListener(this);
        // The bookmarks and history row is handled inline, not in onClick; it opens that page and
        // closes the menu.
        findViewById(R.id.ll_label).setOnClickListener(v -> {
            context.startActivity(new Intent(context, HistoryAndLabelActivity.class));
            dismiss();
        });

        // Icon and text start from the stored flag; the incognito row keeps them in step with each
        // later flip.
        if (SPUtils.getInstance().getBoolean("OpenHistory", false)) {
            im_foot.setImageResource(R.drawable.icon_bottom_no_foot_red);
            tv_foot.setText("无痕中");
        } else {
            im_foot.setImageResource(R.drawable.icon_bottom_no_foot);
            tv_foot.setText("无痕模式");
        }

    }

    /**
     * Resets collect first, so a null bean leaves the page counted as not bookmarked, while url
     * and home are updated in every case. With a bean, the title lookup sets collect, and the
     * label is updated only if onCreate has already run.
     */
    public void setData(MarkerBean markerBean, String url, boolean home) {
        collect = false;
        this.url = url;
        this.home = home;
        if (markerBean == null) {
            return;
        }
        this.markerBean = markerBean;
        // Only the title is passed, so the bookmark state follows the page title rather than the
        // URL.
        collect = DbManager.getInstance().getMarkerOperator().queryMarker(markerBean.getMarkerTitle());
        // 视图尚未创建
        if (tv_book == null) {
            return;
        }
        if (collect) {// 已添加
            tv_book.setText("已添加");
        } else {
            tv_book.setText("添加书签");
        }
    }

    @Override
    public void onClick(View view) {
        // Rows that return early (sniff and share on the home page, share with no URL) leave the
        // dialog open; search never closes it.
        switch (view.getId()) {
            case R.id.ll_add_sign:// 添加书签
                MobclickAgent.onEvent(context, "setting_bottom_click", "添加书签");
                // A null bean, an empty title or the home page all fall to the refusal toast, and
                // the dialog closes either way.
                if (markerBean != null && !TextUtils.isEmpty(markerBean.getMarkerTitle()) && !home) {
                    // The label is not refreshed here because the dialog closes; the next setData
                    // re-queries the table and sets it.
                    if (!collect) {
                        DbManager.getInstance().getMarkerOperator().insertMarker(markerBean);
                        Toast.makeText(context, "已添加至书签", Toast.LENGTH_LONG).show();
                        collect = true;
                    } else {
                        DbManager.getInstance().getMarkerOperator().deleteMarker(markerBean);
                        Toast.makeText(context, "已取消书签", Toast.LENGTH_LONG).show();
                        collect = false;
                    }
                    dismiss();
                } else {
                    Toast.makeText(context, "主页不支持添加", Toast.LENGTH_LONG).show();
                    dismiss();
                }
                break;
            case R.id.ll_download:// 下载管理
                MobclickAgent.onEvent(context, "setting_bottom_click", "下载");
                Intent intent = new Intent(context, DownloadListActivity.class);
                context.startActivity(intent);
                dismiss();
                break;
            case R.id.ll_no_history:// 无痕模式
                // Flips the stored flag and updates icon and text at once, so the user sees the
                // new state before the dialog goes.
                if (SPUtils.getInstance().getBoolean("OpenHistory", false)) {// 关闭无痕模式
                    MobclickAgent.onEvent(context, "setting_bottom_click", "关闭无痕模式");
                    Toast.makeText(context, "已关闭无痕模式", Toast.LENGTH_LONG).show();
                    im_foot.setImageResource(R.drawable.icon_bottom_no_foot);
                    tv_foot.setText("无痕模式");
                    SPUtils.getInstance().put("OpenHistory", false);

                } else {
                    MobclickAgent.onEvent(context, "setting_bottom_click", "打开无痕模式");
                    im_foot.setImageResource(R.drawable.icon_bottom_no_foot_red);
                    tv_foot.setText("无痕中");
                    Toast.makeText(context, "已打开无痕模式", Toast.LENGTH_LONG).show();
                    SPUtils.getInstance().put("OpenHistory", true);
                }

                // Dismisses after 500 ms instead of at once, leaving the changed icon and text
                // visible briefly; tv_book only supplies a view to post on.
                tv_book.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 500);

                break;
            case R.id.ll_settings:// 设置
                MobclickAgent.onEvent(context, "setting_bottom_click", "打开设置");
                Intent intent1 = new Intent();
                intent1.setClass(context, SettingsActivity.class);
                context.startActivity(intent1);
                dismiss();
                break;
            case R.id.ll_search:// 文本搜索
                MobclickAgent.onEvent(context, "setting_bottom_click", "文本搜索");
                // Posts the search event but keeps the menu open, unlike most other rows.
                RxBus.getDefault().post(new OpenSearchEvent());
                break;
            case R.id.ll_find:// 资源嗅探
                MobclickAgent.onEvent(context, "setting_bottom_click", "资源嗅探");
                //判断是否是首页

                if (home) {
                    ToastUtils.show("主页暂不支持嗅探");
                    return;
                }
                RxBus.getDefault().post(new VideoSnifferStartEvent());
                ToastUtils.show("正在嗅探");
                dismiss();
                break;
            case R.id.ll_share:// 分享
                MobclickAgent.onEvent(context, "setting_bottom_click", "分享");
                //判断是否是首页
                if (home) {
                    ToastUtils.show("主页暂不支持分享");
                    return;
                }
                // An empty URL returns silently with the menu still open.
                if (TextUtils.isEmpty(url)) return;
                ShareUtils.shareText(context, url);
                dismiss();
                break;
        }
    }

}
