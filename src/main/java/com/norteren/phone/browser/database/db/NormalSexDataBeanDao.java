/*
 * Maps NormalSexDataBean objects to the NORMAL_SEX_DATA_BEAN table for greenDAO. The row key is
 * collectId in the first column, not uid, so the same uid can sit in several rows; insert assigns
 * collectId and updateKeyAfterInsert writes it back into the bean. Twenty-seven columns are bound
 * and read by fixed position: Properties ordinal n is column n in createTable, bind position n
 * plus 1, and cursor offset plus n. Strings are nullable and bound only when set; ints and the
 * long distance are declared NOT NULL and always bound.
 */
package com.norteren.phone.browser.database.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norteren.phone.browser.data.entity.NormalSexDataBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NORMAL_SEX_DATA_BEAN". Collected (favourite) user profiles.
 */
public class NormalSexDataBeanDao extends AbstractDao<NormalSexDataBean, Long> {

    /**
     * Must equal the name written into createTable and dropTable.
     */
    public static final String TABLENAME = "NORMAL_SEX_DATA_BEAN";

    /**
     * Properties of entity NormalSexDataBean. Ordinals are the column positions used by bindValues and
     * readEntity.
     */
    public static class Properties {
        /**
         * collectId is the primary key even though the bean also has uid; a null value lets SQLite
         * pick the next AUTOINCREMENT key.
         */
        public final static Property CollectId = new Property(0, Long.class, "collectId", true, "_id");
        /**
         * uid is a plain NOT NULL int with no uniqueness rule, so it does not prevent duplicate
         * rows.
         */
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        /**
         * nickname, appface and intro are nullable TEXT; a null is stored as NULL and read back as
         * null.
         */
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property Appface = new Property(3, String.class, "appface", false, "APPFACE");
        public final static Property Intro = new Property(4, String.class, "intro", false, "INTRO");
        /**
         * sex, age, type and the other int properties are primitives: always written and never
         * null when read.
         */
        public final static Property Sex = new Property(5, int.class, "sex", false, "SEX");
        public final static Property Age = new Property(6, int.class, "age", false, "AGE");
        /**
         * birthday is kept as text as given, with no date conversion.
         */
        public final static Property Birthday = new Property(7, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Starname = new Property(8, String.class, "starname", false, "STARNAME");
        public final static Property Type = new Property(9, int.class, "type", false, "TYPE");
        /**
         * tag, trade, extra, thumbnail and photo are nullable strings at ordinals 10 to 14.
         */
        public final static Property Tag = new Property(10, String.class, "tag", false, "TAG");
        public final static Property Trade = new Property(11, String.class, "trade", false, "TRADE");
        public final static Property Extra = new Property(12, String.class, "extra", false, "EXTRA");
        public final static Property Thumbnail = new Property(13, String.class, "thumbnail", false, "THUMBNAIL");
        public final static Property Photo = new Property(14, String.class, "photo", false, "PHOTO");
        /**
         * distance is the only long among the data columns; it is bound with bindLong and read
         * with getLong, so values beyond the int range survive.
         */
        public final static Property Distance = new Property(15, long.class, "distance", false, "DISTANCE");
        /**
         * isLive, isVerfy and isFriend are ints, not booleans, so any stored number comes back
         * unchanged.
         */
        public final static Property IsLive = new Property(16, int.class, "isLive", false, "IS_LIVE");
        public final static Property IsVerfy = new Property(17, int.class, "isVerfy", false, "IS_VERFY");
        public final static Property VerfyVideo = new Property(18, String.class, "verfyVideo", false, "VERFY_VIDEO");
        /**
         * price is an int column and always has a value.
         */
        public final static Property Price = new Property(19, int.class, "price", false, "PRICE");
        /**
         * skills and location are nullable text at ordinals 20 and 21.
         */
        public final static Property Skills = new Property(20, String.class, "skills", false, "SKILLS");
        public final static Property Location = new Property(21, String.class, "location", false, "LOCATION");
        public final static Property MyVerfy = new Property(22, int.class, "myVerfy", false, "MY_VERFY");
        public final static Property IsFriend = new Property(23, int.class, "isFriend", false, "IS_FRIEND");
        /**
         * jump is a plain int, bound and read without change.
         */
        public final static Property Jump = new Property(24, int.class, "jump", false, "JUMP");
        /**
         * extraA and extraB close the row at ordinals 25 and 26 and bind at positions 26 and 27.
         */
        public final static Property ExtraA = new Property(25, String.class, "extraA", false, "EXTRA_A");
        public final static Property ExtraB = new Property(26, String.class, "extraB", false, "EXTRA_B");
    }

    public NormalSexDataBeanDao(DaoConfig config) {
        super(config);
    }

