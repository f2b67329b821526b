/*
 * Confirms and runs a bookmark export. On confirmation it reads all stored bookmarks on a worker
 * thread, converts them with HtmlUtils.convertHtml and reports the result in a toast. The Activity
 * is kept so results can be posted back to its UI thread.
 */
package com.norteren.phone.browser.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.MarkerBean;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.utils.HtmlUtils;

import java.util.List;

public class ExportMarkerDialog extends Dialog implements View.OnClickListener{

    private Context context;
    private Activity activity;

    public ExportMarkerDialog(Context context, Activity activity) {
        super(context, R.style.ThemeTranslucentDialog);
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_export_marker);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvSure = findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        // Cancel just closes the dialog; confirm leaves it open until the export finishes on the
        // worker thread.
        if (vId == R.id.tv_cancel) {
            dismiss();
        } else if (vId == R.id.tv_sure) {
            exportMarker();
        }
    }

    private void exportMarker() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The database query and the HTML conversion run off the main thread; only the
                // toast and dismiss go through runOnUiThread.
                List<MarkerBean> markerBeans = DbManager.getInstance().getMarkerOperator().queryMarker();
                // A null or empty query result stops the export with a message and closes the
                // dialog without calling the converter.
                if (markerBeans == null || markerBeans.size() == 0) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("暂无可以导出的书签");
                            dismiss();
                        }
                    });
                    return;
                }
                String html = HtmlUtils.convertHtml(markerBeans);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The string returned by convertHtml is inserted into the message as the
                        // place to look for the export.
                        ToastUtils.show("请前往" + html + "查看");
                        dismiss();
                    }
                });
            }
        }).start();
    }
}
