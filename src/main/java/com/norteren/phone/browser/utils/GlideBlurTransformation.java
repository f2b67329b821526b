/*
 * A Glide BitmapTransformation that returns a blurred, reduced copy of its source. transform
 * shrinks the picture by SAMPLING and reads its pixels into an array. It runs three rounds of a
 * horizontal then a vertical box blur, passing the data back and forth between two arrays, and
 * writes the result into a pooled bitmap. equals, hashCode and updateDiskCacheKey all rest on the
 * fixed ID, so every instance is the same transformation to Glide's caches. Changing RADIUS or
 * SAMPLING without changing ID would let earlier cached results be reused.
 */
package com.norteren.phone.browser.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the picture (background of the detail pages). The picture is
 * scaled down by SAMPLING and box-blurred three times with RADIUS, which comes close to a
 * gaussian blur.
 */
public class GlideBlurTransformation extends BitmapTransformation {

    private static final String ID = "com.norteren.phone.browser.utils.GlideBlurTransformation";
    /**
     * The bytes fed into the disk cache key, encoded once.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    /**
     * Measured in pixels of the reduced picture: each pass averages up to 2*10+1 = 21 pixels, a
     * reach of about 40 original pixels after the scale of 4.
     */
    private static final int RADIUS = 10;
    private static final int SAMPLING = 4;

    /**
     * The context is not needed for the work; it is taken to match the callers.
     */
    public GlideBlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division with a floor of 1 keeps tiny images valid: 1080x720 becomes 270x180 and
        // a 3x3 image becomes 1x1. outWidth and outHeight are ignored, so the result size follows
        // only the source.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        // createScaledBitmap can return the source itself when the size is unchanged; only a new
        // copy is recycled, since toTransform belongs to Glide.
        if (small != toTransform) {
            small.recycle();
        }
        int[] buffer = new int[pixels.length];
        // The horizontal pass writes into buffer and the vertical pass writes back into pixels.
        // After each round the result sits in pixels again, ready for the next round and for
        // setPixels.
        for (int i = 0; i < 3; i++) {
            boxBlurHorizontal(pixels, buffer, width, height, RADIUS);
            boxBlurVertical(buffer, pixels, width, height, RADIUS);
        }
        // The pool may hand back a reused bitmap. setPixels overwrites every pixel, so its old
        // contents never show.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static void boxBlurHorizontal(int[] in, int[] out, int width, int height, int radius) {
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped at the row ends and count follows it, so an edge pixel
                // averages fewer neighbours instead of reading past the row: x = 0 uses 11 pixels
                // with radius 10.
                int from = Math.max(0, x - radius);
                int to = Math.min(width - 1, x + radius);
                for (int k = from; k <= to; k++) {
                    int c = in[row + k];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    count++;
                }
                // Each channel is averaged separately. The unsigned shift keeps alpha within
                // 0..255, and integer division truncates, so values can drift slightly downward
                // with each pass.
                out[row + x] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }

    private static void boxBlurVertical(int[] in, int[] out, int width, int height, int radius) {
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                int from = Math.max(0, y - radius);
                int to = Math.min(height - 1, y + radius);
                for (int k = from; k <= to; k++) {
                    // k * width + x walks down one column, with the same edge clipping as the
                    // horizontal pass but bounded by height.
                    int c = in[k * width + x];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    count++;
                }
                out[y * width + x] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal because the blur has no per-instance settings.
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
