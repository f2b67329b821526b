/*
 * Builds a view intent for a local file without starting it; the caller launches it.
 */
package com.norteren.phone.browser.utils;

import android.content.Intent;

import com.norteren.phone.browser.App;

import java.io.File;

/**
 * Builds "open with" intents for local files.
 */
public class OpenUtils {

    /**
     * An ACTION_VIEW intent for the file, typed by its extension (any type when unknown). It
     * carries the app's file-provider uri, readable by the viewer, and is only built here.
     */
    public static Intent getAllIntent(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-activity context start it, and the read grant lets the viewer open
        // the content uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The uri and type come from ShareUtils, so the provider authority and the any-type
        // fallback match those used for sharing.
        intent.setDataAndType(ShareUtils.getFileUri(App.mainApplication, new File(path)), ShareUtils.getMimeType(path));
        return intent;
    }
}
