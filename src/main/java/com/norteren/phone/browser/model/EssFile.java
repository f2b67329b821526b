/*
 * Represents either a real file or the capture cell, and is passed between screens as a
 * Parcelable. Picker code marks selection with setChecked. Equality ignores isChecked, mimeType
 * and uri, so a set of selected items can be matched against freshly loaded ones. The Parcel
 * constructor reads the fields in the exact order writeToParcel writes them.
 */
package com.norteren.phone.browser.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * A local file or media item of the pickers. Media items carry their MediaStore content uri;
 * the item of type ITEM_TYPE_CAPTURE is the "take a new one" cell of a media grid and has no file.
 * Two items are equal when they have the same type and path.
 */
public class EssFile implements Parcelable {

    /**
     * A capture item sets only itemType, so its path, uri and mimeType stay null.
     */
    public static final int ITEM_TYPE_CAPTURE = 0;
    public static final int ITEM_TYPE_FILE = 1;

    private String mimeType;
    private String path;
    private Uri uri;
    private int itemType;
    private boolean isChecked;

    /**
     * A plain file, with a file:// uri.
     */
    public EssFile(String path) {
        this.path = path;
        // new File throws NullPointerException on a null path, so this constructor needs a path.
        this.uri = Uri.fromFile(new File(path));
        this.itemType = ITEM_TYPE_FILE;
    }

    /**
     * A media item read from MediaStore.
     */
    public EssFile(String mimeType, Uri uri, String path) {
        this.mimeType = mimeType;
        this.uri = uri;
        this.path = path;
        this.itemType = ITEM_TYPE_FILE;
    }

    private EssFile() {
        // Every capture item equals every other one, because they all have type 0 and a null path.
        this.itemType = ITEM_TYPE_CAPTURE;
    }

    public static EssFile capture() {
        return new EssFile();
    }

    protected EssFile(Parcel in) {
        // The read order must stay the same as in writeToParcel, or each field gets another
        // field's value.
        mimeType = in.readString();
        path = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        itemType = in.readInt();
        // A boolean travels as one byte: 1 for checked, 0 otherwise.
        isChecked = in.readByte() != 0;
    }

    public static final Creator<EssFile> CREATOR = new Creator<EssFile>() {
        @Override
        public EssFile createFromParcel(Parcel in) {
            return new EssFile(in);
        }

        @Override
        public EssFile[] newArray(int size) {
            return new EssFile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mimeType);
        dest.writeString(path);
        dest.writeParcelable(uri, flags);
        dest.writeInt(itemType);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getAbsolutePath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    public int getItemType() {
        return itemType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EssFile)) {
            return false;
        }
        EssFile other = (EssFile) o;
        if (itemType != other.itemType) {
            return false;
        }
        // Two null paths count as equal. A file item never equals a capture item, even when the
        // paths match.
        return path == null ? other.path == null : path.equals(other.path);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal items hash alike. For example, every capture
        // item hashes to 0.
        return 31 * itemType + (path == null ? 0 : path.hashCode());
    }
}
