/*
 * Sends text or a local file through the system chooser. File sharing checks the path, wraps it in
 * a content or file uri with a read grant, and types it by extension. Starting the chooser catches
 * a missing target and shows a toast instead.
 */
package com.norteren.phone.browser.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * Hands text, pictures and files to other apps through the system share sheet. Files go through
 * the app's FileProvider (authority package name + ".fileProvider") from Android N on.
 */
public class ShareUtils {

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startChooser(context, intent, "分享");
    }

    public static void sharePic(Context context, String path) {
        shareFile(context, path, "image/*");
    }

    /**
     * Sends the file at path to an app the user picks, typed by its extension.
     */
    public static void openFileThirdApp(Context context, String path) {
        shareFile(context, path, getMimeType(path));
    }

    private static void shareFile(Context context, String path, String mimeType) {
        // An empty path or a file that does not exist stops here with a toast, so no chooser opens
        // for it.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, getFileUri(context, new File(path)));
        // Lets the receiving app read the uri it gets in EXTRA_STREAM.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startChooser(context, intent, "发送");
    }

    static Uri getFileUri(Context context, File file) {
        // From Android N, passing a file uri to another app throws, hence the provider. The
        // authority has to match the provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        }
        return Uri.fromFile(file);
    }

    static String getMimeType(String path) {
        String extension = FileUtil.getExtensionName(path).toLowerCase(Locale.US);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return TextUtils.isEmpty(mimeType) ? "*/*" : mimeType;
    }

    private static void startChooser(Context context, Intent intent, String title) {
        Intent chooser = Intent.createChooser(intent, title);
        // Starting an activity from a non-activity context needs NEW_TASK.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (Exception e) {
            Toast.makeText(context, "没有可用的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
