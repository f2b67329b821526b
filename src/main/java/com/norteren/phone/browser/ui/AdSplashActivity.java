/*
 * Runs the splash screen, which holds the app at the privacy terms and then hands off to
 * MainActivity. If the terms are not yet accepted, onCreate subscribes to ContinueEvent and shows
 * the terms dialog; each event rechecks acceptance after 500 ms and either shows the dialog again
 * or initialises third-party SDKs and continues. Once the terms are accepted, afterAnimaSplash
 * plays the opening animation and asks for storage read permission, and initView then queues a 10
 * s timeout message and opens MainActivity right away. Both the main-looper handler and the
 * WeakHandler are emptied in onDestroy.
 */
package com.norteren.phone.browser.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.androidquery.util.AQUtility;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.MainActivity;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.ads.SimpleHttpUtils;
import com.norteren.phone.browser.ads.WeakHandler;
import com.norteren.phone.browser.data.entity.ContinueEvent;
import com.norteren.phone.browser.dialog.PrivateDialog;
import com.norteren.phone.browser.utils.MyUtil;
import com.norteren.phone.browser.utils.PLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.SPUtils;

import site.gemus.openingstartanimation.OpeningStartAnimation;
import site.gemus.openingstartanimation.RotationDrawStrategy;

/**
 * 开屏广告页
 */
public class AdSplashActivity extends RxAppCompatActivity implements WeakHandler.IHandler {

    private static final String TAG = "SplashActivity";

    /**
     * Timeout in milliseconds (10 s) for MSG_GO_MAIN. When it fires, handleMsg opens the main page
     * if mHasLoaded is still false.
     */
    private static final int AD_TIME_OUT = 10000;
    private static final String SKIP_TEXT = "点击跳过 %d";
    /**
     * Routes delayed messages back to handleMsg on this activity.
     */
    private final WeakHandler mHandler = new WeakHandler(this);

    public boolean canJump = false;
    /**
     * 是否强制跳转到main页面
     */
    boolean mForceGoMain = false;

    private static final int MSG_GO_MAIN = 1;

    /**
     * 是否加载过
     */
    private boolean mHasLoaded;

    private FrameLayout mSplashContainer;
    private ImageView splashHolder;

    private PrivateDialog privateDialog;

