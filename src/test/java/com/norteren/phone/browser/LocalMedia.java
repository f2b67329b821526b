/*
 * Fakes the device's media library for tests. Each helper writes a small file under the external
 * storage and inserts a matching MediaStore row through the app's ContentResolver, which
 * Robolectric routes to Store. Store keeps one in-memory SQLite table per media type and maps each
 * content URI to its table, so queries see exactly the rows the test inserted. install must run
 * before anything queries media, and uninstall closes the database afterwards.
 */
package com.norteren.phone.browser;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Test helper: media on the device, as files under the external storage plus the rows of
 * MediaStore's video, image and audio tables, served by an SQLite provider under MediaStore's authority.
 */
public final class LocalMedia {

    private LocalMedia() {
    }

    /**
     * Set by install; calling uninstall before install throws NullPointerException.
     */
    private static Store store;

    /** Registers the media store; call before the app starts. */
    public static void install() {
        // setupContentProvider creates Store, calls its onCreate and registers it under
        // MediaStore's authority, so the media content URIs resolve to it.
        store = Robolectric.setupContentProvider(Store.class, MediaStore.AUTHORITY);
    }

    /** Closes the media store's database at the end of a test. */
    public static void uninstall() {
        store.db.close();
    }

    /** A video of the given length (ms), added at dateAdded (s), in a folder of the external storage. */
    public static String video(String folder, String name, long dateAdded, long duration) throws IOException {
        // The file holds 64 zero bytes, so its row's size is 64.
        return video(folder, name, new byte[64], dateAdded, duration);
    }

    /** A video file with this content, as {@link #video(String, String, long, long)}. */
    public static String video(String folder, String name, byte[] content, long dateAdded, long duration) throws IOException {
        ContentValues values = row(folder, name, content, dateAdded, "video/mp4");
        values.put(MediaStore.Video.Media.DURATION, duration);
        insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // The returned path is the row's _data value, which is the key videoRows matches on.
        return values.getAsString(MediaStore.MediaColumns.DATA);
    }

    /** A picture, added at dateAdded (s), in a folder of the external storage. */
    public static String image(String folder, String name, long dateAdded) throws IOException {
        ContentValues values = row(folder, name, new byte[64], dateAdded, "image/jpeg");
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return values.getAsString(MediaStore.MediaColumns.DATA);
    }

    /** A song of the given length (ms), added at dateAdded (s), in a folder of the external storage. */
    public static String audio(String folder, String name, long dateAdded, long duration) throws IOException {
        ContentValues values = row(folder, name, new byte[64], dateAdded, "audio/mpeg");
        values.put(MediaStore.Audio.Media.DURATION, duration);
        insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        return values.getAsString(MediaStore.MediaColumns.DATA);
    }

    /** How many rows of the video table hold the path. */
    public static int videoRows(String path) {
        // Goes to Store.query with the three-segment table URI, so the DATA=? selection is kept as
        // given.
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    private static ContentValues row(String folder, String name, byte[] content, long dateAdded, String mimeType) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        // The mkdirs result is not checked; if the folder cannot be made, the FileOutputStream
        // below throws.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.TITLE, name);
        // Read after the stream is closed, so it equals the content's length.
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, dateAdded);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // Files in one folder share a bucket, whose id is the hash of the folder's absolute path,
        // stored as text.
        values.put(MediaStore.MediaColumns.BUCKET_ID, String.valueOf(dir.getAbsolutePath().hashCode()));
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.getName());
        return values;
    }

    private static void insert(Uri uri, ContentValues values) {
        RuntimeEnvironment.getApplication().getContentResolver().insert(uri, values);
    }

    /**
     * MediaStore's external tables (content://media/external/{video,images,audio}/media), one
     * SQLite table each; content://media/external/video/media/ID is the row with that ID.
     */
    public static class Store extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so its rows vanish when it is closed.
            db = SQLiteDatabase.create(null);
            for (String table : new String[]{"video_media", "images_media", "audio_media"}) {
                // Column names match the MediaStore constants the helpers fill in, so
                // ContentValues keys line up. duration, artist, album and resolution stay null
                // unless set.
                db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                        + " _size INTEGER, _display_name TEXT, title TEXT, date_added INTEGER,"
                        + " date_modified INTEGER, mime_type TEXT, duration INTEGER, artist TEXT, album TEXT,"
                        + " resolution TEXT, bucket_id TEXT, bucket_display_name TEXT)");
            }
            return true;
        }

        private static String table(Uri uri) {
            return uri.getPathSegments().get(1) + "_" + uri.getPathSegments().get(2);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // A fourth segment is the row ID, and it replaces whatever selection the caller
            // passed.
            if (uri.getPathSegments().size() > 3) {
                selection = "_id=?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
            }
            return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row's ID is appended to the URI. db.insert returns -1 on failure, and that
            // -1 then ends the URI.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert(table(uri), null, values)));
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Delete and update take only the table from the URI and use the caller's selection as
            // given.
            return db.delete(table(uri), selection, selectionArgs);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return db.update(table(uri), values, selection, selectionArgs);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
