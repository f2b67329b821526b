package com.norteren.phone.browser.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Device helpers for the recommendation popup and the remote-config checks.
 */
public class DeviceCommonUtil {

    /**
     * Downloads the apk at url into the app's external files (or cache) folder "apk" and returns
     * its path, or null on failure. A file already downloaded for the same url is reused. Called on
     * the main thread it only starts the download in the background (the pre-download of the
     * popup) and returns the path only if the file is already there.
     */
    public static String downloadApkFile(final String url, final Context context) {
        if (TextUtils.isEmpty(url) || context == null) {
            return null;
        }
        final File apkFile = getApkFile(url, context);
        if (apkFile.exists() && apkFile.length() > 0) {
            return apkFile.getAbsolutePath();
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    download(url, apkFile);
                }
            }).start();
            return null;
        }
        return download(url, apkFile) ? apkFile.getAbsolutePath() : null;
    }

    private static File getApkFile(String url, Context context) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getCacheDir();
        }
        File dir = new File(root, "apk");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = Integer.toHexString(url.hashCode()) + ".apk";
        return new File(dir, name);
    }

    /**
     * Writes into a ".tmp" file first and renames it when complete, so a broken download is never
     * taken for a finished apk.
     */
    private static synchronized boolean download(String url, File apkFile) {
        if (apkFile.exists() && apkFile.length() > 0) {
            return true;
        }
        File tmp = new File(apkFile.getAbsolutePath() + ".tmp");
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(20 * 1000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            in = connection.getInputStream();
            out = new FileOutputStream(tmp);
            byte[] buffer = new byte[8 * 1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            out.close();
            out = null;
            return tmp.renameTo(apkFile);
        } catch (Exception e) {
            tmp.delete();
            return false;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void hideInput(Activity activity, EditText editText) {
        if (activity == null || editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        editText.clearFocus();
    }

    /**
     * Today's date as yyyyMMdd, used to make per-day preference keys.
     */
    public static String getToday() {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
    }
}