    /**
     * Posts the delayed runnables: the 2000 ms retry after a denied storage permission and the 500
     * ms recheck after a ContinueEvent.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private Disposable continueDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_activity_splash);
        // Returning here skips the animation and the config request. The ContinueEvent path later
        // calls only afterAnimaSplash, not the config request.
        if (!App.isAgreePrivate()) {
            initRx();
            showPrivateDialog();
            return;
        }
        afterAnimaSplash();
        SimpleHttpUtils.getData_Config();
    }

    final void afterAnimaSplash() {
        OpeningStartAnimation animation = new OpeningStartAnimation.Builder(this)
                .setDrawStategy(new RotationDrawStrategy())
                .create();
        // Clearing the background resource first drops the holder's drawable, so the plain white
        // colour set next is what shows behind the animation.
        findViewById(R.id.splash_holder).setBackgroundResource(0);
        findViewById(R.id.splash_holder).setBackgroundColor(getResources().getColor(R.color.white));
        animation.show(this);
        // Drops any sticky ContinueEvent the bus still holds, since the terms step is over once
        // this runs.
        RxBus.getDefault().removeStickyEvent(ContinueEvent.class);
        checkSdPermis();
    }


    /**
     * 检查sdcard权限
     */
    private void checkSdPermis() {
        // initView runs whether or not the permission is granted; a denial only delays it by 2000
        // ms on the main-looper handler.
        RxPermissions rxPermissions = new RxPermissions(AdSplashActivity.this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        initView();
                    } else {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initView();
                            }
                        }, 2000);
                    }
                });
    }

    private void initView() {
        mSplashContainer = findViewById(R.id.splash_container);

        splashHolder = findViewById(R.id.splash_holder);

        // Runtime permission checks exist only from API 23, which matches the @TargetApi on
        // checkAndRequestPermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        }

        AQUtility.setDebug(false);

        //设置开屏的最大倒计时
        mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, AD_TIME_OUT);

        // MainActivity opens at once, right after the timeout is queued. finish() leads to
        // onDestroy, which removes the pending MSG_GO_MAIN message.
        goToMainActivity();
    }

    /**
     * Each call replaces the previous ContinueEvent subscription with a new one in RxSubscriptions.
     * While the terms are still refused, the dialog is shown again and this is called again.
     */
    final void initRx() {
        RxSubscriptions.remove(continueDisposable);
        continueDisposable = RxBus.getDefault().toObservable(ContinueEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(continueEvent -> {
                    // The 500 ms delay runs before acceptance is rechecked. The check reads
                    // App.isAgreePrivate at that moment rather than anything carried by the event.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!App.isAgreePrivate()) {
                                initRx();
                                showPrivateDialog();
                            } else {
                                // Third-party SDKs are initialised only on this path, once
                                // acceptance is confirmed and before the splash sequence starts.
                                App.getInstance().initThirdAll();
                                afterAnimaSplash();
                            }
                        }
                    }, 500);
                });
        RxSubscriptions.add(continueDisposable);
    }

    final void showPrivateDialog() {
        // One dialog instance is reused. Dismissing it first when it is already showing means
        // show() and the middle-dialog animation start over.
        if (privateDialog == null)
            privateDialog = new PrivateDialog(this);
        if (privateDialog.isShowing())
            privateDialog.dismiss();
        privateDialog.show();
        MyUtil.showMiddleDialogAni(privateDialog);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getExtras() can return null when the intent has no extras. The resulting exception is
        // swallowed, so only the log line is lost.
        try {
            PLog.v("onStart==data:" + this.getIntent().getExtras().toString());
        } catch (Exception e) {
        }
    }

    @Override
    public Intent getIntent() {
        return super.getIntent();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
    }

    /**
     * 跳转到主页面
     */
    private void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK makes MainActivity the root of a fresh task, so pressing back
        // from it cannot return to the splash.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finish();
    }

    /**
     * 申请部分权限，如read_phone_state
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        // Collects each of the three permissions not yet granted, and sends one request with code
        // 1024 only when at least one is missing.
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }


        if (lackedPermission.size() != 0) {
            // 请求所缺少的权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * Returns false at the first denied result and true otherwise, including for an empty array.
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1024) {
            hasAllPermissionsGranted(grantResults);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    /**
     * super.onResume() is called on every branch. With the terms accepted, a true or absent
     * "showPrivate" preference shows the dialog again; a false one opens main only if mForceGoMain
     * is set.
     */
    @Override
    protected void onResume() {
        if (!App.isAgreePrivate()) {
            super.onResume();
            return;
        }
        if (!SPUtils.getInstance().getBoolean("showPrivate", true)) {
            if (mForceGoMain) {
                if (mHandler != null) {
                    //移除所有消息
                    mHandler.removeCallbacksAndMessages(null);
                    goToMainActivity();
                }
            }
        } else {
            showPrivateDialog();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clear the sticky event, the delayed runnables and the ad timeout so none fire after the
        // activity is gone.
        RxBus.getDefault().removeStickyEvent(ContinueEvent.class);
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
        // mSplashContainer is assigned only in initView, so it is still null if the activity
        // closes before that runs.
        if (mSplashContainer != null)
            mSplashContainer.removeAllViews();
    }


    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case MSG_GO_MAIN:
                if (!mHasLoaded) {
                    showToast("广告已超时，跳到主页面");
                    goToMainActivity();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home key events are consumed, so the back key cannot close the splash. Every
        // other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            //不响应HOME键
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void showToast(String msg) {

    }
}
