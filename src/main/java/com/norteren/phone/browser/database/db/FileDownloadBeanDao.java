/*
 * Maps FileDownloadBean objects to rows of the FILE_DOWNLOAD_BEAN table and back for greenDAO. The
 * Properties ordinals, the CREATE TABLE column order, the 1-based bind positions and the cursor
 * offsets all follow one sequence, so a column added or moved must change all four together.
 * Writes go through bindValues, which leaves nullable fields unbound. Reads go through readEntity,
 * which turns SQL NULL back into Java null. The base class uses readKey, getKey and
 * updateKeyAfterInsert to track each row by its _id.
 */
package com.norteren.phone.browser.database.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norteren.phone.browser.data.entity.FileDownloadBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FILE_DOWNLOAD_BEAN". Downloads started from the browser, one row per file.
 */
public class FileDownloadBeanDao extends AbstractDao<FileDownloadBean, Long> {

    /**
     * Must equal the literal table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "FILE_DOWNLOAD_BEAN";

    /**
     * Properties of entity FileDownloadBean. Ordinals are the column positions used by bindValues and
     * readEntity.
     */
    public static class Properties {
        /**
         * Primary key; a null id lets SQLite pick the next rowid on insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DownloadUrl = new Property(1, String.class, "downloadUrl", false, "DOWNLOAD_URL");
        /**
         * Boolean fields are stored as INTEGER 1 or 0 and declared NOT NULL, because a primitive
         * boolean is always bound.
         */
        public final static Property IsDownloading = new Property(2, boolean.class, "isDownloading", false, "IS_DOWNLOADING");
        public final static Property IsFinished = new Property(3, boolean.class, "isFinished", false, "IS_FINISHED");
        public final static Property FileName = new Property(4, String.class, "fileName", false, "FILE_NAME");
        public final static Property FilePath = new Property(5, String.class, "filePath", false, "FILE_PATH");
        public final static Property Speed = new Property(6, String.class, "speed", false, "SPEED");
        /**
         * lastModified, downloadProgress and fileSize are primitives, so they are always bound and
         * read without a null check.
         */
        public final static Property LastModified = new Property(7, long.class, "lastModified", false, "LAST_MODIFIED");
        public final static Property DownloadProgress = new Property(8, int.class, "downloadProgress", false, "DOWNLOAD_PROGRESS");
        public final static Property FileSize = new Property(9, int.class, "fileSize", false, "FILE_SIZE");
        public final static Property IsCheck = new Property(10, boolean.class, "isCheck", false, "IS_CHECK");
    }

    public FileDownloadBeanDao(DaoConfig config) {
        super(config);
    }

    public FileDownloadBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of raising an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_DOWNLOAD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"DOWNLOAD_URL\" TEXT," + // 1: downloadUrl
                "\"IS_DOWNLOADING\" INTEGER NOT NULL," + // 2: isDownloading
                "\"IS_FINISHED\" INTEGER NOT NULL," + // 3: isFinished
                "\"FILE_NAME\" TEXT," + // 4: fileName
                "\"FILE_PATH\" TEXT," + // 5: filePath
                "\"SPEED\" TEXT," + // 6: speed
                "\"LAST_MODIFIED\" INTEGER NOT NULL," + // 7: lastModified
                "\"DOWNLOAD_PROGRESS\" INTEGER NOT NULL," + // 8: downloadProgress
                "\"FILE_SIZE\" INTEGER NOT NULL," + // 9: fileSize
                "\"IS_CHECK\" INTEGER NOT NULL);"); // 10: isCheck
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error; dropping the table loses all of its
        // rows.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_DOWNLOAD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FileDownloadBean entity) {
        // The statement may still carry values from an earlier entity; clearing first makes every
        // field skipped below end up NULL rather than stale.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving _id unbound makes SQLite assign the next AUTOINCREMENT key; a non-null id is
        // written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(2, downloadUrl);
        }
        // Bind position is ordinal plus one: isDownloading has ordinal 2 and binds at 3, with true
        // as 1L and false as 0L.
        stmt.bindLong(3, entity.getIsDownloading() ? 1L : 0L);
        stmt.bindLong(4, entity.getIsFinished() ? 1L : 0L);

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(5, fileName);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }

        String speed = entity.getSpeed();
        if (speed != null) {
            stmt.bindString(7, speed);
        }
        // Primitive values need no null check; fileSize is an int widened to long for binding.
        stmt.bindLong(8, entity.getLastModified());
        stmt.bindLong(9, entity.getDownloadProgress());
        stmt.bindLong(10, entity.getFileSize());
        stmt.bindLong(11, entity.getIsCheck() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FileDownloadBean entity) {
        // Same bindings as the DatabaseStatement version, for Android's own statement type; both
        // must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(2, downloadUrl);
        }
        stmt.bindLong(3, entity.getIsDownloading() ? 1L : 0L);
        stmt.bindLong(4, entity.getIsFinished() ? 1L : 0L);

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(5, fileName);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }

        String speed = entity.getSpeed();
        if (speed != null) {
            stmt.bindString(7, speed);
        }
        stmt.bindLong(8, entity.getLastModified());
        stmt.bindLong(9, entity.getDownloadProgress());
        stmt.bindLong(10, entity.getFileSize());
        stmt.bindLong(11, entity.getIsCheck() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column, so it sits at offset itself; offset shifts every read when
        // this bean's columns start later in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FileDownloadBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean in constructor argument order. Nullable columns pass null for SQL
        // NULL, and boolean columns count any non-zero value as true, so a stored 2 reads as true.
        FileDownloadBean entity = new FileDownloadBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // downloadUrl
                cursor.getShort(offset + 2) != 0, // isDownloading
                cursor.getShort(offset + 3) != 0, // isFinished
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fileName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // filePath
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // speed
                cursor.getLong(offset + 7), // lastModified
                cursor.getInt(offset + 8), // downloadProgress
                cursor.getInt(offset + 9), // fileSize
                cursor.getShort(offset + 10) != 0 // isCheck
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FileDownloadBean entity, int offset) {
        // Fills an existing bean in place with the same column mapping, overwriting every field
        // including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDownloadUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsDownloading(cursor.getShort(offset + 2) != 0);
        entity.setIsFinished(cursor.getShort(offset + 3) != 0);
        entity.setFileName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFilePath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSpeed(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLastModified(cursor.getLong(offset + 7));
        entity.setDownloadProgress(cursor.getInt(offset + 8));
        entity.setFileSize(cursor.getInt(offset + 9));
        entity.setIsCheck(cursor.getShort(offset + 10) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(FileDownloadBean entity, long rowId) {
        // Writes the rowid SQLite assigned back into the bean, so a bean inserted with a null id
        // holds its key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FileDownloadBean entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FileDownloadBean entity) {
        // Expects a non-null entity; true only once an id is set, whether by the caller or after
        // insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class the bean has setters, so its key can be set after insert.
        return true;
    }

}
