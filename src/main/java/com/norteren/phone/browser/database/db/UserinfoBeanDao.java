/*
 * Maps UserinfoBean objects to rows of the USERINFO_BEAN SQLite table for greenDAO, with static
 * methods to create and drop that table. The Properties ordinals, the column order in the CREATE
 * statement, the 1-based bind indexes in both bindValues overloads and the cursor offsets in both
 * readEntity overloads all follow one column order. Adding, removing or reordering a field
 * therefore means changing every one of them together. The entity has no primary key: the key type
 * is Void, the key methods return null and hasKey returns false. String fields may be NULL in the
 * table, while every int and long field is stored NOT NULL.
 */
package com.norteren.phone.browser.database.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norteren.phone.browser.data.entity.UserinfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "USERINFO_BEAN".*/
public class UserinfoBeanDao extends AbstractDao<UserinfoBean, Void> {

    /**
     * Table name for this entity; createTable and dropTable repeat it as quoted literals, so a
     * rename must touch all three places.
     */
    public static final String TABLENAME = "USERINFO_BEAN";

    /**
     * Properties of entity UserinfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, which is also the cursor offset added in readEntity
         * and one less than the bind index in bindValues; false marks the column as not a primary
         * key, and the last argument is the SQL column name used in query conditions.
         */
        public final static Property Uid = new Property(0, int.class, "uid", false, "UID");
        public final static Property Nickname = new Property(1, String.class, "nickname", false, "NICKNAME");
        public final static Property Appface = new Property(2, String.class, "appface", false, "APPFACE");
        public final static Property Intro = new Property(3, String.class, "intro", false, "INTRO");
        /**
         * Int properties such as this one map to INTEGER NOT NULL columns, since a primitive field
         * cannot hold null.
         */
        public final static Property Sex = new Property(4, int.class, "sex", false, "SEX");
        public final static Property Age = new Property(5, int.class, "age", false, "AGE");
        public final static Property Birthday = new Property(6, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Starname = new Property(7, String.class, "starname", false, "STARNAME");
        public final static Property Type = new Property(8, int.class, "type", false, "TYPE");
        public final static Property Tag = new Property(9, String.class, "tag", false, "TAG");
        public final static Property Trade = new Property(10, String.class, "trade", false, "TRADE");
        public final static Property Extra = new Property(11, String.class, "extra", false, "EXTRA");
        public final static Property Thumbnail = new Property(12, String.class, "thumbnail", false, "THUMBNAIL");
        public final static Property Photo = new Property(13, String.class, "photo", false, "PHOTO");
        /**
         * Distance is the only long property, so it is written with bindLong and read back with
         * getLong, keeping values beyond the int range.
         */
        public final static Property Distance = new Property(14, long.class, "distance", false, "DISTANCE");
        public final static Property IsLive = new Property(15, int.class, "isLive", false, "IS_LIVE");
        public final static Property IsVerfy = new Property(16, int.class, "isVerfy", false, "IS_VERFY");
        public final static Property VerfyVideo = new Property(17, String.class, "verfyVideo", false, "VERFY_VIDEO");
        public final static Property Price = new Property(18, int.class, "price", false, "PRICE");
        public final static Property Skills = new Property(19, String.class, "skills", false, "SKILLS");
        public final static Property Location = new Property(20, String.class, "location", false, "LOCATION");
        public final static Property MyVerfy = new Property(21, int.class, "myVerfy", false, "MY_VERFY");
        public final static Property IsFriend = new Property(22, int.class, "isFriend", false, "IS_FRIEND");
        public final static Property Jump = new Property(23, int.class, "jump", false, "JUMP");
        public final static Property ExtraA = new Property(24, String.class, "extraA", false, "EXTRA_A");
        /**
         * ExtraB has the last ordinal, 25, so a full row has 26 columns and the bind calls use
         * indexes 1 through 26.
         */
        public final static Property ExtraB = new Property(25, String.class, "extraB", false, "EXTRA_B");
    }


