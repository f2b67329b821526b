/*
 * Classifies typed addresses, caches remote images on disk and hands apk files to the installer.
 * isWeb rejects anything isMedia accepts, and isMedia falls back to getExtensionName on the path;
 * together they decide between page and player. For the image cache, getImageLocalPath names the
 * file by the url's md5 and downloadBg runs download off the main thread. download writes a .tmp
 * file beside the target and renames it only after a complete read.
 */
package com.norteren.phone.browser.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Address checks, asset reading and the local image cache of the news pages.
 */
public class FileUtil {

    /**
     * Extensions that are played rather than opened as a page.
     */
    private static final Set<String> MEDIA_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "m3u8", "flv", "f4v", "mkv", "avi", "mov", "wmv", "rmvb", "rm", "3gp", "ts", "webm",
            "mpg", "mpeg", "m4v", "asf", "vob", "mp3", "aac", "m4a", "wav", "flac", "ogg", "wma", "ape", "amr"));

    /**
     * Schemes of streaming addresses.
     */
    private static final Set<String> MEDIA_SCHEMES = new HashSet<>(Arrays.asList(
            "rtmp", "rtmps", "rtsp", "rtp", "mms", "mmsh", "udp", "srt"));

    /**
     * Callback of downloadBg; isok is true only when the image came back with HTTP 200 and was
     * renamed into its cache path.
     */
    public interface ImageCall {
        void finishDownload(boolean isok);
    }

    /**
     * Whether the text is a web page address: http(s) or no scheme, no spaces, a host with a dot
     * (or localhost), and not a media file.
     */
    public static boolean isWeb(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // The text is trimmed first, so " example.com " is accepted, while an inner space, as in a
        // search phrase, marks it as no address.
        String text = url.trim();
        if (text.contains(" ") || isMedia(text)) {
            return false;
        }
        String lower = text.toLowerCase(Locale.US);
        if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
            if (lower.contains("://")) {
                return false;
            }
            text = "http://" + text;
        }
        String host = Uri.parse(text).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // The dot rule sends single words such as news to search. Hosts with a leading or trailing
        // dot, such as .com or example., fail.
        return "localhost".equalsIgnoreCase(host)
                || (host.contains(".") && !host.startsWith(".") && !host.endsWith("."));
    }

    /**
     * Whether the address is a stream (rtmp, rtsp, mms...) or its path ends in a media extension.
     */
    public static boolean isMedia(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String text = url.trim();
        Uri uri = Uri.parse(text);
        String scheme = uri.getScheme();
        if (scheme != null && MEDIA_SCHEMES.contains(scheme.toLowerCase(Locale.US))) {
            return true;
        }
        // Without a scheme the whole text is taken as the path, e.g. a.mp4?x=1. Uri.getPath
        // already leaves out the query, so the cut below matters only for such scheme-less text.
        String path = scheme == null ? text : uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        // getExtensionName keeps case, hence the lower-casing: clip.MP4 matches mp4.
        return MEDIA_EXTENSIONS.contains(getExtensionName(path).toLowerCase(Locale.US));
    }

    /**
     * Text of an asset file, or "" when it cannot be read.
     */
    public static String readAssetsJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try {
            // Each line gets a trailing '\n', as in BaseTools.getAssetsJson. Any exception throws
            // away the partial text and returns "".
            InputStream in = context.getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line).append('\n');
            }
            reader.close();
        } catch (Exception e) {
            return "";
        }
        return builder.toString();
    }

    /**
     * Where the image of url is (or will be) cached: images/ under the app's cache folder, named by
     * the md5 of the url.
     */
    public static String getImageLocalPath(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        // The external cache is preferred. When it is unavailable getExternalCacheDir returns null
        // and the internal cache is used, so the path for one url can differ between calls.
        File root = context.getExternalCacheDir();
        if (root == null) {
            root = context.getCacheDir();
        }
        File dir = new File(root, "images");
        // The md5 hex gives a fixed 32-character name free of the url's slashes and query. The
        // images folder is created by download, not here.
        return new File(dir, md5(url)).getAbsolutePath();
    }

    /**
     * Downloads the image of url into its cache path on a background thread; the callback runs on
     * that thread.
     */
    public static void downloadBg(final Context context, final String url, final ImageCall call) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                // The path is computed on the worker thread; a null context or empty url skips the
                // fetch and reports false.
                String path = getImageLocalPath(context, url);
                if (path != null) {
                    ok = download(url, new File(path));
                }
                if (call != null) {
                    call.finishDownload(ok);
                }
            }
        }).start();
    }

    private static boolean download(String url, File target) {
        // The mkdirs result is not checked. If the folder cannot be made, opening the temp file
        // throws and the catch returns false.
        File dir = target.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        File tmp = new File(target.getAbsolutePath() + ".tmp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);
            // Any status other than 200, e.g. 404 or an unfollowed redirect, fails before the temp
            // file is created.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(tmp);
            byte[] buffer = new byte[8 * 1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.close();
            in.close();
            // Renaming only after the full copy means the cache path never holds a half-written
            // image.
            return tmp.renameTo(target);
        } catch (Exception e) {
            // A failed transfer removes the partial temp file.
            tmp.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The text after the last dot of the name (case kept), or "" when there is none.
     */
    public static String getExtensionName(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        int slash = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
        int dot = fileName.lastIndexOf('.');
        // The dot must lie in the last path segment and must not end the name: a/b.c/file gives
        // "", name. gives "", archive.tar.gz gives gz.
        if (dot <= slash || dot == fileName.length() - 1) {
            return "";
        }
        return fileName.substring(dot + 1);
    }

    /**
     * Starts the package installer for the apk and returns the intent used; from Android N on the
     * file is handed over through the app's FileProvider.
     */
    public static Intent getInstallIntent(Activity activity, String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(apkPath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            // A missing installer activity is caught and logged, and the intent is still returned.
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intent;
    }

    private static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff maps the signed byte to 0..255 so %02x prints exactly two digits, e.g.
                // -1 becomes ff.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            // Reached only if MD5 or UTF-8 is unavailable; the hex hashCode is shorter and can
            // collide between urls.
            return Integer.toHexString(text.hashCode());
        }
    }
}
