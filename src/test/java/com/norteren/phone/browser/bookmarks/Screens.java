package com.norteren.phone.browser.bookmarks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.norteren.phone.browser.App;
import com.norteren.phone.browser.AppStart;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.WebLoadEvent;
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

import me.goldze.mvvmhabit.bus.RxBus;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the browser's start (launcher SplashActivity, consent, LaunchActivity, as
 * browser/BrowserStart does it) and the screens it leads to, which are all ended after a test so
 * that their RxBus subscriptions and timers stop.
 */
final class Screens {

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Screens() {
    }

    /** SplashActivity -> consent (agreed on a fresh install) -> LaunchActivity, created and resumed. */
    static LaunchActivity toBrowser() {
        StandInServer.startAll();
        if (!App.isAgreePrivate()) {
            // a fresh install: drop the database that the process-wide DbManager kept
            DbManager.getInstance().closeConnection();
            DbManager.getInstance().init(RuntimeEnvironment.getApplication());
        }
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        OPENED.add(splash);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        LaunchActivity browser = open(next(splash.get()));
        // Robolectric's WebView, the renderer here, reports each load as finished from now on
        shadowOf(page(browser)).performSuccessfulPageLoadClientCallbacks();
        return browser;
    }

    /** Builds, creates and resumes the activity an intent names, and lets it load. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            OPENED.add(controller);
            AppStart.idle(500);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Ends every screen opened, the last first. */
    static void close() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = OPENED.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
    }

    /** Opens a URL the way a shortcut does; Robolectric's WebView reports it loaded. */
    static WebView load(LaunchActivity browser, String url) {
        RxBus.getDefault().post(new WebLoadEvent(url));
        AppStart.idle(100);
        return page(browser);
    }

    /** The browser's current web window (hidden while the home page shows). */
    static WebView page(LaunchActivity browser) {
        ViewGroup content = browser.findViewById(R.id.fl_content);
        return (WebView) content.getChildAt(content.getChildCount() - 1);
    }

    /** Opens the browser's settings menu (菜单) and taps the entry with that id. */
    static Dialog menu(LaunchActivity browser, int entry) {
        browser.findViewById(R.id.tv_web_settings).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(entry).performClick();
        return menu;
    }

    /** The next activity that activity starts, once the app's background work is done. */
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

    /** The texts of the text views with that id in the list's rows (that have one), top to bottom. */
    static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** The list's row that shows this text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the first shown text under root that contains this text (its clickable row or button). */
    static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