    public UserinfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also links the DAO to a DaoSession.
     */
    public UserinfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the property ordinals, bind indexes and cursor offsets.
        // There is no PRIMARY KEY column, so rows are told apart only by SQLite's implicit rowid,
        // which this DAO never reads.
        db.execSQL("CREATE TABLE " + constraint + "\"USERINFO_BEAN\" (" + //
                "\"UID\" INTEGER NOT NULL ," + // 0: uid
                "\"NICKNAME\" TEXT," + // 1: nickname
                "\"APPFACE\" TEXT," + // 2: appface
                "\"INTRO\" TEXT," + // 3: intro
                "\"SEX\" INTEGER NOT NULL ," + // 4: sex
                "\"AGE\" INTEGER NOT NULL ," + // 5: age
                "\"BIRTHDAY\" TEXT," + // 6: birthday
                "\"STARNAME\" TEXT," + // 7: starname
                "\"TYPE\" INTEGER NOT NULL ," + // 8: type
                "\"TAG\" TEXT," + // 9: tag
                "\"TRADE\" TEXT," + // 10: trade
                "\"EXTRA\" TEXT," + // 11: extra
                "\"THUMBNAIL\" TEXT," + // 12: thumbnail
                "\"PHOTO\" TEXT," + // 13: photo
                "\"DISTANCE\" INTEGER NOT NULL ," + // 14: distance
                "\"IS_LIVE\" INTEGER NOT NULL ," + // 15: isLive
                "\"IS_VERFY\" INTEGER NOT NULL ," + // 16: isVerfy
                "\"VERFY_VIDEO\" TEXT," + // 17: verfyVideo
                "\"PRICE\" INTEGER NOT NULL ," + // 18: price
                "\"SKILLS\" TEXT," + // 19: skills
                "\"LOCATION\" TEXT," + // 20: location
                "\"MY_VERFY\" INTEGER NOT NULL ," + // 21: myVerfy
                "\"IS_FRIEND\" INTEGER NOT NULL ," + // 22: isFriend
                "\"JUMP\" INTEGER NOT NULL ," + // 23: jump
                "\"EXTRA_A\" TEXT," + // 24: extraA
                "\"EXTRA_B\" TEXT);"); // 25: extraB
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is skipped instead of raising an
        // error; any stored rows are lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USERINFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserinfoBean entity) {
        // Bindings are cleared first because null strings are skipped below rather than bound; on
        // a reused statement a skipped index would otherwise keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
        // SQLite bind indexes start at 1, so property ordinal n binds at n + 1: uid (ordinal 0)
        // goes to index 1 and extraB (ordinal 25) to index 26.
        stmt.bindLong(1, entity.getUid());
 
