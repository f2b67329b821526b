package com.norteren.phone.browser.utils;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Builds "open with" intents for local files.
 */
public class OpenUtils {

    /**
     * An ACTION_VIEW intent for the file, typed by its extension (any type when unknown). It
     * carries a file:// uri and is only built here, not started.
     */
    public static Intent getAllIntent(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(Uri.fromFile(new File(path)), ShareUtils.getMimeType(path));
        return intent;
    }
}
