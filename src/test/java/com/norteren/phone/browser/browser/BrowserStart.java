/*
 * Records every activity controller it builds in OPENED, so close() can later destroy them in
 * reverse order. toBrowser drives the start path and returns the resumed LaunchActivity. next and
 * open pair up: next waits for the intent an activity starts, and open builds and records the
 * activity it names. The other helpers locate things: the visible WebView, the menu dialog, texts
 * by id in list rows, a row by its text, and the clickable view around a text.
 */
package com.norteren.phone.browser.browser;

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
import com.norteren.phone.browser.dialog.SettingsBottomDialog;
import com.norteren.phone.browser.ui.LaunchActivity;
import com.norteren.phone.browser.ui.SplashActivity;
import com.norteren.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the browser's start as a person goes through it (its launcher SplashActivity,
 * consent, the config from the outside-server stand-in, the browser screen) and the screens it
 * leads to, which {@link #close()} ends after a test so that their RxBus subscriptions and timers stop.
 */
public final class BrowserStart {

    /**
     * Static and shared by every test in the JVM; only close() empties it.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private BrowserStart() {
    }

    /** SplashActivity -> consent (agreed on a fresh install) -> LaunchActivity, created and resumed. */
    public static LaunchActivity toBrowser() {
        StandInServer.startAll();
        // Read before the splash starts, since agreeing changes the flag; the same value later
        // decides whether to click the consent dialog.
        boolean fresh = !App.isAgreePrivate();
        if (fresh) {
            // a fresh install: drop the database that the process-wide DbManager kept
            DbManager.getInstance().closeConnection();
            DbManager.getInstance().init(RuntimeEnvironment.getApplication());
        }
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        OPENED.add(splash);
        if (fresh) {
            // The latest dialog the splash shows is the consent dialog, and tv_sure agrees to it.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        }
        LaunchActivity browser = open(next(splash.get()));
        // Robolectric's WebView, the renderer here, reports each load as finished
        shadowOf((WebView) ((ViewGroup) browser.findViewById(R.id.fl_content)).getChildAt(1)).performSuccessfulPageLoadClientCallbacks();
        return browser;
    }

    /** Builds, creates and resumes the activity an intent names, to be ended by {@link #close()}. */
    public static <T extends Activity> T open(Intent intent) {
        ActivityController<T> controller = AppStart.start(intent);
        OPENED.add(controller);
        return controller.get();
    }

    /**
     * Ends every screen opened, the last first, so that their WebLoadEvent subscriptions (RxBus is
     * process-wide) do not load pages in later tests.
     */
    public static void close() {
        // Last opened first, so screens are ended before the screens that started them.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = OPENED.get(i);
            // Controllers already destroyed are skipped, so each is ended only once.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
    }

    /** The next activity that {@code activity} starts, once the app's background work is done. */
    public static Intent next(Activity activity) {
        Intent[] started = new Intent[1];
        // The one-element array carries the result out of the lambda; await repeats until
        // startedActivity returns non-null.
        AppStart.await(() -> (started[0] = AppStart.startedActivity(activity)) != null);
        return started[0];
    }

    /** Opens a URL the way a shortcut does; Robolectric's WebView reports it loaded. */
    public static WebView load(LaunchActivity browser, String url) {
        // The browser takes WebLoadEvent from the process-wide RxBus, and the idle lets the load
        // run.
        RxBus.getDefault().post(new WebLoadEvent(url));
        AppStart.idle(100);
        return page(browser);
    }

    /** The browser's web page on screen, or null while the home page shows. */
    public static WebView page(LaunchActivity browser) {
        ViewGroup content = browser.findViewById(R.id.fl_content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            // Hidden WebViews are skipped, so at home the result is null even though a WebView
            // exists.
            if (child instanceof WebView && child.getVisibility() == View.VISIBLE) {
                return (WebView) child;
            }
        }
        return null;
    }

    /** The settings menu (the bottom bar's 菜单). */
    public static Dialog menu(LaunchActivity browser) {
        browser.findViewById(R.id.tv_web_settings).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // Fails at once if the click showed anything other than the settings menu.
        assertTrue(menu instanceof SettingsBottomDialog);
        return menu;
    }

    /** Opens the settings menu and taps the entry with that id. */
    public static Dialog menu(LaunchActivity browser, int entry) {
        Dialog menu = menu(browser);
        menu.findViewById(entry).performClick();
        return menu;
    }

    /** The texts of the text views with that id in the list's rows (that have one), top to bottom. */
    public static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a view of that id add nothing, so the result can be shorter than the
            // row count.
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** The list's row that shows this text. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches text that contains the search case-insensitively, so
            // the first row containing it wins.
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        // No match fails the test and names the text.
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the first shown text under root that contains this text (its clickable row or button). */
    public static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // If nothing matches, get(0) throws.
        View view = found.get(0);
        // Climbs from the matched text to its nearest clickable ancestor, so a label inside a row
        // taps the row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
