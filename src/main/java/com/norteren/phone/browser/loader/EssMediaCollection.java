/*
 * Follows the same LoaderManager pattern as EssAlbumCollection, but load() restarts the loader
 * each time, so a new album or selection always triggers a fresh query. load() stores the album,
 * the capture flag and a copy of the selection in fields, and onCreateLoader passes them to a new
 * MediaLoader. MediaLoader queries each MediaStore table that AlbumUtils gives for the kind and
 * keeps the rows in the album's folder. It marks selected files through EssFile.equals, merges all
 * rows by DATE_ADDED, newest first, and can put the capture cell first.
 */
package com.norteren.phone.browser.loader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.norteren.phone.browser.data.entity.Album;
import com.norteren.phone.browser.model.EssFile;
import com.norteren.phone.browser.utils.AlbumUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Loads the media files of one album in the background through the activity's LoaderManager and
 * hands them over as an ArrayList of EssFile, newest first.
 */
public class EssMediaCollection implements LoaderManager.LoaderCallbacks<List<EssFile>> {

    /**
     * Distinct from EssAlbumCollection's id 1, so both loaders can live on one activity.
     */
    private static final int LOADER_ID = 2;

    public interface EssMediaCallbacks {
        /**
         * list is always an ArrayList.
         */
        void onMediaLoad(List<EssFile> list);

        void onmMediaReset();
    }

    private final int kind;
    private Context mContext;
    private LoaderManager mLoaderManager;
    private EssMediaCallbacks mCallbacks;
    private Album mAlbum;
    private boolean mEnableCapture;
    /**
     * Replaced by a copy on each load(), so later changes to the caller's set do not reach a load
     * that is running.
     */
    private Set<EssFile> mSelected = new HashSet<>();

    /**
     * kind: 1 video, 2 audio, anything else images and videos (see AlbumUtils).
     */
    public EssMediaCollection(int kind) {
        this.kind = kind;
    }

    public void onCreate(FragmentActivity activity, EssMediaCallbacks callbacks) {
        mContext = activity.getApplicationContext();
        mLoaderManager = LoaderManager.getInstance(activity);
        mCallbacks = callbacks;
    }

    /**
     * Loads the files of album (null or the album of all files: every file). With enableCapture
     * the album of all files starts with a capture cell. Files found in selected come marked as
     * checked.
     */
    public void load(Album album, boolean enableCapture, Set<EssFile> selected) {
        mAlbum = album;
        mEnableCapture = enableCapture;
        // A null selection becomes an empty set, so MediaLoader can call contains without a null
        // check.
        mSelected = selected == null ? new HashSet<EssFile>() : new HashSet<>(selected);
        // restartLoader drops any loader in progress and calls onCreateLoader again, which reads
        // the fields just set. load must follow onCreate.
        mLoaderManager.restartLoader(LOADER_ID, null, this);
    }

    public void onDestroy() {
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(LOADER_ID);
        }
        mCallbacks = null;
    }

    @NonNull
    @Override
    public Loader<List<EssFile>> onCreateLoader(int id, @Nullable Bundle args) {
        // The loader gets the values of the latest load() call, and they stay fixed for its
        // lifetime.
        return new MediaLoader(mContext, kind, mAlbum, mEnableCapture, mSelected);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<EssFile>> loader, List<EssFile> data) {
        if (mCallbacks != null) {
            mCallbacks.onMediaLoad(data);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<EssFile>> loader) {
        if (mCallbacks != null) {
            mCallbacks.onmMediaReset();
        }
    }

    private static class MediaLoader extends AsyncTaskLoader<List<EssFile>> {
        private final int kind;
        private final Album album;
        private final boolean enableCapture;
        private final Set<EssFile> selected;
        private List<EssFile> result;

        MediaLoader(Context context, int kind, Album album, boolean enableCapture, Set<EssFile> selected) {
            super(context);
            this.kind = kind;
            this.album = album;
            this.enableCapture = enableCapture;
            this.selected = selected;
        }

        @Override
        protected void onStartLoading() {
            if (result != null) {
                deliverResult(result);
            }
            if (result == null || takeContentChanged()) {
                forceLoad();
            }
        }

        @Override
        public List<EssFile> loadInBackground() {
            // A null album, or the album whose isAll() is true, skips the folder filter below.
            boolean all = album == null || album.isAll();
            // dates runs parallel to files: dates.get(i) is the DATE_ADDED of files.get(i).
            final List<Long> dates = new ArrayList<>();
            final List<EssFile> files = new ArrayList<>();
            String[] projection = {
                    MediaStore.MediaColumns._ID,
                    MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.MIME_TYPE,
                    MediaStore.MediaColumns.DATE_ADDED};
            // Some kinds give several tables, for example images and videos, and each is queried
            // in turn. A null cursor skips that table.
            for (Uri table : AlbumUtils.contentUris(kind)) {
                // Each query is newest first only within its own table, hence the merge sort
                // below.
                Cursor cursor = getContext().getContentResolver().query(table, projection, null, null,
                        MediaStore.MediaColumns.DATE_ADDED + " DESC");
                if (cursor == null) {
                    continue;
                }
                try {
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                        // Folder filtering happens here in Java, by comparing
                        // AlbumUtils.folderOf(path) with the album id, not in the SQL selection.
                        if (!all && !album.getId().equals(AlbumUtils.folderOf(path))) {
                            continue;
                        }
                        long id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                        EssFile file = new EssFile(
                                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)),
                                ContentUris.withAppendedId(table, id), path);
                        // contains compares type and path, so an item selected in an earlier load
                        // is found even though this is a new object.
                        file.setChecked(selected.contains(file));
                        files.add(file);
                        // Added right after its file, so the index pairing with files holds.
                        dates.add(cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)));
                    }
                } finally {
                    cursor.close();
                }
            }
            // Several tables are merged newest first.
            List<Integer> order = new ArrayList<>();
            // Sorting indices instead of files keeps the two lists aligned. Example: dates [100,
            // 300, 200] give order [1, 2, 0].
            for (int i = 0; i < files.size(); i++) {
                order.add(i);
            }
            Collections.sort(order, new Comparator<Integer>() {
                @Override
                public int compare(Integer a, Integer b) {
                    // Comparing b before a gives descending order. Collections.sort is stable, so
                    // equal dates keep their table order.
                    return Long.compare(dates.get(b), dates.get(a));
                }
            });
            ArrayList<EssFile> list = new ArrayList<>();
            // The capture cell heads only the all-files view and takes no part in the date order.
            if (enableCapture && all) {
                list.add(EssFile.capture());
            }
            for (Integer index : order) {
                list.add(files.get(index));
            }
            return list;
        }

        @Override
        public void deliverResult(List<EssFile> data) {
            // Stored even while stopped, so onStartLoading can redeliver it.
            result = data;
            if (isStarted()) {
                super.deliverResult(data);
            }
        }

        @Override
        protected void onReset() {
            super.onReset();
            // Cancels a running load before the cached list is dropped.
            onStopLoading();
            result = null;
        }

        @Override
        protected void onStopLoading() {
            cancelLoad();
        }
    }
}
