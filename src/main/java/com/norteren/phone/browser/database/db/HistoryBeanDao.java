/*
 * Maps HistoryBean objects to the HISTORY_BEAN table for greenDAO. Unlike the download table, the
 * _id key is the last column, at ordinal 4 and bind position 5, so readKey and readEntity read it
 * at offset plus 4. Every column is nullable. bindValues binds a value only when the getter
 * returns non-null, and readEntity turns SQL NULL back into null.
 */
package com.norteren.phone.browser.database.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norteren.phone.browser.data.entity.HistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY_BEAN". Pages opened in the browser.
 */
public class HistoryBeanDao extends AbstractDao<HistoryBean, Long> {

    public static final String TABLENAME = "HISTORY_BEAN";

    /**
     * Properties of entity HistoryBean. Ordinals are the column positions used by bindValues and
     * readEntity.
     */
    public static class Properties {
        /**
         * PushTime is a java.util.Date, stored as its millisecond count in an INTEGER column.
         */
        public final static Property PushTime = new Property(0, java.util.Date.class, "PushTime", false, "PUSH_TIME");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        /**
         * Icon bytes are stored as a BLOB as given.
         */
        public final static Property Icon = new Property(3, byte[].class, "icon", false, "ICON");
        /**
         * Primary key, placed after the data columns.
         */
        public final static Property Id = new Property(4, Long.class, "id", true, "_id");
    }

    public HistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public HistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals, since reads use fixed offsets.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_BEAN\" (" + //
                "\"PUSH_TIME\" INTEGER," + // 0: PushTime
                "\"TITLE\" TEXT," + // 1: title
                "\"URL\" TEXT," + // 2: url
                "\"ICON\" BLOB," + // 3: icon
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);"); // 4: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping removes every stored history row along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryBean entity) {
        // Clears bindings left from an earlier use of the statement, so a null field is inserted
        // as NULL.
        stmt.clearBindings();

        java.util.Date PushTime = entity.getPushTime();
        if (PushTime != null) {
            // Date.getTime() gives milliseconds since the epoch; a Date 1500 ms after the epoch is
            // stored as 1500.
            stmt.bindLong(1, PushTime.getTime());
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        byte[] icon = entity.getIcon();
        if (icon != null) {
            stmt.bindBlob(4, icon);
        }

        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so SQLite assigns the next AUTOINCREMENT value.
            stmt.bindLong(5, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryBean entity) {
        // Mirror of the DatabaseStatement binding for Android's plain statement; keep both in
        // step.
        stmt.clearBindings();

        java.util.Date PushTime = entity.getPushTime();
        if (PushTime != null) {
            stmt.bindLong(1, PushTime.getTime());
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        byte[] icon = entity.getIcon();
        if (icon != null) {
            stmt.bindBlob(4, icon);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(5, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the fifth column, so it is read at offset plus 4.
        return cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4);
    }

    @Override
    public HistoryBean readEntity(Cursor cursor, int offset) {
        // A stored 1500 becomes new Date(1500); a NULL PUSH_TIME gives a null date rather than the
        // epoch.
        HistoryBean entity = new HistoryBean( //
                cursor.isNull(offset + 0) ? null : new java.util.Date(cursor.getLong(offset + 0)), // PushTime
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
                cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3), // icon
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryBean entity, int offset) {
        // Refills an existing bean from the row, overwriting every field including id.
        entity.setPushTime(cursor.isNull(offset + 0) ? null : new java.util.Date(cursor.getLong(offset + 0)));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIcon(cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3));
        entity.setId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryBean entity, long rowId) {
        // Copies the rowid SQLite assigned into the bean after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryBean entity) {
        // A null entity gives null rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryBean entity) {
        // Needs a non-null entity; reports whether an id has been set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class set the key on the bean after insert.
        return true;
    }

}
