/*
 * Sends analytics events through MobclickAgent using one static Context shared by every instance.
 * The constructor sets that context, and each method falls back to App.mainApplication while it is
 * still null, so the static statistics method works before any instance exists. statistics and
 * addEvent take the same steps and drop events whose reason is empty, while addMoreEvent drops
 * events whose key is empty and sends a map of attributes instead.
 */
package com.norteren.phone.browser.utils;

import android.content.Context;
import android.text.TextUtils;

import com.norteren.phone.browser.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class StatisHelper {



    public static final String KEY_FEED_CLICK = "KEY_FEED_CLICK";
    public static final String KEY_CLICK_IMG = "KEY_CLICK_IMG";
    public static final String KEY_PAGE_URL = "v2_search";
    public static final String KEY_PAGE_SEACH = "KEY_PAGE_SEACH";
    public static final String KEY_PAGE_click = "KEY_PAGE_click";
    public static final String EVENT_CATE_CLICK = "cate_click";
    public static final String EVENT_URL_ERROR = "url_error";
    public static final String KEY_RATE_WEIBO = "KEY_RATE_WEIBO";
    public static final String KEY_RATE_TAP_IMG = "KEY_RATE_TAP_IMG";

    public static final String WEB_CLICK = "web_click";
    public static final String BOTTOM_CLICK = "setting_bottom_click";
    public static final String SETTING_CLICK = "setting_click";
    public static final String RECOMMEND_CLICK = "recommend_click";
    public static final String SHARE_CLICK = "share_click";

    /**
     * Static, so each new StatisHelper replaces the context used by all earlier ones.
     */
    private static Context context = null;

    public StatisHelper(Context mContext) {
        StatisHelper.context = mContext;
    }

    public static void statistics(String key, String reason) {
        if (context == null) {
            context = App.mainApplication;
        }
        if (TextUtils.isEmpty(reason)) {
            return;
        }
        MobclickAgent.onEvent(context, key, reason);
        Map<String, String> MAP = new HashMap<String, String>();
        MAP.put(key, reason);
    }


    public void addEvent(String key, String reason) {
        if (context == null) {
            context = App.mainApplication;
        }
        if (TextUtils.isEmpty(reason)) {
            return;
        }
        MobclickAgent.onEvent(context, key, reason);
        Map<String, String> MAP = new HashMap<String, String>();
        MAP.put(key, reason);
    }


    /**
     * The map is passed on as given, including null; only an empty key stops the call.
     */
    public void addMoreEvent(String key, Map<String, String> MAP) {
        if (context == null) {
            context = App.mainApplication;
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        MobclickAgent.onEvent(context, key, MAP);
    }
}
