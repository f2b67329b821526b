package com.norteren.phone.browser;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.norteren.phone.browser.ui.AdSplashActivity;
import com.norteren.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity that {@code activity} started, past its permission requests. */
    public static Intent startedActivity(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Builds, creates and resumes the activity that an intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle(500);
            return activity;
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<AdSplashActivity> splash = Robolectric.buildActivity(AdSplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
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
