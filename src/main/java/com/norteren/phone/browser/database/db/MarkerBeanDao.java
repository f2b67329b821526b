/*
 * Maps MarkerBean objects to the MARKER_BEAN table for greenDAO. The _id key is the last column
 * (ordinal 6, bind position 7), so key reads use offset plus 6. bindValues binds nullable fields
 * only when set and always binds the check flag. readEntity reverses this, turning SQL NULL into
 * null and INTEGER into boolean. Column order in createTable, Properties ordinals, bind positions
 * and cursor offsets must move together.
 */
package com.norteren.phone.browser.database.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norteren.phone.browser.data.entity.MarkerBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MARKER_BEAN". Bookmarks.
 */
public class MarkerBeanDao extends AbstractDao<MarkerBean, Long> {

    public static final String TABLENAME = "MARKER_BEAN";

    /**
     * Properties of entity MarkerBean. Ordinals are the column positions used by bindValues and
     * readEntity.
     */
    public static class Properties {
        /**
         * Stored as epoch milliseconds in INTEGER; MarkerOperator sorts on this column for
         * newest-first lists.
         */
        public final static Property PushTime = new Property(0, java.util.Date.class, "PushTime", false, "PUSH_TIME");
        /**
         * MarkerOperator matches bookmarks by this column, though the table puts no unique
         * constraint on it.
         */
        public final static Property MarkerTitle = new Property(1, String.class, "markerTitle", false, "MARKER_TITLE");
        public final static Property MarkerUrl = new Property(2, String.class, "markerUrl", false, "MARKER_URL");
        /**
         * Image address kept as text, separate from the icon bytes in the next column.
         */
        public final static Property ImgUrl = new Property(3, String.class, "imgUrl", false, "IMG_URL");
        public final static Property Icon = new Property(4, byte[].class, "icon", false, "ICON");
        /**
         * Primitive boolean, hence NOT NULL and always bound.
         */
        public final static Property Check = new Property(5, boolean.class, "check", false, "CHECK");
        public final static Property Id = new Property(6, Long.class, "id", true, "_id");
    }

    public MarkerBeanDao(DaoConfig config) {
        super(config);
    }

    public MarkerBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true, an existing table and its bookmarks are left untouched.
        db.execSQL("CREATE TABLE " + constraint + "\"MARKER_BEAN\" (" + //
                "\"PUSH_TIME\" INTEGER," + // 0: PushTime
                "\"MARKER_TITLE\" TEXT," + // 1: markerTitle
                "\"MARKER_URL\" TEXT," + // 2: markerUrl
                "\"IMG_URL\" TEXT," + // 3: imgUrl
                "\"ICON\" BLOB," + // 4: icon
                "\"CHECK\" INTEGER NOT NULL," + // 5: check
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);"); // 6: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping loses every stored bookmark.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MARKER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MarkerBean entity) {
        // Clears values from any earlier use of the statement, so unbound positions go in as NULL.
        stmt.clearBindings();

        java.util.Date PushTime = entity.getPushTime();
        if (PushTime != null) {
            // For example, a Date 2000 ms after the epoch is bound as 2000.
            stmt.bindLong(1, PushTime.getTime());
        }

        String markerTitle = entity.getMarkerTitle();
        if (markerTitle != null) {
            stmt.bindString(2, markerTitle);
        }

        String markerUrl = entity.getMarkerUrl();
        if (markerUrl != null) {
            stmt.bindString(3, markerUrl);
        }

        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(4, imgUrl);
        }

        byte[] icon = entity.getIcon();
        if (icon != null) {
            stmt.bindBlob(5, icon);
        }
        // check has ordinal 5 and binds at 6; true is 1L, false 0L.
        stmt.bindLong(6, entity.getCheck() ? 1L : 0L);

        Long id = entity.getId();
        if (id != null) {
            // Left unbound when null, so SQLite assigns the next AUTOINCREMENT key.
            stmt.bindLong(7, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MarkerBean entity) {
        // Same bindings as the DatabaseStatement version, for Android's own statement class;
        // change both together.
        stmt.clearBindings();

        java.util.Date PushTime = entity.getPushTime();
        if (PushTime != null) {
            stmt.bindLong(1, PushTime.getTime());
        }

        String markerTitle = entity.getMarkerTitle();
        if (markerTitle != null) {
            stmt.bindString(2, markerTitle);
        }

        String markerUrl = entity.getMarkerUrl();
        if (markerUrl != null) {
            stmt.bindString(3, markerUrl);
        }

        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(4, imgUrl);
        }

        byte[] icon = entity.getIcon();
        if (icon != null) {
            stmt.bindBlob(5, icon);
        }
        stmt.bindLong(6, entity.getCheck() ? 1L : 0L);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(7, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the seventh column, so it is read at offset plus 6; offset is where this
        // bean's columns start in the cursor row.
        return cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
    }

    @Override
    public MarkerBean readEntity(Cursor cursor, int offset) {
        // Arguments follow constructor order. A stored CHECK of 1 gives true and 0 gives false,
        // any other non-zero value also reads as true, and NULL nullable columns give null.
        MarkerBean entity = new MarkerBean( //
                cursor.isNull(offset + 0) ? null : new java.util.Date(cursor.getLong(offset + 0)), // PushTime
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // markerTitle
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // markerUrl
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imgUrl
                cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4), // icon
                cursor.getShort(offset + 5) != 0, // check
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MarkerBean entity, int offset) {
        // Overwrites every field of an existing bean from the row, id included.
        entity.setPushTime(cursor.isNull(offset + 0) ? null : new java.util.Date(cursor.getLong(offset + 0)));
        entity.setMarkerTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMarkerUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImgUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIcon(cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4));
        entity.setCheck(cursor.getShort(offset + 5) != 0);
        entity.setId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(MarkerBean entity, long rowId) {
        // Stores the rowid SQLite assigned in the bean after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MarkerBean entity) {
        // A null entity returns a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MarkerBean entity) {
        // Expects a non-null entity; false until an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class the bean's key can be set after insert.
        return true;
    }

}
