/*
 * Presents one recommended NormalDataBean as a card with title, subtitle and a circular cover. The
 * picture uses the same 922:490 sizing as the share card. Confirming logs an analytics event with
 * the title, posts a WebLoadEvent carrying the item's URL on RxBus for a subscriber to load, and
 * dismisses.
 */
package com.norteren.phone.browser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norteren.phone.browser.App;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.NormalDataBean;
import com.norteren.phone.browser.data.entity.WebLoadEvent;
import com.norteren.phone.browser.utils.GlideUtils;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class RecommendDialog extends Dialog implements View.OnClickListener {
    public RecommendDialog(Context context, NormalDataBean normalDataBean) {
        super(context, R.style.ThemeTranslucentDialog);
        this.context = context;
        this.normalDataBean = normalDataBean;
    }

    private Context context;
    private NormalDataBean normalDataBean;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recommend);
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_subtitle = findViewById(R.id.tv_subtitle);
        TextView tv_sure = findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);
        ImageView im_shadow = findViewById(R.id.im_shadow);
        //备忘先定死尺寸比例
        imageView = findViewById(R.id.im_pic);
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        params1.width = ConvertUtils.getScreenWidth() - 2 * ConvertUtils.dp2px(35);
        // Same sizing as the share card: screen width minus 70dp, height = width * 490 / 922, e.g.
        // 870 gives 462.
        params1.height = params1.width * 490 / 922;
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) im_shadow.getLayoutParams();
        // The shadow starts 2dp above the picture's bottom edge so they overlap.
        params2.topMargin = params1.height - ConvertUtils.dp2px(2);
        if (null != normalDataBean) {
            tv_name.setText(normalDataBean.getTitle());
            tv_subtitle.setText(normalDataBean.getSubtitle());
            // The cover loads only when a non-empty cover URL exists. An empty URL leaves the
            // picture view as laid out.
            if (null != normalDataBean && !TextUtils.isEmpty(normalDataBean.getCover()) && null != context) {
                GlideUtils.bindCircleImageUrl(imageView, normalDataBean.getCover(), context);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            // normalDataBean is read without a null check here, so a non-null bean is required
            // whenever confirm can be tapped. The event uses the application context rather than
            // the dialog's.
            MobclickAgent.onEvent(App.mainApplication, "recommend_click", normalDataBean.getTitle());
            // Only the URL is posted, and whatever subscribes to WebLoadEvent decides how to open
            // it.
            RxBus.getDefault().post(new WebLoadEvent(normalDataBean.getUrl()));
            dismiss();
        }
    }
}
