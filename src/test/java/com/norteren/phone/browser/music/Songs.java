package com.norteren.phone.browser.music;

import android.animation.ValueAnimator;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.IOException;

/**
 * Test helper: songs on the device. Each song is a file under external storage, a row of
 * MediaStore's audio table (served by {@link AudioStore}, the only table of the media authority
 * here) and media that Robolectric's MediaPlayer can play.
 */
public final class Songs {

    private Songs() {
    }

    /** Serves MediaStore's audio table; call before the app queries it. */
    public static void install() {
        Robolectric.setupContentProvider(AudioStore.class, MediaStore.AUTHORITY);
    }

    /** Puts a song of the given length in the folder (under external storage); returns its path. */
    public static String put(String folder, String name, long dateAdded, int durationMillis) {
        File file = new File(new File(Environment.getExternalStorageDirectory(), folder), name);
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DATA, file.getPath());
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Audio.Media.TITLE, name);
        values.put(MediaStore.Audio.Media.DATE_ADDED, dateAdded);
        values.put(MediaStore.Audio.Media.DATE_MODIFIED, dateAdded);
        values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
        values.put(MediaStore.Audio.Media.DURATION, durationMillis);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        playable(file.getPath(), durationMillis);
        return file.getPath();
    }

    /** Lets MediaPlayer play the path (prepared at once) for the given length. */
    public static void playable(String path, int durationMillis) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMillis, 0));
    }

    /**
     * Turns animations off, as for any UI test: the player's disc turns without end, and under
     * Robolectric a running animation moves the clock on by itself (tens of seconds per idle).
     */
    public static void animationsOff() {
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ClassParameter.from(float.class, 0f));
    }

    /** MediaStore's audio table in an in-memory database; other media tables give no cursor. */
    public static class AudioStore extends ContentProvider {
        private SQLiteDatabase database;

        @Override
        public boolean onCreate() {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER DEFAULT 0,"
                    + " _display_name TEXT, title TEXT, date_added INTEGER, date_modified INTEGER, mime_type TEXT,"
                    + " duration INTEGER, artist TEXT, album TEXT)");
            return true;
        }

        private static boolean isAudio(Uri uri) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.equals(uri);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return isAudio(uri) ? database.query("audio", projection, selection, selectionArgs, null, null, sortOrder) : null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, String.valueOf(database.insert("audio", null, values)));
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