        String nickname = entity.getNickname();
        // A null nickname leaves index 2 unbound, which stores SQL NULL after the clear above; the
        // column is nullable, so the insert still succeeds.
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }
 
        String appface = entity.getAppface();
        if (appface != null) {
            stmt.bindString(3, appface);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(4, intro);
        }
        // Int fields go through bindLong, which widens without loss; sex binds at index 5 because
        // its ordinal is 4.
        stmt.bindLong(5, entity.getSex());
        stmt.bindLong(6, entity.getAge());
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(7, birthday);
        }
 
        String starname = entity.getStarname();
        if (starname != null) {
            stmt.bindString(8, starname);
        }
        stmt.bindLong(9, entity.getType());
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(10, tag);
        }
 
        String trade = entity.getTrade();
        if (trade != null) {
            stmt.bindString(11, trade);
        }
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(12, extra);
        }
 
        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(13, thumbnail);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(14, photo);
        }
        // Distance is already a long and is bound at index 15, one past its ordinal of 14.
        stmt.bindLong(15, entity.getDistance());
        stmt.bindLong(16, entity.getIsLive());
        stmt.bindLong(17, entity.getIsVerfy());
 
        String verfyVideo = entity.getVerfyVideo();
        if (verfyVideo != null) {
            stmt.bindString(18, verfyVideo);
        }
        stmt.bindLong(19, entity.getPrice());
 
        String skills = entity.getSkills();
        if (skills != null) {
            stmt.bindString(20, skills);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(21, location);
        }
        stmt.bindLong(22, entity.getMyVerfy());
        stmt.bindLong(23, entity.getIsFriend());
        stmt.bindLong(24, entity.getJump());
 
        String extraA = entity.getExtraA();
        if (extraA != null) {
            stmt.bindString(25, extraA);
        }
 
        String extraB = entity.getExtraB();
        if (extraB != null) {
            stmt.bindString(26, extraB);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement; both
     * must change together or rows written through the two paths will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserinfoBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUid());
 
        String nickname = entity.getNickname();
        // As in the other overload, a null string is skipped rather than bound, relying on
        // clearBindings to leave the index NULL.
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }
 
        String appface = entity.getAppface();
        if (appface != null) {
            stmt.bindString(3, appface);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(4, intro);
        }
        stmt.bindLong(5, entity.getSex());
        stmt.bindLong(6, entity.getAge());
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(7, birthday);
        }
 
        String starname = entity.getStarname();
        if (starname != null) {
            stmt.bindString(8, starname);
        }
        stmt.bindLong(9, entity.getType());
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(10, tag);
        }
 
        String trade = entity.getTrade();
        if (trade != null) {
            stmt.bindString(11, trade);
        }
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(12, extra);
        }
 
        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(13, thumbnail);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(14, photo);
        }
        stmt.bindLong(15, entity.getDistance());
        stmt.bindLong(16, entity.getIsLive());
        stmt.bindLong(17, entity.getIsVerfy());
 
        String verfyVideo = entity.getVerfyVideo();
        if (verfyVideo != null) {
            stmt.bindString(18, verfyVideo);
        }
        stmt.bindLong(19, entity.getPrice());
 
        String skills = entity.getSkills();
        if (skills != null) {
            stmt.bindString(20, skills);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(21, location);
        }
        stmt.bindLong(22, entity.getMyVerfy());
        stmt.bindLong(23, entity.getIsFriend());
        stmt.bindLong(24, entity.getJump());
 
        String extraA = entity.getExtraA();
        if (extraA != null) {
            stmt.bindString(25, extraA);
        }
 
        String extraB = entity.getExtraB();
        if (extraB != null) {
            stmt.bindString(26, extraB);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is nothing to read and null is returned for every
        // row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public UserinfoBean readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, so the cursor may carry other columns
        // before this entity's; with offset 3, uid comes from column 3 and extraB from column 28.
        // String columns are checked with isNull so SQL NULL becomes Java null, while the NOT NULL
        // integer columns are read directly.
        UserinfoBean entity = new UserinfoBean( //
            cursor.getInt(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nickname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // appface
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // intro
            cursor.getInt(offset + 4), // sex
            cursor.getInt(offset + 5), // age
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // birthday
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // starname
            cursor.getInt(offset + 8), // type
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // tag
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // trade
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // extra
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // thumbnail
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // photo
            cursor.getLong(offset + 14), // distance
            cursor.getInt(offset + 15), // isLive
            cursor.getInt(offset + 16), // isVerfy
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // verfyVideo
            cursor.getInt(offset + 18), // price
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // skills
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // location
            cursor.getInt(offset + 21), // myVerfy
            cursor.getInt(offset + 22), // isFriend
            cursor.getInt(offset + 23), // jump
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // extraA
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // extraB
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserinfoBean entity, int offset) {
        // Refills an existing instance instead of allocating one, using the same
        // offset-plus-ordinal positions as the overload above; the two must stay in step.
        entity.setUid(cursor.getInt(offset + 0));
        entity.setNickname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAppface(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIntro(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSex(cursor.getInt(offset + 4));
        entity.setAge(cursor.getInt(offset + 5));
        entity.setBirthday(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStarname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.getInt(offset + 8));
        entity.setTag(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTrade(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExtra(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setThumbnail(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPhoto(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // getLong keeps the full 64-bit distance, matching the long written by bindLong.
        entity.setDistance(cursor.getLong(offset + 14));
        entity.setIsLive(cursor.getInt(offset + 15));
        entity.setIsVerfy(cursor.getInt(offset + 16));
        entity.setVerfyVideo(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPrice(cursor.getInt(offset + 18));
        entity.setSkills(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLocation(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setMyVerfy(cursor.getInt(offset + 21));
        entity.setIsFriend(cursor.getInt(offset + 22));
        entity.setJump(cursor.getInt(offset + 23));
        entity.setExtraA(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setExtraB(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(UserinfoBean entity, long rowId) {
        // No key column exists, so the rowid produced by the insert is discarded and nothing is
        // written back to the entity.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(UserinfoBean entity) {
        // Returns null for every entity, in line with the Void key type.
        return null;
    }

    /** The entity has no primary key. */
    @Override
    public boolean hasKey(UserinfoBean entity) {
        // Always false, so key-based operations have nothing to identify a stored row with;
        // selecting rows has to use query conditions built from Properties.
        return false;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Constant true, reported to the greenDAO base class for every instance of this entity.
        return true;
    }
    
}
