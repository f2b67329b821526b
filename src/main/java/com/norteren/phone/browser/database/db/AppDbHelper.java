/*
 * Opens the app database and handles schema upgrades by adding tables that are absent, instead of
 * dropping and recreating them.
 */
package com.norteren.phone.browser.database.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app database. Unlike DaoMaster.DevOpenHelper, an upgrade keeps the stored rows: it
 * only creates the tables the older schema did not have.
 */
public class AppDbHelper extends DaoMaster.OpenHelper {

    public AppDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by adding missing tables");
        // With true, each CREATE TABLE carries IF NOT EXISTS, so existing tables keep their
        // columns and rows untouched.
        DaoMaster.createAllTables(db, true);
    }
}
