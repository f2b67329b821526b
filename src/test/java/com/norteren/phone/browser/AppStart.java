/*
 * Drives the app's start under Robolectric and offers the waits and lookups the tests share. Time
 * passes by running the main looper (idle, await), while real sleeps let the app's own threads
 * progress. Activities the app launches are taken from the recorded starts (startedActivity) and
 * brought up with start or open. toMainScreen chains these steps from StandInServer.startAll to a
 * resumed MainActivity.
 */
package com.norteren.phone.browser;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.ui.AdSplashActivity;
import com.norteren.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the app's start as a person goes through it (launcher, consent, permissions, main
 * screen), with the outside-server stand-in up.
 */
public final class AppStart {

    private AppStart() {
    }

    /** Runs the main looper for the given time; the app's background threads run meanwhile. */
    public static void idle(long millis) {
        // idleFor advances the looper's clock and runs every task that falls due within that span,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper, letting the app's background threads work, until the condition holds. */
    public static void await(BooleanSupplier condition) {
        // Each pass is 100 ms of looper time plus 50 ms of real sleep. So 400 passes give up after
        // 40 s of looper time and about 20 s of real time.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 400) {
                throw new AssertionError("timed out");
            }
            idle(100);
            try {
                // the app's background threads (HTTP, media scan) need real time too
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The view of a row of a list, laid out as on screen. */
    public static View row(RecyclerView list, int position) {
        // Exact 1080×4000 specs force a full layout, so rows within that height get view holders.
        // A position laid out outside that area has none, and the lookup then fails with
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next activity that {@code activity} started, past its permission requests. */
    public static Intent startedActivity(Activity activity) {
        Intent intent;
        do {
            // Permission requests are recorded as started intents with no component, so they are
            // skipped. null comes back once no started intent is left.
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Builds, creates and resumes the activity that an intent names. */
    public static <T extends Activity> T open(Intent intent) {
        return AppStart.<T>start(intent).get();
    }

    /** As {@link #open}, but returns the activity's controller, to end it later. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> start(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, post-create and resume and makes the activity visible; the
            // 500 ms idle then lets its posted work run.
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            idle(500);
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Launcher -> consent dialog -> agree -> storage permission granted -> MainActivity, which is
     * returned created and resumed.
     */
    public static MainActivity toMainScreen() {
        StandInServer.startAll();
        // Granted before the splash is built, so its permission checks find them granted from the
        // outset.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<AdSplashActivity> splash = Robolectric.buildActivity(AdSplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // 3000 ms of looper time lets the splash's delayed steps after the agreement run.
        idle(3000);
        Intent main = startedActivity(splash.get());
        if (main == null || !MainActivity.class.getName().equals(main.getComponent().getClassName())) {
            throw new AssertionError("the start did not reach MainActivity: " + main);
        }
        // the finished splash goes, as the system would take it down
        splash.pause().stop().destroy();
        return open(main);
    }
}
