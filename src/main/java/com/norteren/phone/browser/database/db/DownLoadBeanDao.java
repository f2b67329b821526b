/*
 * Maps DownLoadBean objects to rows of the DOWN_LOAD_BEAN table for greenDAO. Properties fixes
 * each field's column position and name, and createTable and dropTable manage the schema. The two
 * bindValues methods write an entity into an insert or update statement, and readKey and
 * readEntity rebuild entities from a cursor starting at a column offset. Positions 0 to 6 must
 * agree across Properties, the CREATE statement, the bind indexes (one higher, because statement
 * parameters start at 1) and the cursor offsets, with the id last.
 */
package com.norteren.phone.browser.database.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norteren.phone.browser.data.entity.DownLoadBean;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOWN_LOAD_BEAN".
 */
public class DownLoadBeanDao extends AbstractDao<DownLoadBean, Long> {

    public static final String TABLENAME = "DOWN_LOAD_BEAN";

    /**
     * Properties of entity DownLoadBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are the column position, the Java type, the field name, whether
         * it is the primary key, and the column name.
         */
        public final static Property DownloadUrlo = new Property(0, String.class, "downloadUrlo", false, "DOWNLOAD_URLO");
        public final static Property DownloadPATH = new Property(1, String.class, "downloadPATH", false, "DOWNLOAD_PATH");
        public final static Property DownloadName = new Property(2, String.class, "downloadName", false, "DOWNLOAD_NAME");
        public final static Property DownloadSIZE = new Property(3, int.class, "downloadSIZE", false, "DOWNLOAD_SIZE");
        public final static Property DownloadLENGTH = new Property(4, int.class, "downloadLENGTH", false, "DOWNLOAD_LENGTH");
        /**
         * Dates are stored as an INTEGER of epoch milliseconds, not as text.
         */
        public final static Property DownloadTIME = new Property(5, java.util.Date.class, "downloadTIME", false, "DOWNLOAD_TIME");
        /**
         * The only primary key, stored in "_id". It sits at position 6, which is why readKey reads
         * offset + 6.
         */
        public final static Property Id = new Property(6, Long.class, "id", true, "_id");
    }


    public DownLoadBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * This is the form DaoSession uses, so the DAO can reach the session it belongs to.
     */
    public DownLoadBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes repeated creation harmless when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only the two int columns are NOT NULL, because primitive fields always hold a value. The
        // AUTOINCREMENT key means SQLite does not reuse ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"DOWN_LOAD_BEAN\" (" + //
                "\"DOWNLOAD_URLO\" TEXT," + // 0: downloadUrlo
                "\"DOWNLOAD_PATH\" TEXT," + // 1: downloadPATH
                "\"DOWNLOAD_NAME\" TEXT," + // 2: downloadName
                "\"DOWNLOAD_SIZE\" INTEGER NOT NULL ," + // 3: downloadSIZE
                "\"DOWNLOAD_LENGTH\" INTEGER NOT NULL ," + // 4: downloadLENGTH
                "\"DOWNLOAD_TIME\" INTEGER," + // 5: downloadTIME
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 6: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWN_LOAD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownLoadBean entity) {
        // Statements can be reused, so old bindings are cleared first. Otherwise a null field,
        // which is skipped below, would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        String downloadUrlo = entity.getDownloadUrlo();
        if (downloadUrlo != null) {
            stmt.bindString(1, downloadUrlo);
        }

        String downloadPATH = entity.getDownloadPATH();
        if (downloadPATH != null) {
            stmt.bindString(2, downloadPATH);
        }

        String downloadName = entity.getDownloadName();
        if (downloadName != null) {
            stmt.bindString(3, downloadName);
        }
        // The int fields are always bound, since they cannot be null.
        stmt.bindLong(4, entity.getDownloadSIZE());
        stmt.bindLong(5, entity.getDownloadLENGTH());

        java.util.Date downloadTIME = entity.getDownloadTIME();
        if (downloadTIME != null) {
            // Stored as milliseconds since the epoch; a Date 1500 ms after the epoch is written as
            // 1500.
            stmt.bindLong(6, downloadTIME.getTime());
        }

        Long id = entity.getId();
        if (id != null) {
            // Left unbound when null, so on insert SQLite assigns a new rowid to the key column.
            stmt.bindLong(7, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownLoadBean entity) {
        stmt.clearBindings();

        String downloadUrlo = entity.getDownloadUrlo();
        if (downloadUrlo != null) {
            stmt.bindString(1, downloadUrlo);
        }

        String downloadPATH = entity.getDownloadPATH();
        if (downloadPATH != null) {
            stmt.bindString(2, downloadPATH);
        }

        String downloadName = entity.getDownloadName();
        if (downloadName != null) {
            stmt.bindString(3, downloadName);
        }
        stmt.bindLong(4, entity.getDownloadSIZE());
        stmt.bindLong(5, entity.getDownloadLENGTH());

        java.util.Date downloadTIME = entity.getDownloadTIME();
        if (downloadTIME != null) {
            stmt.bindLong(6, downloadTIME.getTime());
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(7, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key column instead of 0.
        return cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
    }

    @Override
    public DownLoadBean readEntity(Cursor cursor, int offset) {
        // The arguments follow column order. With offset 3, for example, downloadUrlo is read from
        // column 3 and id from column 9.
        DownLoadBean entity = new DownLoadBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // downloadUrlo
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // downloadPATH
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // downloadName
                cursor.getInt(offset + 3), // downloadSIZE
                cursor.getInt(offset + 4), // downloadLENGTH
                cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // downloadTIME
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DownLoadBean entity, int offset) {
        entity.setDownloadUrlo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDownloadPATH(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDownloadName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDownloadSIZE(cursor.getInt(offset + 3));
        entity.setDownloadLENGTH(cursor.getInt(offset + 4));
        entity.setDownloadTIME(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(DownLoadBean entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the rowid of the insert is the id, and it is written
        // back into the entity.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DownLoadBean entity) {
        // A null entity gives a null key here, whereas hasKey below dereferences the entity and
        // needs it non-null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownLoadBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update and refresh calls on this table.
        return true;
    }

}
