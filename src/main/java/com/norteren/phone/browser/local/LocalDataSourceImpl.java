/*
 * Keeps four browser settings (history mode, ad blocking, user agent string and engine number) as
 * key-value entries through SPUtils, behind the LocalDataSource interface. Callers share one
 * lazily created instance. Each save writes one key, and the matching getter reads that same key
 * back, with a fixed default when nothing has been stored.
 */
package com.norteren.phone.browser.local;

import com.norteren.phone.browser.data.source.LocalDataSource;

import me.goldze.mvvmhabit.utils.SPUtils;

public class LocalDataSourceImpl implements LocalDataSource {

    private static volatile LocalDataSourceImpl INSTANCE = null;

    private LocalDataSourceImpl() {
    }

    /**
     * 单例
     */
    public static LocalDataSourceImpl getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops a thread
        // that waited on the lock from building a second instance. The volatile field makes the
        // finished object visible to other threads.
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        // The instance holds no fields, so dropping it loses no settings; the next getInstance
        // builds a new object that reads the same stored keys.
        INSTANCE = null;
    }

    @Override
    public void saveHistoryMode(boolean isOpen) {
        SPUtils.getInstance().put("OpenHistory", isOpen);
    }

    @Override
    public void saveOpenAd(boolean isOpen) {
        SPUtils.getInstance().put("OpenAd", isOpen);
    }

    @Override
    public void saveUA(String ua) {
        SPUtils.getInstance().put("UA", ua);
    }

    @Override
    public void saveEngine(int engine) {
        SPUtils.getInstance().put("engine", engine);
    }

    @Override
    public boolean getHistoryMode() {
        // Nothing saved yet reads as false, so the history setting starts off.
        return SPUtils.getInstance().getBoolean("OpenHistory", false);
    }

    @Override
    public boolean getIsOpenAd() {
        // Ad blocking counts as on until turned off, as the ad block switch shows it.
        return SPUtils.getInstance().getBoolean("OpenAd", true);
    }

    @Override
    public String getUa() {
        // If no UA has been saved, this returns an empty string rather than null.
        return SPUtils.getInstance().getString("UA", "");

    }

    @Override
    public int getEngine() {
        // The "engine" key must match saveEngine exactly; an unsaved engine reads as 0.
        return SPUtils.getInstance().getInt("engine", 0);
    }

}
