/*
 * Maps search-history rows of the QUERY_BEAN table to QueryBean objects and back, through the
 * overrides greenDAO calls when it inserts, loads or refreshes. The columns are ordered push time,
 * title, then key, so the key is the last column. Every bind index and cursor offset in this file
 * follows that order. A push time is stored as epoch milliseconds, and a null field becomes SQL
 * NULL. After an insert, the row id SQLite chose is written back into the bean.
 */
package com.norteren.phone.browser.database.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norteren.phone.browser.data.entity.QueryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "QUERY_BEAN". Search history.
 */
public class QueryBeanDao extends AbstractDao<QueryBean, Long> {

    /**
     * The SQL in createTable and dropTable spells this name out instead of reading the constant,
     * so renaming the table means changing all three strings.
     */
    public static final String TABLENAME = "QUERY_BEAN";

    /**
     * Properties of entity QueryBean. Ordinals are the column positions used by bindValues and
     * readEntity.
     */
    public static class Properties {
        public final static Property PushTime = new Property(0, java.util.Date.class, "pushTime", false, "PUSH_TIME");
        public final static Property QueryTitle = new Property(1, String.class, "queryTitle", false, "QUERY_TITLE");
        /**
         * Id is the primary key (the true flag) but sits at ordinal 2, so readKey and readEntity
         * take the key from offset + 2, not offset + 0.
         */
        public final static Property Id = new Property(2, Long.class, "id", true, "_id");
    }

    public QueryBeanDao(DaoConfig config) {
        super(config);
    }

    public QueryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows. A search that is saved
        // again after its old row is removed therefore gets an id above every earlier one.
        db.execSQL("CREATE TABLE " + constraint + "\"QUERY_BEAN\" (" + //
                "\"PUSH_TIME\" INTEGER," + // 0: pushTime
                "\"QUERY_TITLE\" TEXT," + // 1: queryTitle
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);"); // 2: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUERY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QueryBean entity) {
        // Clearing first matters when the statement is reused: a field skipped below is then NULL
        // rather than a value left over from the previous bind.
        stmt.clearBindings();

        java.util.Date pushTime = entity.getPushTime();
        if (pushTime != null) {
            // Bind indexes are 1-based, one past the ordinal: pushTime (ordinal 0) binds at 1 and
            // id (ordinal 2) at 3. A date is stored as its epoch-millisecond value.
            stmt.bindLong(1, pushTime.getTime());
        }

        String queryTitle = entity.getQueryTitle();
        if (queryTitle != null) {
            stmt.bindString(2, queryTitle);
        }

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves the key unbound, so SQLite picks the next id on insert.
            stmt.bindLong(3, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QueryBean entity) {
        // Binds the same values as the DatabaseStatement overload, here for a raw SQLiteStatement.
        // A change to the columns must be made in both, or the two write paths disagree.
        stmt.clearBindings();

        java.util.Date pushTime = entity.getPushTime();
        if (pushTime != null) {
            stmt.bindLong(1, pushTime.getTime());
        }

        String queryTitle = entity.getQueryTitle();
        if (queryTitle != null) {
            stmt.bindString(2, queryTitle);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(3, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column comes back as null, not 0.
        return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    }

    @Override
    public QueryBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor, so other columns may come
        // before it; each field is read at offset + its ordinal.
        QueryBean entity = new QueryBean( //
                cursor.isNull(offset + 0) ? null : new java.util.Date(cursor.getLong(offset + 0)), // pushTime
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // queryTitle
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QueryBean entity, int offset) {
        // Fills an existing bean in place with the same column mapping as the constructor call
        // above, NULL columns included.
        entity.setPushTime(cursor.isNull(offset + 0) ? null : new java.util.Date(cursor.getLong(offset + 0)));
        entity.setQueryTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(QueryBean entity, long rowId) {
        // Example: a bean with a null id is inserted and SQLite gives it row 7. The bean's id
        // becomes 7, so later updates and deletes address that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QueryBean entity) {
        // getKey accepts null and returns null. hasKey below calls entity.getId() directly and
        // needs a non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QueryBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
