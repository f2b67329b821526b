/*
 * Converts dp to pixels and reads the screen width, both from the system-wide display metrics
 * rather than from an app's own resources.
 */
package me.goldze.mvvmhabit.utils;

import android.content.res.Resources;

/**
 * Unit and screen-size helpers based on the device's display metrics.
 */
public final class ConvertUtils {

    private ConvertUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * dp to px, rounded.
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so the result is 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Screen width in px.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
