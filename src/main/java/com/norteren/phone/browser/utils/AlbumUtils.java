/*
 * Builds album lists from the MediaStore by reading only the file path column of the chosen
 * tables, newest first. startQueryAlbum asks contentUris which tables to read. It maps each path
 * to its folder with folderOf and tallies a cover and a count per folder in insertion-ordered
 * maps. Folder paths are also the album ids, so folderOf must agree with whatever later matches
 * files to albums.
 */
package com.norteren.phone.browser.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.norteren.phone.browser.data.entity.Album;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the folders (albums) that hold local media. A file's album is the folder it lies in: the
 * album id is that folder's path, so MediaInfoUtils can pick the files of an album by path.
 */
public class AlbumUtils {

    /**
     * Kind codes for startQueryAlbum and contentUris; KIND_ALL, like any value other than 1 or 2,
     * queries both the image and the video table.
     */
    public static final int KIND_ALL = 0;
    public static final int KIND_VIDEO = 1;
    public static final int KIND_AUDIO = 2;

    /**
     * The albums of one media kind (1 video, 2 audio, anything else images and videos), newest
     * first: the album of all files (id Album.ALBUM_ID_ALL) and then one per folder, each with its
     * newest file as cover. No media gives an empty list.
     */
    public static List<Album> startQueryAlbum(Context context, int kind) {
        // Both maps are keyed by folder and keep first-insertion order. Each table is read newest
        // first, so the first path seen for a folder is its cover. Album order follows first
        // appearance, with image folders before video-only folders for KIND_ALL.
        Map<String, String> covers = new LinkedHashMap<>();
        Map<String, Long> counts = new LinkedHashMap<>();
        String allCover = null;
        long allCount = 0;
        for (Uri uri : contentUris(kind)) {
            // The sort by DATE_ADDED holds only within this one table; for KIND_ALL the two tables
            // are read one after the other, not merged by date.
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA},
                    null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
            // A null cursor skips just this table instead of failing the whole list.
            if (cursor == null) {
                continue;
            }
            try {
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataIndex);
                    String folder = folderOf(path);
                    // Rows with a null or empty path belong to no album and are left out of every
                    // count, including the all-files total.
                    if (folder == null) {
                        continue;
                    }
                    if (!covers.containsKey(folder)) {
                        covers.put(folder, path);
                        counts.put(folder, 0L);
                    }
                    // The put of 0 comes before this increment, so a folder's first file gives
                    // count 1; three photos in one folder give 3.
                    counts.put(folder, counts.get(folder) + 1);
                    // The all-files cover is the newest row of the first table that has any rows,
                    // e.g. the newest image for KIND_ALL even when a video is newer.
                    if (allCover == null) {
                        allCover = path;
                    }
                    allCount++;
                }
            } finally {
                cursor.close();
            }
        }
        List<Album> albums = new ArrayList<>();
        if (allCount == 0) {
            return albums;
        }
        albums.add(new Album(Album.ALBUM_ID_ALL, allCover, "全部", allCount));
        for (Map.Entry<String, String> entry : covers.entrySet()) {
            String folder = entry.getKey();
            // The display name is the last segment of the folder path: /sdcard/DCIM/Camera becomes
            // Camera, while the root folder "/" gets an empty name from File.getName.
            albums.add(new Album(folder, entry.getValue(), new File(folder).getName(), counts.get(folder)));
        }
        return albums;
    }

    /**
     * The tables queried for a media kind.
     */
    public static Uri[] contentUris(int kind) {
        if (kind == KIND_VIDEO) {
            return new Uri[]{MediaStore.Video.Media.EXTERNAL_CONTENT_URI};
        }
        if (kind == KIND_AUDIO) {
            return new Uri[]{MediaStore.Audio.Media.EXTERNAL_CONTENT_URI};
        }
        return new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI};
    }

    /**
     * The album id of a file: the path of its folder, or null for an empty path.
     */
    public static String folderOf(String path) {
        if (path == null || path.length() == 0) {
            return null;
        }
        String parent = new File(path).getParent();
        // A path with no parent, such as a bare file name, goes into the root album "/" rather
        // than being dropped.
        return parent == null ? "/" : parent;
    }
}
