package com.norteren.phone.browser.secret;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Test helper: a video file in Movies/ and the MediaStore that lists it, as the media scanner
 * would after the file arrived.
 */
public class LocalVideo extends ContentProvider {

    private ContentValues row;

    /** Writes the file, lists it in MediaStore and returns it. */
    public static File put(String name) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1024]);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media._ID, 1L);
        row.put(MediaStore.Video.Media.DATA, file.getPath());
        row.put(MediaStore.Video.Media.SIZE, file.length());
        row.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        row.put(MediaStore.Video.Media.TITLE, name);
        row.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        row.put(MediaStore.Video.Media.DURATION, 90000L);
        row.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        Robolectric.setupContentProvider(LocalVideo.class, MediaStore.AUTHORITY).row = row;
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        Object[] values = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            values[i] = row.get(projection[i]);
        }
        cursor.addRow(values);
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "video/mp4";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