    public NormalSexDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table and its rows are kept.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every offset and bind position below relies on this column order, and a column inserted
        // in the middle shifts all later ones. AppDbHelper only creates absent tables on upgrade,
        // so a column added here appears only in newly created tables.
        db.execSQL("CREATE TABLE " + constraint + "\"NORMAL_SEX_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: collectId
                "\"UID\" INTEGER NOT NULL," + // 1: uid
                "\"NICKNAME\" TEXT," + // 2: nickname
                "\"APPFACE\" TEXT," + // 3: appface
                "\"INTRO\" TEXT," + // 4: intro
                "\"SEX\" INTEGER NOT NULL," + // 5: sex
                "\"AGE\" INTEGER NOT NULL," + // 6: age
                "\"BIRTHDAY\" TEXT," + // 7: birthday
                "\"STARNAME\" TEXT," + // 8: starname
                "\"TYPE\" INTEGER NOT NULL," + // 9: type
                "\"TAG\" TEXT," + // 10: tag
                "\"TRADE\" TEXT," + // 11: trade
                "\"EXTRA\" TEXT," + // 12: extra
                "\"THUMBNAIL\" TEXT," + // 13: thumbnail
                "\"PHOTO\" TEXT," + // 14: photo
                "\"DISTANCE\" INTEGER NOT NULL," + // 15: distance
                "\"IS_LIVE\" INTEGER NOT NULL," + // 16: isLive
                "\"IS_VERFY\" INTEGER NOT NULL," + // 17: isVerfy
                "\"VERFY_VIDEO\" TEXT," + // 18: verfyVideo
                "\"PRICE\" INTEGER NOT NULL," + // 19: price
                "\"SKILLS\" TEXT," + // 20: skills
                "\"LOCATION\" TEXT," + // 21: location
                "\"MY_VERFY\" INTEGER NOT NULL," + // 22: myVerfy
                "\"IS_FRIEND\" INTEGER NOT NULL," + // 23: isFriend
                "\"JUMP\" INTEGER NOT NULL," + // 24: jump
                "\"EXTRA_A\" TEXT," + // 25: extraA
                "\"EXTRA_B\" TEXT);"); // 26: extraB
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table deletes every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NORMAL_SEX_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NormalSexDataBean entity) {
        // Clears what an earlier use of the statement left bound, so each skipped null string is
        // inserted as NULL.
        stmt.clearBindings();

        Long collectId = entity.getCollectId();
        // An unset collectId stays unbound; SQLite then assigns the next AUTOINCREMENT value,
        // which updateKeyAfterInsert copies back.
        if (collectId != null) {
            stmt.bindLong(1, collectId);
        }
        // uid is always bound at position 2, since a primitive cannot be null.
        stmt.bindLong(2, entity.getUid());

        String nickname = entity.getNickname();
        if (nickname != null) {
            // Every string follows this pattern of binding only when non-null; nickname, ordinal
            // 2, goes to position 3.
            stmt.bindString(3, nickname);
        }

        String appface = entity.getAppface();
        if (appface != null) {
            stmt.bindString(4, appface);
        }

        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(5, intro);
        }
        // sex at ordinal 5 binds at 6 and age at ordinal 6 binds at 7; ints are widened to long.
        stmt.bindLong(6, entity.getSex());
        stmt.bindLong(7, entity.getAge());

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(8, birthday);
        }

        // starname, ordinal 8, binds at 9.
        String starname = entity.getStarname();
        if (starname != null) {
            stmt.bindString(9, starname);
        }
        // type, ordinal 9, binds at position 10.
        stmt.bindLong(10, entity.getType());

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(11, tag);
        }

        String trade = entity.getTrade();
        if (trade != null) {
            stmt.bindString(12, trade);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(13, extra);
        }

        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(14, thumbnail);
        }

        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(15, photo);
        }
        // distance is already a long and binds unchanged at position 16.
        stmt.bindLong(16, entity.getDistance());
        // isLive and isVerfy are ints and bind at 17 and 18 as given.
        stmt.bindLong(17, entity.getIsLive());
        stmt.bindLong(18, entity.getIsVerfy());

        // verfyVideo, ordinal 18, binds at 19 only when set.
        String verfyVideo = entity.getVerfyVideo();
        if (verfyVideo != null) {
            stmt.bindString(19, verfyVideo);
        }
        // price, ordinal 19, binds at 20.
        stmt.bindLong(20, entity.getPrice());

        String skills = entity.getSkills();
        if (skills != null) {
            stmt.bindString(21, skills);
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(22, location);
        }
        // myVerfy, isFriend and jump take positions 23 to 25, right before the two trailing
        // strings.
        stmt.bindLong(23, entity.getMyVerfy());
        stmt.bindLong(24, entity.getIsFriend());
        stmt.bindLong(25, entity.getJump());

        String extraA = entity.getExtraA();
        if (extraA != null) {
            stmt.bindString(26, extraA);
        }

        String extraB = entity.getExtraB();
        if (extraB != null) {
            // Position 27 is the last parameter; no column follows extraB.
            stmt.bindString(27, extraB);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NormalSexDataBean entity) {
        // Same 27 bindings as the DatabaseStatement version, for Android's SQLiteStatement; any
        // change must be made in both.
        stmt.clearBindings();

        Long collectId = entity.getCollectId();
        if (collectId != null) {
            stmt.bindLong(1, collectId);
        }
        stmt.bindLong(2, entity.getUid());

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }

        String appface = entity.getAppface();
        if (appface != null) {
            stmt.bindString(4, appface);
        }

        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(5, intro);
        }
        stmt.bindLong(6, entity.getSex());
        stmt.bindLong(7, entity.getAge());

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(8, birthday);
        }

        String starname = entity.getStarname();
        if (starname != null) {
            stmt.bindString(9, starname);
        }
        stmt.bindLong(10, entity.getType());

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(11, tag);
        }

        String trade = entity.getTrade();
        if (trade != null) {
            stmt.bindString(12, trade);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(13, extra);
        }

        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(14, thumbnail);
        }

        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(15, photo);
        }
        stmt.bindLong(16, entity.getDistance());
        stmt.bindLong(17, entity.getIsLive());
        stmt.bindLong(18, entity.getIsVerfy());

        String verfyVideo = entity.getVerfyVideo();
        if (verfyVideo != null) {
            stmt.bindString(19, verfyVideo);
        }
        stmt.bindLong(20, entity.getPrice());

        String skills = entity.getSkills();
        if (skills != null) {
            stmt.bindString(21, skills);
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(22, location);
        }
        stmt.bindLong(23, entity.getMyVerfy());
        stmt.bindLong(24, entity.getIsFriend());
        stmt.bindLong(25, entity.getJump());

        String extraA = entity.getExtraA();
        if (extraA != null) {
            stmt.bindString(26, extraA);
        }

        String extraB = entity.getExtraB();
        if (extraB != null) {
            stmt.bindString(27, extraB);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // collectId is the first column, so the key is read at offset itself; offset marks where
        // this bean's columns start in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NormalSexDataBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order, which must match the column order, or two
        // adjacent strings would quietly swap values. With offset 0, offset plus 15 reads distance
        // and offset plus 26 reads extraB.
        NormalSexDataBean entity = new NormalSexDataBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // collectId
                cursor.getInt(offset + 1), // uid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickname
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // appface
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // intro
                cursor.getInt(offset + 5), // sex
                cursor.getInt(offset + 6), // age
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // birthday
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // starname
                cursor.getInt(offset + 9), // type
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // tag
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // trade
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // extra
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // thumbnail
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // photo
                cursor.getLong(offset + 15), // distance
                cursor.getInt(offset + 16), // isLive
                cursor.getInt(offset + 17), // isVerfy
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // verfyVideo
                cursor.getInt(offset + 19), // price
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // skills
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // location
                cursor.getInt(offset + 22), // myVerfy
                cursor.getInt(offset + 23), // isFriend
                cursor.getInt(offset + 24), // jump
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // extraA
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26) // extraB
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NormalSexDataBean entity, int offset) {
        // Refills an existing bean field by field from the same offsets, overwriting every value
        // including collectId.
        entity.setCollectId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // uid comes back from the second column with no null check.
        entity.setUid(cursor.getInt(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAppface(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntro(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // NOT NULL int columns are read with getInt and no null check.
        entity.setSex(cursor.getInt(offset + 5));
        entity.setAge(cursor.getInt(offset + 6));
        entity.setBirthday(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStarname(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setType(cursor.getInt(offset + 9));
        entity.setTag(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTrade(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExtra(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setThumbnail(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPhoto(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // distance uses getLong, so large values are not cut to int.
        entity.setDistance(cursor.getLong(offset + 15));
        entity.setIsLive(cursor.getInt(offset + 16));
        entity.setIsVerfy(cursor.getInt(offset + 17));
        entity.setVerfyVideo(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPrice(cursor.getInt(offset + 19));
        entity.setSkills(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setLocation(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMyVerfy(cursor.getInt(offset + 22));
        entity.setIsFriend(cursor.getInt(offset + 23));
        entity.setJump(cursor.getInt(offset + 24));
        entity.setExtraA(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // The last read is at offset plus 26, matching extraB's ordinal.
        entity.setExtraB(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
    }

    @Override
    protected final Long updateKeyAfterInsert(NormalSexDataBean entity, long rowId) {
        // Copies the rowid SQLite assigned into collectId, the bean's key field, after insert.
        entity.setCollectId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NormalSexDataBean entity) {
        if (entity != null) {
            // The key is collectId, not uid; a null entity gives a null key.
            return entity.getCollectId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NormalSexDataBean entity) {
        // Expects a non-null entity; true once collectId is set.
        return entity.getCollectId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that collectId can be set on the bean after insert.
        return true;
    }

}
