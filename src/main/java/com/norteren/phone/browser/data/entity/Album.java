package com.norteren.phone.browser.data.entity;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

/**
 * A media folder (MediaStore bucket): its id, the path of the file shown as its cover, its name
 * and how many files it holds. The album with id ALBUM_ID_ALL stands for all files.
 */
public class Album implements Parcelable {

    public static final String ALBUM_ID_ALL = String.valueOf(-1);
    /**
     * Column of the album cursor that holds the number of files.
     */
    public static final String COLUMN_COUNT = "count";

    private final String id;
    private final String coverPath;
    private final String displayName;
    private final long count;

    public Album(String id, String coverPath, String displayName, long count) {
        this.id = id;
        this.coverPath = coverPath;
        this.displayName = displayName;
        this.count = count;
    }

    private Album(Parcel source) {
        id = source.readString();
        coverPath = source.readString();
        displayName = source.readString();
        count = source.readLong();
    }

    /**
     * Reads the album at the cursor's current row: bucket_id, _data (the cover), bucket_display_name
     * and count.
     */
    public static Album valueOf(Cursor cursor) {
        return new Album(
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID)),
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA)),
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)),
                cursor.getLong(cursor.getColumnIndex(COLUMN_COUNT)));
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel source) {
            return new Album(source);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(coverPath);
        dest.writeString(displayName);
        dest.writeLong(count);
    }

    public String getId() {
        return id;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public long getCount() {
        return count;
    }

    public boolean isAll() {
        return ALBUM_ID_ALL.equals(id);
    }

    /**
     * The name to show: "全部" for the album of all files, the folder name otherwise.
     */
    public String getDisplayName(Context context) {
        if (isAll()) {
            return "全部";
        }
        return displayName;
    }
}
