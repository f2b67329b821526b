/*
 * Maps VideoInfoData rows to and from the VIDEO_INFO_DATA table for greenDAO's AbstractDao, which
 * calls these methods when it inserts, updates, loads and queries. createTable and dropTable
 * manage the schema. The two bindValues overloads copy an entity into a prepared statement by
 * parameter index, and the two readEntity methods copy a cursor row back by column offset. All of
 * them rely on one fixed column order, the ordinals in Properties: field n binds to parameter n +
 * 1 and is read from column offset + n. Text columns may be NULL: they are skipped when null on
 * write and checked with isNull on read. Every primitive column is NOT NULL and always bound, and
 * since the key is the entity's primitive id, every row is inserted with an explicit _id.
 */
package com.norteren.phone.browser.database.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norteren.phone.browser.data.entity.VideoInfoData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIDEO_INFO_DATA". Videos moved to the private (secret) list, keyed by their MediaStore id.
 */
public class VideoInfoDataDao extends AbstractDao<VideoInfoData, Long> {

    /**
     * Table name exposed for greenDAO; createTable and dropTable spell the same name out in their
     * SQL, so a rename must touch all three.
     */
    public static final String TABLENAME = "VIDEO_INFO_DATA";

    /**
     * Properties of entity VideoInfoData. Ordinals are the column positions used by bindValues and
     * readEntity.
     */
    public static class Properties {
        /**
         * Ordinal 0, flagged as primary key by the true argument and bound to column _id; the
         * other 27 properties pass false.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
        public final static Property Size = new Property(2, long.class, "size", false, "SIZE");
        public final static Property DisplayName = new Property(3, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property DateAdded = new Property(5, long.class, "dateAdded", false, "DATE_ADDED");
        public final static Property DateModified = new Property(6, long.class, "dateModified", false, "DATE_MODIFIED");
        public final static Property MimeType = new Property(7, String.class, "mimeType", false, "MIME_TYPE");
        public final static Property Duration = new Property(8, long.class, "duration", false, "DURATION");
        public final static Property Artist = new Property(9, String.class, "artist", false, "ARTIST");
        public final static Property Album = new Property(10, String.class, "album", false, "ALBUM");
        public final static Property Resolution = new Property(11, String.class, "resolution", false, "RESOLUTION");
        public final static Property Description = new Property(12, String.class, "description", false, "DESCRIPTION");
        /**
         * Stored as a plain INTEGER and read with getInt, unlike Secret below, which is turned
         * into a boolean.
         */
        public final static Property IsPrivate = new Property(13, int.class, "isPrivate", false, "IS_PRIVATE");
        public final static Property Tags = new Property(14, String.class, "tags", false, "TAGS");
        public final static Property Category = new Property(15, String.class, "category", false, "CATEGORY");
        public final static Property Latitude = new Property(16, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(17, double.class, "longitude", false, "LONGITUDE");
        public final static Property DateTaken = new Property(18, long.class, "dateTaken", false, "DATE_TAKEN");
        public final static Property MiniThumbMagic = new Property(19, int.class, "miniThumbMagic", false, "MINI_THUMB_MAGIC");
        public final static Property BucketId = new Property(20, String.class, "bucketId", false, "BUCKET_ID");
        public final static Property BucketDisplayName = new Property(21, String.class, "bucketDisplayName", false, "BUCKET_DISPLAY_NAME");
        public final static Property Bookmark = new Property(22, int.class, "bookmark", false, "BOOKMARK");
        public final static Property ThumbnailData = new Property(23, String.class, "thumbnailData", false, "THUMBNAIL_DATA");
        public final static Property Kind = new Property(24, int.class, "kind", false, "KIND");
        public final static Property Width = new Property(25, long.class, "width", false, "WIDTH");
        public final static Property Height = new Property(26, long.class, "height", false, "HEIGHT");
        /**
         * Declared boolean but stored as INTEGER 0 or 1, since SQLite has no boolean type;
         * bindValues and readEntity do that conversion.
         */
        public final static Property Secret = new Property(27, boolean.class, "secret", false, "SECRET");
    }

