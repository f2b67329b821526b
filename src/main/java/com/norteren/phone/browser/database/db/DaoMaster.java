/*
 * Central greenDAO schema object. It knows the twelve entity DAOs, creates or drops all their
 * tables in one pass, and opens DaoSessions that share one config map built in the constructor.
 * The open helpers tie table setup to Android's SQLite version handling: a new database gets every
 * table created. The development helper handles any version change by dropping every table and
 * creating it again, which discards all stored rows. newDevSession chains these steps: it opens
 * the database through DevOpenHelper, wraps it in a DaoMaster and returns a session.
 */
package com.norteren.phone.browser.database.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed to the open helpers as the database version. Raising it sends an existing database
     * through onUpgrade, which in DevOpenHelper wipes every table.
     */
    public static final int SCHEMA_VERSION = 6;

    /**
     * The same twelve DAOs appear here, in dropAllTables and in the constructor, and the three
     * lists must be kept in step.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        BlockBeanDao.createTable(db, ifNotExists);
        DownLoadBeanDao.createTable(db, ifNotExists);
        FileDownloadBeanDao.createTable(db, ifNotExists);
        HistoryBeanDao.createTable(db, ifNotExists);
        MarkerBeanDao.createTable(db, ifNotExists);
        MsgBeanDao.createTable(db, ifNotExists);
        NormalSexDataBeanDao.createTable(db, ifNotExists);
        QueryBeanDao.createTable(db, ifNotExists);
        UserinfoBeanDao.createTable(db, ifNotExists);
        VideoHistoryBeanDao.createTable(db, ifNotExists);
        VideoInfoDataDao.createTable(db, ifNotExists);
        VideoRecordBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        BlockBeanDao.dropTable(db, ifExists);
        DownLoadBeanDao.dropTable(db, ifExists);
        FileDownloadBeanDao.dropTable(db, ifExists);
        HistoryBeanDao.dropTable(db, ifExists);
        MarkerBeanDao.dropTable(db, ifExists);
        MsgBeanDao.dropTable(db, ifExists);
        NormalSexDataBeanDao.dropTable(db, ifExists);
        QueryBeanDao.dropTable(db, ifExists);
        UserinfoBeanDao.dropTable(db, ifExists);
        VideoHistoryBeanDao.dropTable(db, ifExists);
        VideoInfoDataDao.dropTable(db, ifExists);
        VideoRecordBeanDao.dropTable(db, ifExists);
    }
    
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, running onCreate or onUpgrade as its stored
        // version requires.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false, so there is no IF NOT EXISTS; onCreate runs only for a database that
            // has just been created.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {

        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS keeps tables missing from the old schema from causing an error; onCreate
            // then rebuilds the current schema with empty tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's StandardDatabase and then takes the same
        // path as the Database constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass adds a DaoConfig to daoConfigMap, which every session created
        // below receives.
        super(db, SCHEMA_VERSION);
        registerDaoClass(BlockBeanDao.class);
        registerDaoClass(DownLoadBeanDao.class);
        registerDaoClass(FileDownloadBeanDao.class);
        registerDaoClass(HistoryBeanDao.class);
        registerDaoClass(MarkerBeanDao.class);
        registerDaoClass(MsgBeanDao.class);
        registerDaoClass(NormalSexDataBeanDao.class);
        registerDaoClass(QueryBeanDao.class);
        registerDaoClass(UserinfoBeanDao.class);
        registerDaoClass(VideoHistoryBeanDao.class);
        registerDaoClass(VideoInfoDataDao.class);
        registerDaoClass(VideoRecordBeanDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session identity scope: within this session, an entity loaded again by key comes back as
        // the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example IdentityScopeType.None to turn
        // off that caching.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
