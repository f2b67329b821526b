/*
 * Wraps greenDAO access to the VideoInfoData table: table creation and dropping go through the raw
 * Database, while inserts, deletes and queries go through the DaoSession's VideoInfoDataDao. The
 * display name is the matching field: inserting skips a name that is already stored, deleting
 * removes the first row with that name, and querySecret reports whether any row has the name.
 */
package com.norteren.phone.browser.database.db;

import android.text.TextUtils;

import com.norteren.phone.browser.data.entity.VideoInfoData;

import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 业务执行类
 */

public class SecretOperator {

    private final DaoSession daoSession;
    private final Database db;
    List<VideoInfoDataDao> videoInfoDataDaos;


    /**
     * Package-private, so only code in this package can build one; db is kept for table DDL and
     * daoSession for entity work.
     */
    SecretOperator(Database db, DaoSession daoSession) {
        this.daoSession = daoSession;
        this.db = db;
    }

    public synchronized void createAllTable() {
        VideoInfoDataDao.createTable(db, true);
    }


    public void dropAllTable() {
        VideoInfoDataDao.dropTable(db, true);
    }

    public void insertSecretVideo(VideoInfoData dbBean) {
        QueryBuilder<VideoInfoData> mBuilder = daoSession.getVideoInfoDataDao().queryBuilder();
        // An empty or null display name cannot be matched by name, so the row is inserted directly.
        if (!TextUtils.isEmpty(dbBean.getDisplayName())) {
            mBuilder.where(VideoInfoDataDao.Properties.DisplayName.eq(dbBean.getDisplayName()));
        } else {
            daoSession.getVideoInfoDataDao().insert(dbBean);
            return;
        }
        // A named entity is inserted only when no row has that name yet, so inserting an entity
        // named a.mp4 twice leaves a single row.
        List<VideoInfoData> dbBeanList = mBuilder.list();
        if (dbBeanList == null || dbBeanList.isEmpty()) {
            daoSession.getVideoInfoDataDao().insert(dbBean);
        }
    }

    public void deleteVideoInfoData(VideoInfoData dbBean) {
        QueryBuilder<VideoInfoData> mBuilder = daoSession.getVideoInfoDataDao().queryBuilder();
        // An empty or null display name cannot be matched by name, so nothing is deleted.
        if (!TextUtils.isEmpty(dbBean.getDisplayName())) {
            mBuilder.where(VideoInfoDataDao.Properties.DisplayName.eq(dbBean.getDisplayName()));
        } else {
            return;
        }
        List<VideoInfoData> dbBeanList = mBuilder.list();
        if (dbBeanList != null && !dbBeanList.isEmpty()) {
            // Only the first match is removed; if two rows share the name, one of them remains
            // after the call.
            VideoInfoData dbBeanDel = dbBeanList.get(0);
            daoSession.getVideoInfoDataDao().delete(dbBeanDel);
        }
    }

    public void deleteListVideo(List<VideoInfoData> videoInfoData) {
        // deleteInTx removes every listed entity inside one transaction.
        daoSession.getVideoInfoDataDao().deleteInTx(videoInfoData);
    }

    public boolean querySecret(VideoInfoData secretBean) {
        QueryBuilder<VideoInfoData> mBuilder = daoSession.getVideoInfoDataDao().queryBuilder();
        mBuilder.where(VideoInfoDataDao.Properties.DisplayName.eq(secretBean.getDisplayName()));
        List<VideoInfoData> dbBeanList = mBuilder.list();
        // True as soon as at least one row carries the same display name.
        if (dbBeanList != null && !dbBeanList.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    public List<VideoInfoData> queryVideoData() {
        QueryBuilder<VideoInfoData> mBuilder = daoSession.getVideoInfoDataDao().queryBuilder();
        // Rows come back in descending Id order; ids 1, 2 and 3 are returned as 3, 2, 1.
        mBuilder.orderDesc(VideoInfoDataDao.Properties.Id);
        return mBuilder.list();
    }

    public void removeMarker(List<VideoInfoData> markerBeanList) {
        daoSession.getVideoInfoDataDao().deleteInTx(markerBeanList);
    }


}
