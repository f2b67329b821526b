package com.norteren.phone.browser.browser;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.norteren.phone.browser.App;
import com.norteren.phone.browser.AppStart;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.ui.LaunchActivity;
import com.norteren.phone.browser.ui.SplashActivity;
import com.norteren.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the browser's start as a person goes through it (its launcher SplashActivity,
 * consent, the config from the outside-server stand-in, the browser screen).
 */
final class BrowserStart {

    private static final List<ActivityController<LaunchActivity>> BROWSERS = new ArrayList<>();

    private BrowserStart() {
    }

    /** SplashActivity -> consent (agreed on a fresh install) -> LaunchActivity, created and resumed. */
    static LaunchActivity toBrowser() {
        StandInServer.startAll();
        boolean fresh = !App.isAgreePrivate();
        if (fresh) {
            // a fresh install: drop the database that the process-wide DbManager kept
            DbManager.getInstance().closeConnection();
            DbManager.getInstance().init(RuntimeEnvironment.getApplication());
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        if (fresh) {
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        }
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class, next(splash)).setup();
        BROWSERS.add(controller);
        AppStart.idle(500);
        LaunchActivity browser = controller.get();
        // Robolectric's WebView, the renderer here, reports each load as finished
        shadowOf((WebView) ((ViewGroup) browser.findViewById(R.id.fl_content)).getChildAt(1)).performSuccessfulPageLoadClientCallbacks();
        return browser;
    }

    /**
     * Ends the browser screens started, so that their WebLoadEvent subscriptions (RxBus is
     * process-wide) do not load pages in later tests.
     */
    static void close() {
        for (ActivityController<LaunchActivity> controller : BROWSERS) {
            controller.pause().stop().destroy();
        }
        BROWSERS.clear();
    }

    /** The next activity that {@code activity} starts, once the app's background work is done. */
    static Intent next(Activity activity) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = AppStart.startedActivity(activity)) != null);
        return started[0];
    }

    /** Runs the main looper, letting the app's background threads work, until the condition holds. */
    static void await(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 300) {
                throw new AssertionError("timed out");
            }
            AppStart.idle(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The browser's web page on screen, or null while the home page shows. */
    static WebView page(LaunchActivity browser) {
        ViewGroup content = browser.findViewById(R.id.fl_content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof WebView && child.getVisibility() == View.VISIBLE) {
                return (WebView) child;
            }
        }
        return null;
    }
}
