/*
 * Static helpers that put images into ImageViews, mostly by starting Glide loads with options for
 * center cropping, rounded corners, circle cropping or a blur transform, and a few by setting a
 * bitmap or resource directly. Methods marked @BindingAdapter are called by generated data binding
 * code when a layout sets the named attributes, and the rest are plain static calls. No state is
 * kept between calls. Each Glide load is tied to the Activity, Context or View given to
 * Glide.with, and it completes asynchronously.
 */
package com.norteren.phone.browser.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norteren.phone.browser.utils.GlideBlurTransformation;

import java.io.File;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class ImageBindingAdapter {

    /**
     * Used when a layout sets both imgUrl and activity. dontAnimate shows the result without a
     * crossfade. An exception thrown while setting up the load is caught and not rethrown.
     */
    @BindingAdapter({"imgUrl", "activity"})
    public static void bindImageUrl(ImageView imageView, String url, Activity activity) {
        try {
            if (activity == null || activity.isDestroyed()) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .dontAnimate();
                Glide.with(activity).load(url).apply(options).into(imageView);
            } else {

                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .dontAnimate();
                Glide.with(activity).load(url).apply(options).into(imageView);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Data binding picks this when only imgUrl is set. Glide.with(imageView) scopes the request to
     * whatever hosts the view, so no Activity is needed.
     */
    @BindingAdapter({"imgUrl"})
    public static void bindImageUrl(ImageView imageView, String url) {
        try {


            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .dontAnimate();
            Glide.with(imageView).load(url).apply(options).into(imageView);


        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * With requireAll = false either attribute may be absent and then arrives as null. An empty or
     * null path returns at once and leaves the view unchanged, so defaultPath is used only when
     * path is non-empty but names no existing file.
     */
    @BindingAdapter(value = {"imgPath", "imgDefaultPath"}, requireAll = false)
    public static void setImageFile(ImageView imageView, String path, String defaultPath) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        File file = new File(path);
        if (file.exists()) {
            // Decodes synchronously on the calling thread without Glide. If the file cannot be
            // decoded, decodeFile returns null and the image is cleared.
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }else {
            Glide.with(imageView).load(defaultPath).into(imageView);
        }
    }

    /**
     * Not a binding adapter. It loads a center-cropped image like bindImageUrl and logs the
     * exception message under the PLog tag when setup fails.
     */
    public static void bindNormalImageUrl(ImageView imageView, String url, Activity activity) {
        try {
            if (activity == null || activity.isDestroyed()) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .dontAnimate();
                Glide.with(activity).load(url).apply(options).into(imageView);
            } else {

                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .dontAnimate();
                Glide.with(activity).load(url).apply(options).into(imageView);
            }
        } catch (Exception e) {
            Log.d("PLog","e:" + e.getMessage());
            e.getMessage();
        }
    }

    /**
     * Only rounds the corners of the loaded bitmap, with the radius from ConvertUtils.dp2px(6). No
     * circle crop or center crop is applied.
     */
    public static void bindCircleImageUrl(ImageView imageView, String url, Activity activity) {
        try {
            if (activity == null || activity.isDestroyed()) {
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ConvertUtils.dp2px(6)))
                        .dontAnimate();
                Glide.with(activity).load(url).apply(options).into(imageView);
            } else {

                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ConvertUtils.dp2px(6)))
                        .dontAnimate();

                Glide.with(activity).load(url).apply(options).into(imageView);
            }
        } catch (Exception e) {
            Log.d("PLog",e.getMessage());
            e.getMessage();
        }
    }

    /**
     * CircleCrop center-crops the bitmap to a square, then masks it to a circle.
     */
    public static void bindRealCircleImageUrl(ImageView imageView, String url, Activity activity) {
        try {
            if (activity == null || activity.isDestroyed()) {
                RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                        .dontAnimate();
                Glide.with(activity).load(url).apply(options).into(imageView);
            } else {

                RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                        .dontAnimate();

                Glide.with(activity).load(url).apply(options).into(imageView);
            }
        } catch (Exception e) {
            Log.d("PLog","e:" + e.getMessage());
            e.getMessage();
        }
    }

    /**
     * Takes a drawable resource id instead of a URL and loads it through Glide, so it gets the
     * same rounded corners from ConvertUtils.dp2px(6).
     */
    public static void bindImageUrl(ImageView imageView, int icon) {
        try {


            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ConvertUtils.dp2px(6)))
                    .dontAnimate();

            Glide.with(imageView).load(icon).apply(options).into(imageView);


        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static void bindImgBt(ImageView imageView, Bitmap mBitmap) {
        imageView.setImageBitmap(mBitmap);
    }


    public static void setSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Accepts any View and sets its background, not its image.
     */
    public static void setBg(View imageView, int resId) {
        imageView.setBackgroundResource(resId);
    }

    /**
     * Bound from blurUrl plus activity. The bitmap goes through GlideBlurTransformation, built
     * with the same Activity, and nothing else crops it.
     */
    @BindingAdapter({"blurUrl", "activity"})
    public static void bindBurImageUrl(ImageView imageView, String url, Activity activity) {
        try {
            if (activity == null || activity.isDestroyed()) {
                RequestOptions options1 = new RequestOptions();
                RequestOptions options = RequestOptions.bitmapTransform(new GlideBlurTransformation(activity))
                        .dontAnimate();
                Glide.with(activity).load(url).apply(options).into(imageView);
            } else {

                RequestOptions options1 = new RequestOptions();
                RequestOptions options = RequestOptions.bitmapTransform(new GlideBlurTransformation(activity))
                        .dontAnimate();
                Glide.with(activity).load(url).apply(options).into(imageView);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Prefers the local file. An empty or null local path returns without touching the view, an
     * existing file is decoded and handed to Glide as a Bitmap, and a missing file falls back to
     * netPath.
     */
    @BindingAdapter(value = { "local_path", "net_path" }, requireAll = false)
    public static void setImage(ImageView imageView, String localAudioPath, String netPath) {
        if (TextUtils.isEmpty(localAudioPath)) {
            return;
        }

        File file = new File(localAudioPath);
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(localAudioPath);
            // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped
            // frame. In the reverse order the crop could cut the rounded corners away.
            Glide.with(imageView).load(bitmap)
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(6))))
                    .into(imageView);

        } else {
            Glide.with(imageView).load(netPath)
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(6))))
                    .into(imageView);
        }

    }


    /**
     * Accepts any Context under the context attribute. With a null context nothing is loaded and
     * the view keeps its current image.
     */
    @BindingAdapter({"imgUrl", "context"})
    public static void bindRoundAndCpUrl(ImageView imageView, String url, Context activity) {
        try {
            if (activity != null) {
                Glide.with(activity).load(url)
                        .apply(new RequestOptions()
                                .transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(6))))
                        .into(imageView);


            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
