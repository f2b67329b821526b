/*
 * Wraps the Lebo LelinkSourceSDK screen-casting SDK as one shared instance. init binds the SDK
 * with the ids from LeboAppid and sets the static flag only when the bind callback reports
 * success, so later init calls skip binding. startSearch registers a browse listener and starts
 * device discovery, and release clears that listener and stops discovery. destroy also unbinds and
 * resets the flag, so a later init binds again.
 */
package com.norteren.phone.browser.lebo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hjq.toast.ToastUtils;
import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.norteren.phone.browser.utils.PLog;

/**
 * 乐播投屏管理控制类
 */

public class LeboMgrControl {
    private static LeboMgrControl inst = new LeboMgrControl();

    private static boolean bindLink = false;  //乐播SDK是否已经绑定

    private Handler mUiHandler = null;
    private Context mctx = null;

    private LeboMgrControl() {

    }
    public static LeboMgrControl getInstance() {
        return inst;
    }

    public static boolean isOnlineVideo(String path) {
        return (path.startsWith("http") ||
                path.startsWith("rtsp") ||
                path.startsWith("rtmp"));
    }

    public static void destroy() {
        bindLink = false;
        LelinkSourceSDK.getInstance().stopBrowse();
        LelinkSourceSDK.getInstance().unBindSdk();
    }

    public void init(Context ctx) {
        // The stored context is replaced on every call, even when the SDK is already bound and
        // binding is skipped.
        mctx = ctx;
        if (bindLink)
            return;
        mUiHandler = new Handler(Looper.getMainLooper());
        LelinkSourceSDK.getInstance().bindSdk(mctx, LeboAppid.LEBO_POTPLAYER_ID, LeboAppid.LEBO_APP_SECRET, new IBindSdkListener() {
            @Override
            public void onBindCallback(boolean b) {
                if (b) {
                    bindLink = true;
                }
                PLog.v("onBindCallback==>>>>" + b);

            }
        });
    }

    public void startSearch(IBrowseListener listener) {
        //开启搜索服务：

        //提示搜索中
        ToastUtils.show("设备搜索中...");
        LelinkSourceSDK.getInstance().setBrowseResultListener(listener);
        LelinkSourceSDK.getInstance().startBrowse();
    }

    public void release() {
        //调用stopBrowse方法前设置listener为null
        LelinkSourceSDK.getInstance().setBrowseResultListener(null);
        LelinkSourceSDK.getInstance().stopBrowse();
    }

}
