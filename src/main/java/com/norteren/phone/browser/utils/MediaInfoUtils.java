/*
 * Queries MediaStore for all external videos or audio files, newest first, and turns each row into
 * a VideoInfoData. The kind picks both the table and the column list. The album filter is not part
 * of the query: it is applied to every row in Java by comparing the album id with
 * AlbumUtils.folderOf of the file path. The cursor is always closed, and a null cursor gives an
 * empty list.
 */
package com.norteren.phone.browser.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.norteren.phone.browser.data.entity.Album;
import com.norteren.phone.browser.data.entity.VideoInfoData;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the local media of an album (see AlbumUtils) from MediaStore.
 */
public class MediaInfoUtils {

    /**
     * The videos (kind 1) or audio files (kind 2) of the album, newest first; a null album or the
     * album of all files gives every file of that kind.
     */
    public static List<VideoInfoData> startQueryMedia(Context context, Album album, int kind) {
        List<VideoInfoData> list = new ArrayList<>();
        // Any kind other than AlbumUtils.KIND_AUDIO reads the video table, not only the video
        // kind.
        boolean audio = kind == AlbumUtils.KIND_AUDIO;
        // The audio list has no resolution or bucket columns. The loop below reads those three
        // only for video, because an audio cursor has no such columns for getColumnIndex to find.
        String[] projection = audio ? new String[]{
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DATE_ADDED,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM
        } : new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.ARTIST,
                MediaStore.Video.Media.ALBUM,
                MediaStore.Video.Media.RESOLUTION,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME
        };
        // No selection is passed, so every file of the kind comes back, sorted newest first by
        // DATE_ADDED descending. For a folder album the whole table is still walked.
        Cursor cursor = context.getContentResolver().query(
                audio ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor from the resolver gives an empty list rather than an exception.
        if (cursor == null) {
            return list;
        }
        // Decided once before the loop. When it is true, album is never dereferenced, so a null
        // album is fine.
        boolean all = album == null || album.isAll();
        try {
            while (cursor.moveToNext()) {
                String data = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                // A row is skipped when AlbumUtils.folderOf of its DATA path differs from the
                // album id. The check comes before any other column is read.
                if (!all && !album.getId().equals(AlbumUtils.folderOf(data))) {
                    continue;
                }
                VideoInfoData info = new VideoInfoData();
                info.id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                info.data = data;
                info.size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                info.displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                info.title = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.TITLE));
                info.dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED));
                info.dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED));
                info.mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
                info.duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                info.artist = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.ARTIST));
                info.album = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.ALBUM));
                if (!audio) {
                    info.resolution = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.RESOLUTION));
                    info.bucketId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
                    info.bucketDisplayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                }
                list.add(info);
            }
        } finally {
            // Closed in finally, so an exception while reading a row still releases the cursor.
            cursor.close();
        }
        return list;
    }
}
