/*
 * Maps BlockBean objects to the BLOCK_BEAN table for greenDAO, with a URL text column and an
 * auto-incrementing _id integer key. Column position is the shared contract: url is 0 and id is 1
 * in Properties, in the CREATE statement and in the cursor reads at offset plus position. The
 * insert bindings use the same order but are 1-based, so url binds at 1 and id at 2. greenDAO
 * calls bindValues to write, readEntity and readKey to load, and updateKeyAfterInsert to hand the
 * new row id back to the entity.
 */
package com.norteren.phone.browser.database.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norteren.phone.browser.data.entity.BlockBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BlockBeanDao extends AbstractDao<BlockBean, Long> {

    public static final String TABLENAME = "BLOCK_BEAN";

    public static class Properties {
        public final static Property Url = new Property(0, String.class, "url", false, "URL");
        public final static Property Id = new Property(1, Long.class, "id", true, "_id");
    }


    public BlockBeanDao(DaoConfig config) {
        super(config);
    }

    public BlockBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, calling this against an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BLOCK_BEAN\" (" + //
                "\"URL\" TEXT," + // 0: url
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 1: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLOCK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BlockBean entity) {
        // The statement is reused across rows, so old values are cleared first; any field skipped
        // below is then bound as NULL.
        stmt.clearBindings();

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(1, url);
        }

        Long id = entity.getId();
        // A null id stays unbound, so SQLite receives NULL for _id and assigns the next
        // AUTOINCREMENT value, e.g. 5 when 4 is the largest id ever used.
        if (id != null) {
            stmt.bindLong(2, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BlockBean entity) {
        stmt.clearBindings();

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(1, url);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the id column at offset + 1; NULL there gives a null key.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }

    @Override
    public BlockBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order: url first, then id.
        BlockBean entity = new BlockBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // url
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BlockBean entity, int offset) {
        // Refills an existing entity in place instead of allocating a new one.
        entity.setUrl(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(BlockBean entity, long rowId) {
        // Stores the generated row id in the entity, so afterwards hasKey returns true and getKey
        // returns that id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BlockBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BlockBean entity) {
        // An entity without an id counts as not yet persisted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }


}
