// Stand-in for the com.hjq.toast library (not served by any registry): shows a real
// android.widget.Toast from any thread, using the Application given to init(Application).
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Application sApplication;
    private static Handler sMainHandler;
    private static Toast sToast;

    private ToastUtils() {
    }

    /**
     * Must be called once, from Application.onCreate, before the first show.
     */
    public static void init(Application application) {
        sApplication = application;
        sMainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Shows the text as a short toast; the toast still on screen is replaced. Callers on worker
     * threads are served on the main thread. An empty text shows nothing.
     */
    public static void show(final CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        if (text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text);
                }
            });
        }
    }

    private static void showNow(CharSequence text) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
