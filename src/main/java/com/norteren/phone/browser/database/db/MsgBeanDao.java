/*
 * Maps MsgBean objects to the MSG_BEAN table for greenDAO. The _id key comes last (ordinal 6, bind
 * position 7), so readKey reads offset plus 6. Nullable text columns are bound only when set,
 * while the read and delete flags and the jump type are always bound. readEntity rebuilds the bean
 * by fixed offsets, so createTable order, Properties ordinals, bind positions and cursor offsets
 * must stay aligned.
 */
package com.norteren.phone.browser.database.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norteren.phone.browser.data.entity.MsgBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MSG_BEAN". Messages.
 */
public class MsgBeanDao extends AbstractDao<MsgBean, Long> {

    public static final String TABLENAME = "MSG_BEAN";

    /**
     * Properties of entity MsgBean. Ordinals are the column positions used by bindValues and
     * readEntity.
     */
    public static class Properties {
        /**
         * Unlike the history and bookmark tables, PushTime here is a String kept as TEXT, with no
         * date conversion.
         */
        public final static Property PushTime = new Property(0, String.class, "PushTime", false, "PUSH_TIME");
        public final static Property Content = new Property(1, String.class, "Content", false, "CONTENT");
        public final static Property Name = new Property(2, String.class, "Name", false, "NAME");
        /**
         * IsRead and IsDelete are primitive booleans, stored NOT NULL as 1 or 0.
         */
        public final static Property IsRead = new Property(3, boolean.class, "IsRead", false, "IS_READ");
        public final static Property IsDelete = new Property(4, boolean.class, "IsDelete", false, "IS_DELETE");
        /**
         * Primitive int, always bound and read without a null check.
         */
        public final static Property JumpType = new Property(5, int.class, "JumpType", false, "JUMP_TYPE");
        public final static Property Id = new Property(6, Long.class, "id", true, "_id");
    }

    public MsgBeanDao(DaoConfig config) {
        super(config);
    }

    public MsgBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true, an existing table is kept as it is.
        db.execSQL("CREATE TABLE " + constraint + "\"MSG_BEAN\" (" + //
                "\"PUSH_TIME\" TEXT," + // 0: PushTime
                "\"CONTENT\" TEXT," + // 1: Content
                "\"NAME\" TEXT," + // 2: Name
                "\"IS_READ\" INTEGER NOT NULL," + // 3: IsRead
                "\"IS_DELETE\" INTEGER NOT NULL," + // 4: IsDelete
                "\"JUMP_TYPE\" INTEGER NOT NULL," + // 5: JumpType
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);"); // 6: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping removes every stored message.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgBean entity) {
        // Removes bindings from an earlier use of the statement, so skipped nullable fields become
        // NULL.
        stmt.clearBindings();

        String PushTime = entity.getPushTime();
        if (PushTime != null) {
            // Stored exactly as the string the bean holds.
            stmt.bindString(1, PushTime);
        }

        String Content = entity.getContent();
        if (Content != null) {
            stmt.bindString(2, Content);
        }

        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(3, Name);
        }
        // IsRead has ordinal 3 and binds at 4: true is stored as 1L, false as 0L.
        stmt.bindLong(4, entity.getIsRead() ? 1L : 0L);
        stmt.bindLong(5, entity.getIsDelete() ? 1L : 0L);
        // The int is widened to long for binding; any value is accepted.
        stmt.bindLong(6, entity.getJumpType());

        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so SQLite assigns the next AUTOINCREMENT key.
            stmt.bindLong(7, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgBean entity) {
        // Duplicate of the DatabaseStatement binding for Android's statement class; the two must
        // match.
        stmt.clearBindings();

        String PushTime = entity.getPushTime();
        if (PushTime != null) {
            stmt.bindString(1, PushTime);
        }

        String Content = entity.getContent();
        if (Content != null) {
            stmt.bindString(2, Content);
        }

        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(3, Name);
        }
        stmt.bindLong(4, entity.getIsRead() ? 1L : 0L);
        stmt.bindLong(5, entity.getIsDelete() ? 1L : 0L);
        stmt.bindLong(6, entity.getJumpType());

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(7, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the seventh column, so it is read at offset plus 6; offset is where this
        // bean's columns begin in the cursor row.
        return cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
    }

    @Override
    public MsgBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean in constructor order; any non-zero flag value reads as true, so a
        // stored 1 gives true and 0 gives false.
        MsgBean entity = new MsgBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // PushTime
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Content
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Name
                cursor.getShort(offset + 3) != 0, // IsRead
                cursor.getShort(offset + 4) != 0, // IsDelete
                cursor.getInt(offset + 5), // JumpType
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MsgBean entity, int offset) {
        // Refills an existing bean, overwriting every field including id.
        entity.setPushTime(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsRead(cursor.getShort(offset + 3) != 0);
        entity.setIsDelete(cursor.getShort(offset + 4) != 0);
        entity.setJumpType(cursor.getInt(offset + 5));
        entity.setId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(MsgBean entity, long rowId) {
        // Saves the rowid SQLite assigned into the bean after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MsgBean entity) {
        // A null entity yields a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MsgBean entity) {
        // Expects a non-null entity; true once an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class the bean's key can be written after insert.
        return true;
    }

}
