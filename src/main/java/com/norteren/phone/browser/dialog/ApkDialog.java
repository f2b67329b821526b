/*
 * Shows a promotional dialog whose picture, title, subtitle and button text come from
 * App.configModelBean, and handles fetching and installing the promoted APK. checkShow and
 * checkDetailPage gate the dialog on config switches and display caps. showInner then starts the
 * download, shows the dialog and records the show in SPUtils. downloadApk either launches the
 * promoted package when it is already installed, or downloads the file on a worker thread and
 * hands the path back to the main thread for installApp, which opens the system package installer.
 */
package com.norteren.phone.browser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.norteren.phone.browser.App;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.ads.DeviceCommonUtil;
import com.norteren.phone.browser.utils.GlideUtils;
import com.norteren.phone.browser.utils.MyUtil;

import java.io.File;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class ApkDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ImageView imageView;

    public ApkDialog(Context context) {
        super(context, R.style.ThemeTranslucentDialog);
        this.context = context;

        // Back presses and outside taps cannot close the dialog; only the picture or button click
        // in onClick dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Failures never propagate to the caller: any exception from the first attempt leads to one
     * retry with a raw file URI, and a second failure is only logged.
     */
    public static void installApp(Context context, String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Log.v("installApp", apkPath + "exist:" + new File(apkPath).exists() + "size=" + new File(apkPath).length());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
                File file = new File(apkPath);
                // From API 24 a file URI passed to another app throws, so the APK is exposed
                // through the FileProvider registered under the package name plus ".fileProvider";
                // the read grant lets the installer open it.
                Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(new File(apkPath)),
                        "application/vnd.android.package-archive");
            }
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                intent.setDataAndType(Uri.parse("file://" + apkPath),
                        "application/vnd.android.package-archive");
                context.startActivity(intent);
            } catch (Exception ex) {
                Log.v("installApp", "fail222 to installApp:" + Log.getStackTraceString(ex));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_apk);
        TextView title = findViewById(R.id.title);
        TextView tvSubtitle = findViewById(R.id.tv_subtitle);
        TextView tvSure = findViewById(R.id.tv_sure);
        imageView = findViewById(R.id.im_pic);
        tvSure.setOnClickListener(this);
        imageView.setOnClickListener(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // The picture spans the screen width less a 35dp margin on each side, e.g. 1080px minus 2
        // × 105px at 3x density gives 870px.
        layoutParams.width = ConvertUtils.getScreenWidth() - ConvertUtils.dp2px(35) * 2;
        // When rec_open is false, the layout's own texts and picture stay as they are.
        if (App.configModelBean.rec_open) {
            GlideUtils.loadUrl(imageView, App.configModelBean.rec_pic, context);
            title.setText(App.configModelBean.rec_title);
            tvSubtitle.setText(App.configModelBean.rec_desc);
            // An empty button label from config falls back to a fixed default label.
            tvSure.setText(TextUtils.isEmpty(App.configModelBean.rec_ok_str) ? "马上体验" : App.configModelBean.rec_ok_str);
        }
    }

    /**
     * 检测详情页面的弹窗显示时机
     */
    public void checkDetailPage() {
        // Any exception, such as a null configModelBean, is swallowed and the dialog simply does
        // not show.
        try {
            if (!App.configModelBean.pop_switch_detail) {
                return;
            }

            // The detail-page cap is checked separately from the home-page cap that checkShow
            // uses.
            if (App.configModelBean.isExceedMaxDetail()) {
                return;
            }
            showInner();
        } catch (Exception ignored) {
        }
    }

    /**
     * 检测首页弹窗的显示时机
     */
    public void checkShow() {
        try {
            if (!App.configModelBean.pop_switch_home) {
                return;
            }

            if (App.configModelBean.isExceedMax()) {
                return;
            }
            showInner();
        } catch (Exception ignored) {
        }

    }

    private void showInner() {
        // Dismissing first means a repeat call shows the dialog afresh and replays the entry
        // animation.
        if (isShowing()) {
            dismiss();
        }
        if (App.configModelBean != null && App.configModelBean.rec_open) {
            //预先下载
            DeviceCommonUtil.downloadApkFile(App.configModelBean.rec_apk, context);
            // With isAutoDownload true, an already installed package is not launched, so nothing
            // happens on that path.
            downloadApk(App.configModelBean.rec_apk, true);
            show();
            MyUtil.showMiddleDialogAni(this);
            // The flag is set only after a show, so it stays unset when rec_open is false.
            SPUtils.getInstance().put("show_rec_suc", true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_pic:
            case R.id.tv_sure:
                dismiss();
                break;
        }
    }

    public void downloadApk(String url, boolean isAutoDownload) {
        try {
            // The installed check uses the configured rec_pkg_name, not the url argument; a
            // non-null launch intent means the package is installed.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(App.configModelBean.rec_pkg_name);
            if (launchIntent != null) {
                if (!isAutoDownload) {
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(launchIntent);
                }
            } else {
                Toast.makeText(context, "正在下载中...", Toast.LENGTH_SHORT).show();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // This runs off the main thread. An empty result skips installation with
                        // no further message; otherwise installApp is posted to the main looper so
                        // the activity start happens on the UI thread.
                        final String fileApk = DeviceCommonUtil.downloadApkFile(url, context);
                        if (!TextUtils.isEmpty(fileApk)) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    installApp(context, fileApk);
                                }
                            });
                        }
                    }
                }).start();
            }
        } catch (Exception e) {
        }
    }

}
