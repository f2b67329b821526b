/*
 * Carries one video's MediaStore columns as public fields with one getter and setter each, and is
 * the row type that VideoInfoDataDao maps onto the VIDEO_INFO_DATA table, one column per stored
 * field. The DAO writes a row by reading the getters. It rebuilds a row by passing the columns to
 * the full constructor in table order, or refills an existing instance through the setters. The
 * fields are public as well, so code can read or set them directly with the same effect. isAd
 * alone has no column: it lives only in memory and is false on any instance the DAO builds.
 */
package com.norteren.phone.browser.data.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;

/**
 * A local media file as read from MediaStore (id is its MediaStore row id, data its path), also
 * the row kept for videos moved to the private list. isAd marks an ad placeholder in a list and is
 * not stored.
 */
@Entity
public class VideoInfoData implements Serializable {

    /**
     * Primary key, stored as column _id. Being a primitive it is never null, so a new instance
     * carries key 0 until set; the DAO binds it on every insert and writes the SQLite row id back
     * into it afterwards.
     */
    @Id
    public long id;
    /**
     * File path from MediaStore; getUri returns this same string. May be null, which the DAO
     * stores as SQL NULL and reads back as null.
     */
    public String data;
    public long size;
    public String displayName;
    public String title;
    public long dateAdded;
    public long dateModified;
    public String mimeType;
    public long duration;
    public String artist;
    public String album;
    public String resolution;
    public String description;
    /**
     * Stored as a plain integer in IS_PRIVATE, separate from the boolean secret below; the two are
     * read and written independently and nothing here keeps them in step.
     */
    public int isPrivate;
    public String tags;
    public String category;
    /**
     * Saved as REAL NOT NULL, so an unset location persists as 0.0 rather than as a missing value.
     */
    public double latitude;
    public double longitude;
    public long dateTaken;
    public int miniThumbMagic;
    public String bucketId;
    public String bucketDisplayName;
    public int bookmark;
    public String thumbnailData;
    public int kind;
    public long width;
    public long height;
    /**
     * Persisted as 1 or 0 in SECRET; on reading, any non-zero stored value becomes true.
     */
    public boolean secret;
    @Transient
    public boolean isAd;

    /**
     * Parameters run in the same order as the table's column ordinals 0 to 27, which is how
     * readEntity calls it. Adding, removing or reordering a stored field means changing this list,
     * Properties, createTable, both bindValues and both readEntity methods together. isAd is not a
     * parameter and stays false.
     */
    public VideoInfoData(long id, String data, long size, String displayName, String title,
            long dateAdded, long dateModified, String mimeType, long duration, String artist,
            String album, String resolution, String description, int isPrivate, String tags,
            String category, double latitude, double longitude, long dateTaken, int miniThumbMagic,
            String bucketId, String bucketDisplayName, int bookmark, String thumbnailData, int kind,
            long width, long height, boolean secret) {
        this.id = id;
        this.data = data;
        this.size = size;
        this.displayName = displayName;
        this.title = title;
        this.dateAdded = dateAdded;
        this.dateModified = dateModified;
        this.mimeType = mimeType;
        this.duration = duration;
        this.artist = artist;
        this.album = album;
        this.resolution = resolution;
        this.description = description;
        this.isPrivate = isPrivate;
        this.tags = tags;
        this.category = category;
        this.latitude = latitude;
        this.longitude = longitude;
        this.dateTaken = dateTaken;
        this.miniThumbMagic = miniThumbMagic;
        this.bucketId = bucketId;
        this.bucketDisplayName = bucketDisplayName;
        this.bookmark = bookmark;
        this.thumbnailData = thumbnailData;
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.secret = secret;
    }

    /**
     * Leaves every field at its Java default: id 0, numbers 0, strings null, flags false.
     */
    public VideoInfoData() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getSize() {
        return this.size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getDateAdded() {
        return this.dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public long getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getArtist() {
        return this.artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return this.album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getResolution() {
        return this.resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIsPrivate() {
        return this.isPrivate;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getTags() {
        return this.tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getCategory() {
        return this.category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getDateTaken() {
        return this.dateTaken;
    }

    public void setDateTaken(long dateTaken) {
        this.dateTaken = dateTaken;
    }

    public int getMiniThumbMagic() {
        return this.miniThumbMagic;
    }

    public void setMiniThumbMagic(int miniThumbMagic) {
        this.miniThumbMagic = miniThumbMagic;
    }

    public String getBucketId() {
        return this.bucketId;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public String getBucketDisplayName() {
        return this.bucketDisplayName;
    }

    public void setBucketDisplayName(String bucketDisplayName) {
        this.bucketDisplayName = bucketDisplayName;
    }

    public int getBookmark() {
        return this.bookmark;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public String getThumbnailData() {
        return this.thumbnailData;
    }

    public void setThumbnailData(String thumbnailData) {
        this.thumbnailData = thumbnailData;
    }

    public int getKind() {
        return this.kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public long getWidth() {
        return this.width;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    public long getHeight() {
        return this.height;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    /**
     * Named getSecret rather than isSecret; the DAO's bindValues calls it by this name.
     */
    public boolean getSecret() {
        return this.secret;
    }

    public void setSecret(boolean secret) {
        this.secret = secret;
    }

    /**
     * Where the file can be opened from: its path.
     */
    public String getUri() {
        // Same value as getData, so null when no path is set; no scheme or prefix is added.
        return data;
    }

    @Override
    public String toString() {
        // Prints only id, data, displayName, duration and size, so two instances differing in
        // other fields print alike; equals is not overridden, so comparison stays by identity.
        return "VideoInfoData{" +
                "id=" + id +
                ", data='" + data + '\'' +
                ", displayName='" + displayName + '\'' +
                ", duration=" + duration +
                ", size=" + size +
                '}';
    }
}
