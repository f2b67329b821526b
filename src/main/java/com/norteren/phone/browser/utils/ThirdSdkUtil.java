/*
 * Holds one eagerly created shared instance, returned by getInstance, through which callers reach
 * initBugly and checkUpgrade.
 */
package com.norteren.phone.browser.utils;

import android.content.Context;

public class ThirdSdkUtil {
    private static ThirdSdkUtil inst = new ThirdSdkUtil();

    public static ThirdSdkUtil getInstance() {
        return inst;
    }

    public void initBugly(Context mAppContext, String packageName) {
    }

    public void checkUpgrade() {
    }
}
