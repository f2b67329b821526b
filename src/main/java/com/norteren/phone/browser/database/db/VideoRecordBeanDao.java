/*
 * Maps VideoRecordBean objects to and from rows of a five-column SQLite table for greenDAO.
 * createTable and dropTable manage the schema. The two bindValues methods write an entity's fields
 * into a prepared statement. readKey and both readEntity methods rebuild values from a cursor, and
 * updateKeyAfterInsert copies the new row id back into the entity. One column order is shared by
 * the Properties ordinals, the CREATE statement, the bind indexes (ordinal + 1) and the cursor
 * offsets (offset + ordinal), so a change to one must be made in all four.
 */
package com.norteren.phone.browser.database.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norteren.phone.browser.data.entity.VideoRecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIDEO_RECORD_BEAN". Shows watched from the online catalogue.
 */
public class VideoRecordBeanDao extends AbstractDao<VideoRecordBean, Long> {

    public static final String TABLENAME = "VIDEO_RECORD_BEAN";

    /**
     * Properties of entity VideoRecordBean. Ordinals are the column positions used by bindValues and
     * readEntity.
     */
    public static class Properties {
        /**
         * The true flag marks this as the primary key, stored in the "_id" column; a null Long
         * means the entity has not been inserted yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VodId = new Property(1, String.class, "vodId", false, "VOD_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Cover = new Property(3, String.class, "cover", false, "COVER");
        /**
         * The entity keeps a java.util.Date, but the column is INTEGER holding epoch milliseconds.
         */
        public final static Property PushTime = new Property(4, java.util.Date.class, "pushTime", false, "PUSH_TIME");
    }

    public VideoRecordBeanDao(DaoConfig config) {
        super(config);
    }

    public VideoRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running the statement when the table already exists is a no-op
        // instead of an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from handing a deleted row's id to a later insert.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_RECORD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"VOD_ID\" TEXT," + // 1: vodId
                "\"NAME\" TEXT," + // 2: name
                "\"COVER\" TEXT," + // 3: cover
                "\"PUSH_TIME\" INTEGER);"); // 4: pushTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_RECORD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoRecordBean entity) {
        // Null fields below are skipped rather than bound, so this clear is what turns them into
        // NULL; without it, a reused statement would keep the previous entity's value in that
        // slot.
        stmt.clearBindings();

        // A null id leaves slot 1 unbound, so SQLite assigns the next rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String vodId = entity.getVodId();
        if (vodId != null) {
            stmt.bindString(2, vodId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(4, cover);
        }

        java.util.Date pushTime = entity.getPushTime();
        if (pushTime != null) {
            // Only the millisecond count is stored; a Date 1,000 ms after the epoch is written as
            // 1000.
            stmt.bindLong(5, pushTime.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoRecordBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String vodId = entity.getVodId();
        if (vodId != null) {
            stmt.bindString(2, vodId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(4, cover);
        }

        java.util.Date pushTime = entity.getPushTime();
        if (pushTime != null) {
            stmt.bindLong(5, pushTime.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so the key is read from
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VideoRecordBean readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, because getLong on a NULL column returns 0;
        // this keeps a missing id or date null instead of 0 or the epoch.
        VideoRecordBean entity = new VideoRecordBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // vodId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cover
                cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)) // pushTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VideoRecordBean entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets and null handling as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVodId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCover(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPushTime(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
    }

    @Override
    protected final Long updateKeyAfterInsert(VideoRecordBean entity, long rowId) {
        // Writing the row id back lets later hasKey, getKey, update or delete calls find this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VideoRecordBean entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoRecordBean entity) {
        // True once the entity has been inserted or loaded from the table.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls to write changed entities back to their rows.
        return true;
    }

}
