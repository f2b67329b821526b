/*
 * Eagerly created singleton that holds four feed lists shared across screens and one reusable
 * detail dialog, plus a static helper for screen width. The lists are CopyOnWriteArrayList, so a
 * reader can iterate while another thread adds, because each write copies the whole array.
 */
package com.norteren.phone.browser.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.norteren.phone.browser.data.entity.FeedModel;
import com.norteren.phone.browser.dialog.ApkDialog;

import java.util.concurrent.CopyOnWriteArrayList;

public class SingleData {
    /**
     * Reads the default display's metrics into a new DisplayMetrics and returns its width in
     * pixels.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    private static SingleData singleData = new SingleData();

    public static SingleData getInstance() {
        return singleData;
    }


    public CopyOnWriteArrayList<FeedModel> mDatas_home = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<FeedModel> mDatas_hot = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<FeedModel> mDatas_recommend = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<FeedModel> mDatas_Girls = new CopyOnWriteArrayList<>();

    private ApkDialog apkDialog = null;
    /**
     * Compared by identity in showDetailDialog; it keeps the last calling activity reachable until
     * a different one replaces it.
     */
    private Activity apkDialogActivity = null;

    private SingleData() {

    }
    /**
     * Keeps one dialog per calling activity, made anew when the activity changes; a dialog that
     * is showing is dismissed before checkDetailPage runs.
     */
    public void showDetailDialog(Activity activity) {
        if (apkDialog == null || apkDialogActivity != activity) {
            apkDialog = new ApkDialog(activity);
            apkDialogActivity = activity;
        }
        if (apkDialog.isShowing()) {
            apkDialog.dismiss();
        }
        apkDialog.checkDetailPage();
    }

}
