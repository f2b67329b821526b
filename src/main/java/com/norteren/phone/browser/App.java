/*
 * Application started before any screen: onCreate stores the instance in a static field, sets up
 * the utility library, the database, a StatisHelper and toasts, tracks every activity in
 * AppManager, and starts third-party SDKs only when consent is stored. Screens reach the app
 * through getInstance and getAppContext and share state through its static fields, which live as
 * long as the process.
 */
package com.norteren.phone.browser;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.norteren.phone.browser.data.entity.ConfigModelBean;
import com.norteren.phone.browser.data.entity.TagLink;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.ui.news.entity.NewsList;
import com.norteren.phone.browser.utils.ImageUrls;
import com.norteren.phone.browser.utils.StatisHelper;
import com.norteren.phone.browser.utils.ThirdSdkUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * The application: opens the database and the preferences at start, and holds the state that the
 * screens share (remote config, tag links, play count).
 */
public class App extends Application {

    /**
     * Set in onCreate; before that getInstance returns null and getAppContext throws.
     */
    public static App mainApplication;
    /**
     * 远程配置 (config.txt), set by ads/SimpleHttpUtils.getData_Config
     */
    public static ConfigModelBean configModelBean;
    public static TagLink tagLinks;
    public static boolean isPop;
    public static int videoPlay;

    private StatisHelper statisHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        mainApplication = this;
        Utils.init(this);
        DbManager.getInstance().init(this);
        statisHelper = new StatisHelper(this);
        ToastUtils.init(this);
        // AppManager.AppExit() finishes every activity, the splash too
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Adding on create and removing on destroy keep AppManager's list to the
                // activities that still exist.
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
        // Third-party SDKs start only once the privacy terms are agreed (AdSplashActivity does it
        // on the first agreement).
        if (isAgreePrivate()) {
            initThirdAll();
        }
    }

    public static App getInstance() {
        return mainApplication;
    }

    public static Context getAppContext() {
        return mainApplication.getApplicationContext();
    }

    /**
     * The consent dialog stores "showPrivate" = false when the terms are agreed.
     */
    public static boolean isAgreePrivate() {
        // With nothing stored the default true makes this false, so a fresh install counts as not
        // agreed.
        return !SPUtils.getInstance().getBoolean("showPrivate", true);
    }

    public void initThirdAll() {
        ThirdSdkUtil.getInstance().initBugly(this, getPackageName());
    }

    public StatisHelper getStatisHelper() {
        return statisHelper;
    }

    public String[] getBigPics() {
        // Callers get the shared array itself, not a copy.
        return ImageUrls.waiImages;
    }

    /**
     * There is no ad service, so no back-press ad ever blocks leaving a page.
     */
    public static boolean isBlockBackAd(Activity activity) {
        return false;
    }

    /**
     * Inserts an ad row after every {@code every} news rows.
     */
    public static List<NewsList.NewsModel> joinAdData(List<NewsList.NewsModel> news, int every) {
        // every must be positive, since zero makes the modulo throw ArithmeticException. Ad rows
        // already in news are dropped, so running it on its own output adds no extra ads. Example:
        // five news rows with every 2 give news, news, ad, news, news, ad, news; a count that
        // divides exactly ends the list with an ad.
        List<NewsList.NewsModel> joined = new ArrayList<>();
        int count = 0;
        for (NewsList.NewsModel model : news) {
            if (model.isAdType) {
                continue;
            }
            joined.add(model);
            if (++count % every == 0) {
                NewsList.NewsModel ad = new NewsList.NewsModel();
                ad.isAdType = true;
                joined.add(ad);
            }
        }
        return joined;
    }
}
