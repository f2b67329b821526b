/*
 * Maps rows of VIDEO_HISTORY_BEAN to VideoHistoryBean objects and back for greenDAO. bindValues
 * writes an entity's fields into an insert or update statement. readEntity and readKey rebuild the
 * entity from a cursor, and updateKeyAfterInsert copies SQLite's row id back into it. The key
 * comes first, then name, url and cover, which may be NULL. Next are position, duration and
 * percent, which are primitives and always written. The push time comes last, as epoch
 * milliseconds. Every bind index and cursor offset follows this column order.
 */
package com.norteren.phone.browser.database.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norteren.phone.browser.data.entity.VideoHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIDEO_HISTORY_BEAN". Playback progress, keyed by the id of the played record.
 */
public class VideoHistoryBeanDao extends AbstractDao<VideoHistoryBean, Long> {

    /**
     * createTable and dropTable write the table name out in their SQL, so renaming the table means
     * changing those strings as well.
     */
    public static final String TABLENAME = "VIDEO_HISTORY_BEAN";

    /**
     * Properties of entity VideoHistoryBean. Ordinals are the column positions used by bindValues and
     * readEntity.
     */
    public static class Properties {
        /**
         * Id is the primary key (true flag) at ordinal 0, which is why readKey reads offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property Cover = new Property(3, String.class, "cover", false, "COVER");
        /**
         * Position, Duration and Percent are primitive types backed by NOT NULL columns. They can
         * never hold null, so they are bound and read without a null check.
         */
        public final static Property Position = new Property(4, long.class, "position", false, "POSITION");
        public final static Property Duration = new Property(5, long.class, "duration", false, "DURATION");
        public final static Property Percent = new Property(6, int.class, "percent", false, "PERCENT");
        public final static Property PushTime = new Property(7, java.util.Date.class, "pushTime", false, "PUSH_TIME");
    }

    public VideoHistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public VideoHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"URL\" TEXT," + // 2: url
                "\"COVER\" TEXT," + // 3: cover
                "\"POSITION\" INTEGER NOT NULL," + // 4: position
                "\"DURATION\" INTEGER NOT NULL," + // 5: duration
                "\"PERCENT\" INTEGER NOT NULL," + // 6: percent
                "\"PUSH_TIME\" INTEGER);"); // 7: pushTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoHistoryBean entity) {
        // Clearing first turns every field skipped below into NULL instead of a value left from an
        // earlier bind of the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind index is ordinal + 1: id (ordinal 0) binds at 1, and pushTime (ordinal 7) binds
            // at 8.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(4, cover);
        }
        // These getters return primitives, so no null check is needed. percent is an int and
        // widens to long for bindLong.
        stmt.bindLong(5, entity.getPosition());
        stmt.bindLong(6, entity.getDuration());
        stmt.bindLong(7, entity.getPercent());

        java.util.Date pushTime = entity.getPushTime();
        if (pushTime != null) {
            // Example: a push time of 1500 ms past the epoch is stored as the integer 1500 and
            // read back as new Date(1500).
            stmt.bindLong(8, pushTime.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoHistoryBean entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement. Both must bind the
        // same indexes, or rows written through one path will not match what readEntity expects.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(4, cover);
        }
        stmt.bindLong(5, entity.getPosition());
        stmt.bindLong(6, entity.getDuration());
        stmt.bindLong(7, entity.getPercent());

        java.util.Date pushTime = entity.getPushTime();
        if (pushTime != null) {
            stmt.bindLong(8, pushTime.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key reads as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VideoHistoryBean readEntity(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin, so a cursor may carry other columns
        // first; each field is read at offset + its ordinal. Position, duration and percent are
        // read directly, with no isNull check, because their columns are NOT NULL.
        VideoHistoryBean entity = new VideoHistoryBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cover
                cursor.getLong(offset + 4), // position
                cursor.getLong(offset + 5), // duration
                cursor.getInt(offset + 6), // percent
                cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)) // pushTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VideoHistoryBean entity, int offset) {
        // Updates an existing object in place with the same column mapping as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCover(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // No null check here: the POSITION, DURATION and PERCENT columns are NOT NULL.
        entity.setPosition(cursor.getLong(offset + 4));
        entity.setDuration(cursor.getLong(offset + 5));
        entity.setPercent(cursor.getInt(offset + 6));
        entity.setPushTime(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
    }

    @Override
    protected final Long updateKeyAfterInsert(VideoHistoryBean entity, long rowId) {
        // Example: an entity with a null id is inserted as row 12, and its id becomes 12. An
        // entity with id 5 gets rowId 5, since the key is SQLite's row id, so nothing changes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VideoHistoryBean entity) {
        // getKey tolerates a null entity. hasKey below dereferences its argument and needs a
        // non-null one.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoHistoryBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
