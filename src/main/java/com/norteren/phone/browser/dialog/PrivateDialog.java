/*
 * Shows the privacy-consent text with a clickable, underlined span that opens PrivacyActivity.
 * Agreeing posts a ContinueEvent on RxBus, stores showPrivate as false and dismisses. Declining
 * dismisses and then exits the whole app through AppManager. initText depends on the TextView
 * found in onCreate, so it must run after that lookup.
 */
package com.norteren.phone.browser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.ContinueEvent;
import com.norteren.phone.browser.ui.PrivacyActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

public class PrivateDialog extends Dialog implements View.OnClickListener {
    public PrivateDialog(Context context) {
        super(context, R.style.ThemeTranslucentDialog);
        this.context = context;
    }

    private Context context;
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_private);

        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_sure = findViewById(R.id.tv_sure);
        textView = findViewById(R.id.tips);

        tv_sure.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        initText();
    }


    /**
     * The HTML uses br tags for line breaks. Html.fromHtml turns them into newlines, so the
     * rendered text is shorter than this raw string.
     */
    private String tipsContent2 = "1.为了更好的提供服务，协助您排查使用过程中遇到的问题，我们会根据您在使用过程中的具体功能需要，申请必要的用户信息，如设备信息、储存、应用列表等相关权限。<br/> 2、您可以通过阅读隐私政策，了解我们申请使用相关权限的情况，以及对您个人隐私的保护措施 <br/><br/>如果您点击同意则视为您同意隐私政策全部内容 <br/>";

    private void initText() {
        String result = tipsContent2;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(Html.fromHtml(result));
        //里面写需要高亮的文字
        int index = result.indexOf("阅");
        //高亮
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击某一文字时调用
                Intent intent = new Intent();
                // The launch extra is set to true for PrivacyActivity, and the dialog closes once
                // that activity is started.
                intent.setClass(context, PrivacyActivity.class);
                intent.putExtra("launch", true);
                context.startActivity(intent);
                dismiss();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //用于设置某一个文字的样式
                super.updateDrawState(ds);
                // Applies the private_btn_bg colour and an underline to the span text only.
                ds.setColor(context.getResources().getColor(R.color.private_btn_bg));
                ds.setUnderlineText(true);
            }
        }, index - 5, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight removes the coloured background that a tapped span would
        // otherwise show.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(spannableString);
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                RxBus.getDefault().post(new ContinueEvent());
                // The consent flag is written only on agree, after the event is posted. Cancelling
                // stores nothing.
                SPUtils.getInstance().put("showPrivate", false);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                // Dismisses first, then closes every activity the AppManager tracks.
                AppManager.getAppManager().AppExit();
                break;
        }
    }
}
