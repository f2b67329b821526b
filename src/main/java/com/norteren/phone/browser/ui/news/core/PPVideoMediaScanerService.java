package com.norteren.phone.browser.ui.news.core;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.norteren.phone.browser.App;
import com.norteren.phone.browser.data.entity.VideoFolderListBean;
import com.norteren.phone.browser.data.entity.VideoInfoData;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads the local videos from MediaStore (not an Android Service; call it off the main thread).
 */
public class PPVideoMediaScanerService {

    private static final String[] COLUMNS = new String[]{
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

    private final Context context;

    public PPVideoMediaScanerService() {
        this.context = App.getAppContext();
    }

    /**
     * Every local video, newest first; none (or no access) gives an empty list.
     */
    public List<VideoInfoData> getAllVideos() {
        List<VideoInfoData> videos = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                COLUMNS, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return videos;
        }
        try {
            while (cursor.moveToNext()) {
                VideoInfoData info = new VideoInfoData();
                info.id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                info.data = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                info.size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                info.displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                info.title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE));
                info.dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
                info.dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                info.mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
                info.duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                info.artist = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.ARTIST));
                info.album = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.ALBUM));
                info.resolution = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.RESOLUTION));
                info.bucketId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
                info.bucketDisplayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                if (info.data != null) {
                    videos.add(info);
                }
            }
        } finally {
            cursor.close();
        }
        return videos;
    }

    /**
     * The local videos grouped by the folder they lie in, folders in the order of their newest
     * video; each folder's path is set, its name is the folder name.
     */
    public CopyOnWriteArrayList<VideoFolderListBean> getScanAllVideo() {
        Map<String, List<VideoInfoData>> folders = new LinkedHashMap<>();
        for (VideoInfoData info : getAllVideos()) {
            String folder = new File(info.data).getParent();
            if (folder == null) {
                folder = "/";
            }
            List<VideoInfoData> list = folders.get(folder);
            if (list == null) {
                list = new ArrayList<>();
                folders.put(folder, list);
            }
            list.add(info);
        }
        CopyOnWriteArrayList<VideoFolderListBean> result = new CopyOnWriteArrayList<>();
        for (Map.Entry<String, List<VideoInfoData>> entry : folders.entrySet()) {
            VideoFolderListBean bean = new VideoFolderListBean();
            bean.setFolderPath(entry.getKey());
            bean.setName(new File(entry.getKey()).getName());
            bean.setData(entry.getValue());
            result.add(bean);
        }
        return result;
    }
}
