/*
 * Builds a share card for one NormalDataBean item: its title, subtitle, a cover image sized by a
 * fixed aspect ratio, and a QR code for a fixed URL. Tapping share logs an analytics event and
 * swaps the buttons for a tip. It then captures the dialog window as a bitmap, writes it as a JPEG
 * into the public Pictures folder and passes that path to ShareUtils. setData supplies the
 * Activity that the cover load and the capture read. It also resets the button state, so it should
 * be called before a share tap.
 */
package com.norteren.phone.browser.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.NormalDataBean;
import com.norteren.phone.browser.utils.GlideUtils;
import com.norteren.phone.browser.utils.ShareUtils;
import com.norteren.phone.browser.utils.Zxingutils;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class FindShareDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private NormalDataBean normalDataBean;

    public FindShareDialog(Context context, NormalDataBean normalDataBean) {
        super(context, R.style.ThemeTranslucentDialog);
        this.context = context;
        this.normalDataBean = normalDataBean;
    }

    private RelativeLayout rl_cancel, rl_sure;
    private TextView tv_name, tv_subtitle;
    /**
     * Set only by setData. A null value here skips the cover load in onCreate, and screenShot
     * needs it for display metrics.
     */
    private Activity activity;
    private ImageView imageView, im_zxing;
    private TextView tv_tip;

    /**
     * Fixed target of the QR code drawn in onCreate, so the code is the same for every item.
     */
    private static final String url = "https://a.app.qq.com/o/simple.jsp?pkgname=com.norteren.phone.browser";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        getWindow().getDecorView().setDrawingCacheEnabled(true);
        getWindow().getDecorView().buildDrawingCache();

        rl_cancel = findViewById(R.id.rl_cancel);
        tv_subtitle = findViewById(R.id.tv_subtitle);
        tv_name = findViewById(R.id.tv_name);
        tv_tip = findViewById(R.id.tv_tip);

        rl_sure = findViewById(R.id.rl_share);
        rl_sure.setOnClickListener(this);
        rl_cancel.setOnClickListener(this);

        ImageView im_shadow = findViewById(R.id.im_shadow);
        //备忘先定死尺寸比例
        imageView = findViewById(R.id.im_pic);
        im_zxing = findViewById(R.id.im_zxing);
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // Card width is the screen width minus 35dp on each side, and height keeps a 922:490 ratio
        // with integer division. For example, at 1080px width and 3x density: 1080 - 210 = 870
        // wide, 870 * 490 / 922 = 462 high.
        params1.width = ConvertUtils.getScreenWidth() - 2 * ConvertUtils.dp2px(35);
        params1.height = params1.width * 490 / 922;
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) im_shadow.getLayoutParams();
        // Puts the shadow's top edge 2dp above the picture's bottom, e.g. 462 - 6 = 456px at 3x
        // density, so the two overlap slightly.
        params2.topMargin = params1.height - ConvertUtils.dp2px(2);
        if (null != normalDataBean) {
            tv_name.setText(normalDataBean.getTitle());
            tv_subtitle.setText(normalDataBean.getSubtitle());
            // The circular cover loads here only if setData already supplied an activity before
            // the dialog was first shown. Otherwise setData loads it later with plain loadUrl.
            if (null != normalDataBean && !TextUtils.isEmpty(normalDataBean.getCover()) && null != activity) {
                GlideUtils.bindCircleImageUrl(imageView, normalDataBean.getCover(), context);
            }
        }

        // The QR bitmap is 48dp square in pixels, built once per onCreate.
        Bitmap bitmap = Zxingutils.createQRCode(url, ConvertUtils.dp2px(48));
        im_zxing.setImageBitmap(bitmap);

    }

    /**
     * Works before or after onCreate, which is why each view is null-checked. The views exist only
     * once onCreate has run. It also restores the cancel and share buttons and hides the tip,
     * undoing the state a share tap leaves.
     */
    public void setData(Activity activity, NormalDataBean normalDataBean) {
        this.activity = activity;
        this.normalDataBean = normalDataBean;
        if (null != rl_cancel)
            rl_cancel.setVisibility(View.VISIBLE);
        if (null != tv_tip)
            tv_tip.setVisibility(View.GONE);
        if (null != rl_sure)
            rl_sure.setVisibility(View.VISIBLE);
        if (null != normalDataBean) {
            if (null != tv_name)
                tv_name.setText(normalDataBean.getTitle());
            if (null != tv_subtitle)
                tv_subtitle.setText(normalDataBean.getSubtitle());
            if (null != imageView && null != normalDataBean && !TextUtils.isEmpty(normalDataBean.getCover())) {
                GlideUtils.loadUrl(imageView, normalDataBean.getCover(), context);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cancel:
                dismiss();
                break;
            case R.id.rl_share:
                // The event is sent only when a title is shown, with the title appended to a fixed
                // label.
                if (!TextUtils.isEmpty(tv_name.getText().toString())) {
                    MobclickAgent.onEvent(context, "cate_click", "发现分享:" + tv_name.getText().toString());
                }
                // Buttons are swapped for the tip before screenShot runs. setData swaps them back.
                rl_cancel.setVisibility(View.GONE);
                tv_tip.setVisibility(View.VISIBLE);
                rl_sure.setVisibility(View.GONE);
                // Fixed file name, so each share overwrites the previous image in the same place.
                File imagePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "share1.jpg");

                // Uses the activity from setData, so setData must have been called before a share
                // tap.
                Bitmap bitmap = screenShot();
                boolean saved = false;
                try {
                    if (!imagePath.exists()) {
                        imagePath.createNewFile(); // 创建文件
                    }
                    // The bitmap is recycled after saving; a failed save is logged, and the
                    // path is shared only when the save succeeded.
                    saved = save(bitmap, imagePath, Bitmap.CompressFormat.JPEG, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (saved) {
                    ShareUtils.sharePic(context, imagePath.getAbsolutePath());
                }
                dismiss();
                break;
        }
    }

    /**
     * 存储图片到文件
     *
     * @param src     源图片
     * @param file    要保存到的文件
     * @param format  格式
     * @param recycle 是否回收
     * @return true 成功      false 失败
     */

    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format, boolean recycle) {
        // Null or zero-size bitmaps return false without opening or truncating the file.
        if (isEmptyBitmap(src)) {
            return false;
        }

        boolean ret = false;
        // Try-with-resources closes the stream even when compress fails. An IOException leaves ret
        // false, and quality 100 is passed to compress.
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {
            ret = src.compress(format, 100, os);
            // Recycling happens only after compress returns inside the try. If opening the stream
            // throws, src is left unrecycled.
            if (recycle && !src.isRecycled()) {
                src.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 判断bitmap对象是否为空
     *
     * @param src 源图片
     * @return {@code true}: 是<br>{@code false}: 否
     */

    public static boolean isEmptyBitmap(Bitmap src) {
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }

    public static float[] getDeviceDisplaySize(Context context) {
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        // Values are in pixels and are returned as floats in the order width, height.
        float width = metric.widthPixels; // 屏幕宽度（像素）
        float height = metric.heightPixels; // 屏幕高度（像素）
        return new float[]{width, height};
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimen by name. It returns 0 when the resource
        // id is not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * @Title: screenShot
     * @Description: 截屏功能
     */
    public Bitmap screenShot() {
        View view = getWindow().getDecorView();
        // 设置是否可以进行绘图缓存
        view.setDrawingCacheEnabled(true);
        // 如果绘图缓存无法，强制构建绘图缓存
        view.buildDrawingCache();
        // 返回这个缓存视图
        Bitmap bitmap = view.getDrawingCache();
        // 取出状态栏部分的高度
        int statusBarHeight = getStatusBarHeight(activity);

        // 获取手机屏幕的宽高
        float[] dims = getDeviceDisplaySize(activity);
        int screenWidth = (int) dims[0];
        int screenHeight = (int) dims[1];
        // The crop height is the smaller of the screen height and the cached bitmap's height, e.g.
        // a 2340px screen and a 1900px cache give 1900. The crop width is always the full screen
        // width.
        int StatusBar = screenHeight > bitmap.getHeight() ? bitmap.getHeight() : screenHeight;
        // 根据屏幕截图的区域生成Bitmap
        Bitmap temp = Bitmap.createBitmap(bitmap, 0, 0, screenWidth, StatusBar);
        // 释放这个屏幕截图
        view.destroyDrawingCache();
        // The cropped bitmap is what the share handler passes to save, which recycles it.
        return temp;
    }

}
