// Stand-in for the com.gyf.barlibrary library (not served by any registry): makes the status bar of
// an activity's window immersive (transparent, content drawn beneath it) and switches its icons and
// text to dark; where the system cannot draw dark status bar text (before API 23), the bar is
// darkened by the given alpha instead so light text stays readable.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

public class ImmersionBar {

    private Window window;
    private boolean darkFont;
    private float darkFontAlpha;

    private ImmersionBar(Window window) {
        this.window = window;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity.getWindow());
    }

    /**
     * Uses the window of the activity the fragment is attached to.
     */
    public static ImmersionBar with(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalStateException("ImmersionBar.with: fragment is not attached to an activity");
        }
        return with(activity);
    }

    /**
     * @param isDarkFont true for dark status bar icons and text
     * @param statusAlpha 0..1, how much black covers the bar where dark text is not supported
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        this.darkFont = isDarkFont;
        this.darkFontAlpha = statusAlpha;
        return this;
    }

    /**
     * Applies the settings to the window. Does nothing after destroy().
     */
    public void init() {
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int statusBarColor = Color.TRANSPARENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (darkFont) {
            float alpha = Math.max(0f, Math.min(1f, darkFontAlpha));
            statusBarColor = Color.argb(Math.round(alpha * 255), 0, 0, 0);
        }
        decorView.setSystemUiVisibility(flags);
        window.setStatusBarColor(statusBarColor);
    }

    /**
     * Releases the window; the settings already applied stay on it.
     */
    public void destroy() {
        window = null;
    }
}