    public VideoInfoDataDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also hands the DaoSession to AbstractDao; the one-argument form leaves it out.
     */
    public VideoInfoDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table is present does nothing; with false, an existing table makes execSQL
        // fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY makes it SQLite's row id, so the value bound from entity id
        // becomes the row id, and a second plain insert with the same id fails on the key. Text
        // columns allow NULL to hold null strings. Numeric and boolean columns are NOT NULL
        // because their Java fields are primitives and always have a value. Column order here must
        // match the Properties ordinals noted at the end of each line.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_INFO_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," + // 0: id
                "\"DATA\" TEXT," + // 1: data
                "\"SIZE\" INTEGER NOT NULL," + // 2: size
                "\"DISPLAY_NAME\" TEXT," + // 3: displayName
                "\"TITLE\" TEXT," + // 4: title
                "\"DATE_ADDED\" INTEGER NOT NULL," + // 5: dateAdded
                "\"DATE_MODIFIED\" INTEGER NOT NULL," + // 6: dateModified
                "\"MIME_TYPE\" TEXT," + // 7: mimeType
                "\"DURATION\" INTEGER NOT NULL," + // 8: duration
                "\"ARTIST\" TEXT," + // 9: artist
                "\"ALBUM\" TEXT," + // 10: album
                "\"RESOLUTION\" TEXT," + // 11: resolution
                "\"DESCRIPTION\" TEXT," + // 12: description
                "\"IS_PRIVATE\" INTEGER NOT NULL," + // 13: isPrivate
                "\"TAGS\" TEXT," + // 14: tags
                "\"CATEGORY\" TEXT," + // 15: category
                "\"LATITUDE\" REAL NOT NULL," + // 16: latitude
                "\"LONGITUDE\" REAL NOT NULL," + // 17: longitude
                "\"DATE_TAKEN\" INTEGER NOT NULL," + // 18: dateTaken
                "\"MINI_THUMB_MAGIC\" INTEGER NOT NULL," + // 19: miniThumbMagic
                "\"BUCKET_ID\" TEXT," + // 20: bucketId
                "\"BUCKET_DISPLAY_NAME\" TEXT," + // 21: bucketDisplayName
                "\"BOOKMARK\" INTEGER NOT NULL," + // 22: bookmark
                "\"THUMBNAIL_DATA\" TEXT," + // 23: thumbnailData
                "\"KIND\" INTEGER NOT NULL," + // 24: kind
                "\"WIDTH\" INTEGER NOT NULL," + // 25: width
                "\"HEIGHT\" INTEGER NOT NULL," + // 26: height
                "\"SECRET\" INTEGER NOT NULL);"); // 27: secret
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail; with true it is a
        // no-op. All stored rows are lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_INFO_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoInfoData entity) {
        // Resets every parameter to NULL first, so when the statement is reused a null string
        // skipped below is stored as NULL rather than as the previous entity's value.
        stmt.clearBindings();
        // Parameter indexes are 1-based: property ordinal n goes to index n + 1, so id (ordinal 0)
        // is parameter 1 and secret (ordinal 27) is parameter 28. The id is always bound, so
        // SQLite never picks the key itself; an id of 0 is stored as 0.
        stmt.bindLong(1, entity.getId());

