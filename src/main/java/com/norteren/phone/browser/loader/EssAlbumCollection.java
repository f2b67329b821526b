/*
 * The owner calls onCreate with its activity and callbacks, then loadAlbums. initLoader reuses a
 * loader that already exists under LOADER_ID, so after a configuration change the cached cursor is
 * delivered again and no new query runs. AlbumLoader builds a MatrixCursor from
 * AlbumUtils.startQueryAlbum on a background thread and keeps its last result for redelivery.
 * onDestroy destroys the loader and drops the callbacks, so results that arrive later are ignored.
 */
package com.norteren.phone.browser.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.norteren.phone.browser.data.entity.Album;
import com.norteren.phone.browser.utils.AlbumUtils;

import java.util.List;

/**
 * Loads the albums (folders) of one media kind in the background through the activity's
 * LoaderManager and hands them over as a cursor with the columns Album.valueOf reads.
 */
public class EssAlbumCollection implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Must differ from other loaders on the same activity's LoaderManager; EssMediaCollection uses
     * 2.
     */
    private static final int LOADER_ID = 1;

    public interface EssAlbumCallbacks {
        void onAlbumMediaLoad(Cursor cursor);

        void onAlbumMediaReset();
    }

    private final int kind;
    private Context mContext;
    private LoaderManager mLoaderManager;
    private EssAlbumCallbacks mCallbacks;

    /**
     * kind: 1 video, 2 audio, anything else images and videos (see AlbumUtils).
     */
    public EssAlbumCollection(int kind) {
        this.kind = kind;
    }

    public void onCreate(FragmentActivity activity, EssAlbumCallbacks callbacks) {
        // The application context is kept so the loader does not hold on to the activity.
        mContext = activity.getApplicationContext();
        mLoaderManager = LoaderManager.getInstance(activity);
        mCallbacks = callbacks;
    }

    public void loadAlbums() {
        // Must follow onCreate, since mLoaderManager is null before it. A second call returns the
        // existing loader and does not query again.
        mLoaderManager.initLoader(LOADER_ID, null, this);
    }

    public void onDestroy() {
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(LOADER_ID);
        }
        // With no callbacks left, onLoadFinished and onLoaderReset do nothing.
        mCallbacks = null;
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // LoaderManager calls this only when no loader with LOADER_ID exists yet.
        return new AlbumLoader(mContext, kind);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if (mCallbacks == null) {
            return;
        }
        // A cursor delivered again (after a configuration change) starts before its first row.
        if (data != null) {
            data.moveToPosition(-1);
        }
        mCallbacks.onAlbumMediaLoad(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        if (mCallbacks != null) {
            mCallbacks.onAlbumMediaReset();
        }
    }

    private static class AlbumLoader extends AsyncTaskLoader<Cursor> {
        /**
         * The column order must match the order of the values in each row added in
         * loadInBackground.
         */
        private static final String[] COLUMNS = {
                MediaStore.MediaColumns.BUCKET_ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                Album.COLUMN_COUNT};

        private final int kind;
        /**
         * The last cursor delivered. It is reused on restart and cleared on reset.
         */
        private Cursor result;

        AlbumLoader(Context context, int kind) {
            super(context);
            this.kind = kind;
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
        public Cursor loadInBackground() {
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            // An empty list gives a cursor that has the columns and no rows, not null.
            List<Album> albums = AlbumUtils.startQueryAlbum(getContext(), kind);
            for (Album album : albums) {
                cursor.addRow(new Object[]{album.getId(), album.getCoverPath(),
                        album.getDisplayName(getContext()), album.getCount()});
            }
            return cursor;
        }

        @Override
        public void deliverResult(Cursor data) {
            // Stored even while stopped, so onStartLoading can hand it over later.
            result = data;
            if (isStarted()) {
                super.deliverResult(data);
            }
        }

        @Override
        protected void onReset() {
            super.onReset();
            // Cancels a running load before the cached cursor is dropped.
            onStopLoading();
            result = null;
        }

        @Override
        protected void onStopLoading() {
            cancelLoad();
        }
    }
}
