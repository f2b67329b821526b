/*
 * Sets where and how the app's dialogs appear by adjusting their window, and opens the system
 * share chooser for plain text. The three show methods differ only in gravity, width and window
 * animation, and all of them go through setWindow. They change the window but never call show.
 */
package com.norteren.phone.browser.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Placement of the app's dialogs, and the system share sheet.
 */
public class MyUtil {

    /**
     * Centred, wrapping its content, with the dialog pop animation.
     */
    public static void showMiddleDialogAni(Dialog dialog) {
        setWindow(dialog, Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, android.R.style.Animation_Dialog);
    }

    /**
     * Centred and as wide as the screen, with the dialog pop animation.
     */
    public static void showMiddleMatchDialogAni(Dialog dialog) {
        setWindow(dialog, Gravity.CENTER, WindowManager.LayoutParams.MATCH_PARENT, android.R.style.Animation_Dialog);
    }

    /**
     * At the bottom, as wide as the screen, sliding in from below.
     */
    public static void showBottomDialogAni(Dialog dialog) {
        setWindow(dialog, Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, android.R.style.Animation_InputMethod);
    }

    /**
     * Height is always wrap-content; only width varies. A null dialog, or a dialog without a
     * window, is left untouched.
     */
    private static void setWindow(Dialog dialog, int gravity, int width, int animation) {
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(gravity);
        window.setWindowAnimations(animation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // getAttributes returns the window's parameters, and writing them back through
        // setAttributes is what applies the new width and height.
        window.setAttributes(params);
    }

    /**
     * Shares text through the system chooser titled with title.
     */
    public static void shareBySys(String title, String text, Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The title is used both as the subject extra and as the chooser's heading. A null
        // activity means nothing is started.
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
