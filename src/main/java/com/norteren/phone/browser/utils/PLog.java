/*
 * Verbose logging under one fixed tag.
 */
package com.norteren.phone.browser.utils;

import android.util.Log;

/**
 * Log wrapper; every message goes out under the "PLog" tag.
 */
public class PLog {
    private static final String TAG = "PLog";

    public static void v(String msg) {
        // A null message is logged as the text null.
        Log.v(TAG, msg == null ? "null" : msg);
    }
}
