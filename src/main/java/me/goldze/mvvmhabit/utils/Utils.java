/*
 * Keeps the application context in a static field that init sets and getContext hands out. Also
 * offers a null check and a parser that reduces a path to its last segment's name.
 */
package me.goldze.mvvmhabit.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds the application context for the other helpers (SPUtils) and a few small checks.
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Only the application context is kept, so the static field never keeps a passed-in
        // Activity alive.
        Utils.context = context.getApplicationContext();
    }

    /**
     * 获取ApplicationContext
     */
    public static Context getContext() {
        if (context != null) {
            return context;
        }
        throw new NullPointerException("should be initialized in application");
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    /**
     * The resource id of a media request path: its last segment without the file extension
     * ("/video/42.mp4" gives "42").
     */
    public static String parseResourceId(String path) {
        // With no '/', lastIndexOf gives -1 and the whole path is kept. indexOf finds the first
        // dot, so "/a/b.tar.gz" gives "b".
        String id = path.substring(path.lastIndexOf('/') + 1);
        int dot = id.indexOf('.');
        if (dot != -1) {
            id = id.substring(0, dot);
        }
        return id;
    }
}
