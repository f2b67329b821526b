/*
 * Walks through the app's start as a person would and records every screen on the way. show picks
 * a launcher activity, brings it up and taps the "同意" text if one is shown. It then keeps taking
 * the next activity the current one started. Each screen is printed as an indented view tree on
 * stdout and drawn into a numbered PNG, with dialogs over a dimmed activity. settle gives looper
 * time and real time between steps, while windows, owner and find decide which windows belong to
 * the current activity and what can be tapped.
 */
package com.norteren.phone.browser;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.norteren.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): runs the manifest's LAUNCHER Activity under Robolectric with the outside
 * server stand-in up, prints each screen (view tree with texts) and writes it as a PNG to
 * target/start/. As a person would, it grants the storage permissions, agrees to a consent
 * dialog on the screen, and follows the activities the app starts on its own. -Dshow.launcher=NAME picks a launcher by its class's simple name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRunner {

    /**
     * Lets the runner start from a plain main. Failures print their traces, and the exit code is 0
     * only when every test passed.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartRunner.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() throws Exception {
        StandInServer.startAll();
        String wanted = System.getProperty("show.launcher", "");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        String name = null;
        for (ResolveInfo info : launchers) {
            // The first launcher is taken, and a later one replaces it only if its class name ends
            // with "." plus the wanted name. So among several matches the last one wins, and with
            // no match the first stays.
            if (name == null || info.activityInfo.name.endsWith("." + wanted)) {
                name = info.activityInfo.name;
            }
        }
        System.out.println("Launcher: " + name);
        // a person grants the storage permissions the app asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<? extends Activity> controller =
                start(new Intent(main).setClassName(RuntimeEnvironment.getApplication(), name));
        Activity activity = controller.get();
        int n = 1;
        screen(activity, n++);
        // Searched from the top window down, so a dialog's text is found before the same text
        // underneath it.
        View agree = find(activity, "同意");
        if (agree != null) {
            System.out.println("\n> tap 同意 (agree)");
            agree.performClick();
            settle();
            screen(activity, n++);
        }
        // the activities the app starts on its own (splash -> main screen) are followed
        for (Intent next; (next = AppStart.startedActivity(activity)) != null; ) {
            System.out.println("\n> started " + next.getComponent().getClassName());
            // Only a finishing activity is torn down; one still running is left as it is while the
            // next is built.
            if (activity.isFinishing()) {
                // a finished activity goes, as the system would take it down
                controller.pause().stop().destroy();
            }
            controller = start(next);
            activity = controller.get();
            screen(activity, n++);
        }
    }

    private static ActivityController<? extends Activity> start(Intent intent) {
        ActivityController<? extends Activity> controller = AppStart.start(intent);
        settle();
        return controller;
    }

    private static void settle() {
        // the app's background work (config fetch, media scan) runs on real threads meanwhile
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is set again and the loop goes on.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The activity's window first, then the dialogs and popups shown over it. */
    private static List<View> windows(Activity activity) {
        List<View> views = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        views.add(decor);
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            // A window is kept if it is shown, is not the decor, and has a context that unwraps to
            // this activity; that is how the activity's dialogs and popups are recognised.
            if (v != decor && v.isShown() && owner(v.getContext()) == activity) {
                views.add(v);
            }
        }
        return views;
    }

    private static Context owner(Context context) {
        // A dialog's context may wrap the activity in a theme wrapper. Unwrapping stops at the
        // first Activity, or at a context that is not a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private static View find(Activity activity, String text) {
        List<View> windows = windows(activity);
        // Walks from the last window back to the activity's own, so windows added later are
        // searched first.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        // contentEquals compares characters, so styled text matches too. The search is depth-first
        // and returns the first shown match in child order.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void screen(Activity activity, int n) throws Exception {
        List<View> windows = windows(activity);
        View base = windows.get(0);
        // Sized from the activity's window. Keeping each side at least 1 stops createBitmap from
        // rejecting a window that is not laid out yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        System.out.println("\n== screen " + n + ": " + activity.getClass().getSimpleName() + " ==");
        for (int i = 0; i < windows.size(); i++) {
            View w = windows.get(i);
            System.out.println("window " + i);
            print(w, "  ");
            if (i > 0) {
                // Before each extra window is drawn, everything drawn so far is darkened with
                // translucent black, as a dialog's dim would do.
                canvas.drawColor(0x99000000);
            }
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            // A window reported at the origin is centred. For example, with a 720×1280 base, a
            // 600×400 dialog goes to (60, 440).
            if (i > 0 && at[0] == 0 && at[1] == 0) {
                // a dialog's window sits in the middle of the screen
                at[0] = (base.getWidth() - w.getWidth()) / 2;
                at[1] = (base.getHeight() - w.getHeight()) / 2;
            }
            // save and restore undo the translate, so the next window starts from the origin
            // again.
            canvas.save();
            canvas.translate(at[0], at[1]);
            w.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, "screen-" + n + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png.getAbsolutePath());
    }

    private static void print(View v, String indent) {
        // Views that are not visible are left out, together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for an id that has no resource entry.
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception ignored) {
                // an id made in code has no name
            }
        }
        // Left and top are relative to the parent, not to the screen.
        line.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText().toString().replace('\n', ' ')).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
