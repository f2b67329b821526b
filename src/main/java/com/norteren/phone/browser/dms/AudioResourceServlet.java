/*
 * Jetty servlet that serves audio files from the device media store. getResource takes the id that
 * Utils.parseResourceId gives for the request path, builds the external audio content URI for it,
 * and queries the content resolver for that row's file path. It wraps the file as a Jetty resource
 * when the file exists on disk. A non-numeric id, a null or empty cursor, or any other exception
 * is printed and yields null.
 */
package com.norteren.phone.browser.dms;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.norteren.phone.browser.App;

import java.io.File;

import me.goldze.mvvmhabit.utils.Utils;

import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.util.resource.FileResource;
import org.eclipse.jetty.util.resource.Resource;

public class AudioResourceServlet extends DefaultServlet {

    @Override
    public Resource getResource(String path) {
        Log.i(AudioResourceServlet.class.getSimpleName(), "Path:" + path);
        // Stays null unless the file is found, so a missing file and a failed lookup both return
        // null.
        Resource resource = null;
        try {
            String resourceID = Utils.parseResourceId(path);
            Log.i(AudioResourceServlet.class.getSimpleName(), "Id:" + resourceID);
            Uri uri = ContentUris
                    .withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            Long.parseLong(resourceID));
            Cursor cursor = App.mainApplication.getContentResolver().query(uri,
                    null, null, null, null);
            String data;
            try {
                // If the query finds no row, moveToFirst returns false and getString throws; the
                // outer catch then returns null.
                cursor.moveToFirst();
                data = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
            } finally {
                // The cursor is closed before the file check, and even when reading the column
                // throws.
                cursor.close();
            }
            File f = new File(data);
            if (f.exists()) {
                resource = FileResource.newResource(f);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return resource;

    }

}
