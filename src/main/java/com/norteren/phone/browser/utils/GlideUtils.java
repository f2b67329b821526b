/*
 * Static helpers that start Glide image loads into an ImageView. Each one picks a set of request
 * options: fixed or caller-given rounded corners, a circle crop, a center crop plus rounding, a
 * placeholder, or none. Each helper builds its request from the given context, applies its options
 * and passes the view to into(), which starts the load asynchronously. The class keeps no state,
 * so calls need no particular order.
 */
package com.norteren.phone.browser.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * Holds only static methods; no instance is ever needed.
 */
public class GlideUtils {

    /**
     * 10dp 圆角图片
     * @param imageView imageView
     * @param url url
     * @param bindActivity bindActivity
     */

    public static void bindImageUrl(ImageView imageView, String url, Context bindActivity) {
        try {
            if (bindActivity != null) {
                // RoundedCorners takes a radius in pixels, so 10dp is converted first; at a screen
                // density of 3.0 that is 30 px. bitmapTransform makes rounding the only
                // transformation, and dontAnimate shows the result without Glide's default fade.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ConvertUtils.dp2px(10))).dontAnimate();
                // Glide.with ties the request to the lifecycle of the given context, so the load
                // is paused or cleared along with that screen.
                Glide.with(bindActivity).load(url).apply(options).into(imageView);
            }
        } catch (Exception e) {
            // Any exception thrown while building or starting the request ends up here, and the
            // method returns normally.
            e.getMessage();
        }
    }

    /**
     * 自定义圆角图片
     * @param imageView imageView
     * @param url url
     * @param imgRoundL 圆角半径
     * @param bindActivity bindActivity
     */

    public static void bindCsRoundUrl(ImageView imageView, String url,int imgRoundL, Context bindActivity) {
        try {
            if (bindActivity != null) {
                // The radius is used as given, in pixels, with no dp conversion. A caller holding
                // a dp value must convert it first; for example, 8dp becomes 24 px at density 3.0.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(imgRoundL)).dontAnimate();
                Glide.with(bindActivity).load(url).apply(options).into(imageView);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 15dp 圆角图片
     * @param imageView imageView
     * @param url url
     * @param bindActivity bindActivity
     */
    public static void bindCircleImageUrl(ImageView imageView, String url, Context bindActivity) {
        try {
            if (bindActivity != null) {
                // Works like the 10dp helper but with a 15dp radius, which is 45 px at density
                // 3.0. The corners are rounded and the image is not cut to a circle.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ConvertUtils.dp2px(15))).dontAnimate();
                Glide.with(bindActivity).load(url).apply(options).into(imageView);
            }else {
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ConvertUtils.dp2px(15))).dontAnimate();
                Glide.with(bindActivity).load(url).apply(options).into(imageView);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * 圆形图片
     * @param imageView imageView
     * @param url url
     * @param bindActivity bindActivity
     */
    public static void bindCircleImageUrl90(ImageView imageView, String url, Context bindActivity) {
        try {
               // CircleCrop scales the image and keeps only its central circle. dontAnimate is not
               // applied here, so Glide's default animation stays on.
               RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                Glide.with(bindActivity).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 加载图片，带占位图
     * @param imageView imageView
     * @param url url
     * @param bindActivity bindActivity
     * @param defaultresid 占位图资源
     */
    public static void loadUrl(ImageView imageView, String url, Context bindActivity,int defaultresid) {
        if (bindActivity != null) {
            try {
                // The placeholder resource shows in the view until the image has loaded.
                Glide.with(bindActivity).load(url).placeholder(defaultresid).into(imageView);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * 加载图片
     * @param imageView imageView
     * @param url url
     * @param bindActivity bindActivity
     */
    public static void loadUrl(ImageView imageView, String url, Context bindActivity) {
        if (bindActivity != null) {
            try {
                // No transformation is applied, so the view's own scale type decides how the image
                // fits.
                Glide.with(bindActivity).load(url).into(imageView);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }


    /**
     * 真正的圆形图片
     *
     * @param imageView imageView
     * @param url       url
     * @param bindActivity      bindActivity
     */
    public static void bindRealCircleImageUrl(ImageView imageView, File url, Activity bindActivity) {
        try {
            // Glide.with rejects an activity that has already been destroyed, so this branch runs
            // only for a live activity.
            if (bindActivity != null && !bindActivity.isDestroyed()) {
                RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop()).dontAnimate();
                // Loading from a File reads a local image instead of a URL string.
                Glide.with(bindActivity).load(url).apply(options).into(imageView);
            }else {
                RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop()).dontAnimate();
                Glide.with(bindActivity).load(url).apply(options).into(imageView);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 真正的圆形图片
     *
     * @param imageView imageView
     * @param url       url
     * @param bindActivity      bindActivity
     */
    public static void bindRealCircleImageUrl(ImageView imageView, String url, Context bindActivity) {
        try {
            if (bindActivity != null) {
                RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop()).dontAnimate();
                Glide.with(bindActivity).load(url).apply(options).into(imageView);
            }else {
                RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop()).dontAnimate();
                Glide.with(bindActivity).load(url).apply(options).into(imageView);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 居中裁剪加圆角图片
     *
     * @param imageView imageView
     * @param url       url
     * @param imgRoundL 圆角半径
     * @param bindActivity      bindActivity
     */

    public static void bindRoundAndCpUrl(ImageView imageView, String url, int imgRoundL, Context bindActivity) {
        try {
            if (bindActivity != null) {
                // transforms applies its arguments in order. The center crop first fills the
                // view's size, then the corners are rounded on that cropped bitmap; in the reverse
                // order the crop would cut the rounded corners away.
                Glide.with(bindActivity).load(url).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(imgRoundL))).into(imageView);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