        String data = entity.getData();
        // A null path is left unbound and so written as NULL; the same pattern applies to every
        // text column below.
        if (data != null) {
            stmt.bindString(2, data);
        }
        stmt.bindLong(3, entity.getSize());

        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(4, displayName);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        // Both dates are bound as raw longs with no unit conversion, so they round-trip exactly as
        // set on the entity.
        stmt.bindLong(6, entity.getDateAdded());
        stmt.bindLong(7, entity.getDateModified());

        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(8, mimeType);
        }
        stmt.bindLong(9, entity.getDuration());

        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(10, artist);
        }

        String album = entity.getAlbum();
        if (album != null) {
            stmt.bindString(11, album);
        }

        String resolution = entity.getResolution();
        if (resolution != null) {
            stmt.bindString(12, resolution);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(13, description);
        }
        // The int is widened to long for bindLong; the INTEGER column keeps the full value.
        stmt.bindLong(14, entity.getIsPrivate());

        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(15, tags);
        }

        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(16, category);
        }
        // Coordinates go through bindDouble into REAL columns without conversion.
        stmt.bindDouble(17, entity.getLatitude());
        stmt.bindDouble(18, entity.getLongitude());
        stmt.bindLong(19, entity.getDateTaken());
        stmt.bindLong(20, entity.getMiniThumbMagic());

        String bucketId = entity.getBucketId();
        if (bucketId != null) {
            stmt.bindString(21, bucketId);
        }

        String bucketDisplayName = entity.getBucketDisplayName();
        if (bucketDisplayName != null) {
            stmt.bindString(22, bucketDisplayName);
        }
        stmt.bindLong(23, entity.getBookmark());

        String thumbnailData = entity.getThumbnailData();
        if (thumbnailData != null) {
            stmt.bindString(24, thumbnailData);
        }
        stmt.bindLong(25, entity.getKind());
        stmt.bindLong(26, entity.getWidth());
        stmt.bindLong(27, entity.getHeight());
        // The boolean becomes 1 or 0; readEntity turns it back with getShort(...) != 0, so true
        // and false round-trip unchanged.
        stmt.bindLong(28, entity.getSecret() ? 1L : 0L);
    }

    /**
     * Same bindings as the DatabaseStatement overload, for the platform SQLiteStatement. A change
     * to the column order or to one binding must be made in both, or rows written through one path
     * will read back shifted.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoInfoData entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
        stmt.bindLong(3, entity.getSize());

        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(4, displayName);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        stmt.bindLong(6, entity.getDateAdded());
        stmt.bindLong(7, entity.getDateModified());

        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(8, mimeType);
        }
        stmt.bindLong(9, entity.getDuration());

        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(10, artist);
        }

        String album = entity.getAlbum();
        if (album != null) {
            stmt.bindString(11, album);
        }

        String resolution = entity.getResolution();
        if (resolution != null) {
            stmt.bindString(12, resolution);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(13, description);
        }
        stmt.bindLong(14, entity.getIsPrivate());

        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(15, tags);
        }

        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(16, category);
        }
        stmt.bindDouble(17, entity.getLatitude());
        stmt.bindDouble(18, entity.getLongitude());
        stmt.bindLong(19, entity.getDateTaken());
        stmt.bindLong(20, entity.getMiniThumbMagic());

        String bucketId = entity.getBucketId();
        if (bucketId != null) {
            stmt.bindString(21, bucketId);
        }

        String bucketDisplayName = entity.getBucketDisplayName();
        if (bucketDisplayName != null) {
            stmt.bindString(22, bucketDisplayName);
        }
        stmt.bindLong(23, entity.getBookmark());

        String thumbnailData = entity.getThumbnailData();
        if (thumbnailData != null) {
            stmt.bindString(24, thumbnailData);
        }
        stmt.bindLong(25, entity.getKind());
        stmt.bindLong(26, entity.getWidth());
        stmt.bindLong(27, entity.getHeight());
        stmt.bindLong(28, entity.getSecret() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns; offset is where those columns begin in
        // the row, 0 for a plain query on this table.
        return cursor.getLong(offset + 0);
    }

    @Override
    public VideoInfoData readEntity(Cursor cursor, int offset) {
        // Reads column offset + n for constructor parameter n. Example: with offset 0, displayName
        // comes from column 3 and secret from column 27; if this entity's columns start at offset
        // 5 in a joined row, they come from 8 and 32. Text columns go through isNull so a NULL
        // cell yields null; primitive columns are read directly, as the schema forbids NULL there.
        VideoInfoData entity = new VideoInfoData( //
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // data
                cursor.getLong(offset + 2), // size
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // displayName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
                cursor.getLong(offset + 5), // dateAdded
                cursor.getLong(offset + 6), // dateModified
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mimeType
                cursor.getLong(offset + 8), // duration
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // artist
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // album
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // resolution
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // description
                cursor.getInt(offset + 13), // isPrivate
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // tags
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // category
                cursor.getDouble(offset + 16), // latitude
                cursor.getDouble(offset + 17), // longitude
                cursor.getLong(offset + 18), // dateTaken
                cursor.getInt(offset + 19), // miniThumbMagic
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // bucketId
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // bucketDisplayName
                cursor.getInt(offset + 22), // bookmark
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // thumbnailData
                cursor.getInt(offset + 24), // kind
                cursor.getLong(offset + 25), // width
                cursor.getLong(offset + 26), // height
                cursor.getShort(offset + 27) != 0 // secret
        );
        // A fresh instance, so isAd, which has no column, is false.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VideoInfoData entity, int offset) {
        // Refills an existing instance in place, column by column, with the same offsets as the
        // constructor path; isAd is not touched and keeps whatever value the instance had.
        entity.setId(cursor.getLong(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSize(cursor.getLong(offset + 2));
        entity.setDisplayName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDateAdded(cursor.getLong(offset + 5));
        entity.setDateModified(cursor.getLong(offset + 6));
        entity.setMimeType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDuration(cursor.getLong(offset + 8));
        entity.setArtist(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAlbum(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setResolution(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDescription(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsPrivate(cursor.getInt(offset + 13));
        entity.setTags(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCategory(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLatitude(cursor.getDouble(offset + 16));
        entity.setLongitude(cursor.getDouble(offset + 17));
        entity.setDateTaken(cursor.getLong(offset + 18));
        entity.setMiniThumbMagic(cursor.getInt(offset + 19));
        entity.setBucketId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setBucketDisplayName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setBookmark(cursor.getInt(offset + 22));
        entity.setThumbnailData(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setKind(cursor.getInt(offset + 24));
        entity.setWidth(cursor.getLong(offset + 25));
        entity.setHeight(cursor.getLong(offset + 26));
        // Any non-zero stored value reads as true, matching the 1 written by bindValues.
        entity.setSecret(cursor.getShort(offset + 27) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(VideoInfoData entity, long rowId) {
        // Called after an insert with the row id SQLite returned; because _id is the row id and
        // the id was bound explicitly, this normally writes back the same value the entity already
        // had.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VideoInfoData entity) {
        // A null entity gives a null key; otherwise the primitive id is boxed, so an unsaved
        // instance reports key 0, not null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoInfoData entity) {
        // Throws on every call; because id is a primitive that always holds a value, this DAO
        // offers no way to ask whether an entity has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
