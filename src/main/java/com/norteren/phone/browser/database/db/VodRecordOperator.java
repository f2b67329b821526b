/*
 * Keeps the watch history in VIDEO_RECORD_BEAN through the session's VideoRecordBeanDao. It can
 * create or drop the table, insert or update a show keyed by vodId, list shows with the newest
 * push time first, and delete a batch of shows. The package-private constructor means instances
 * can only be built inside this package.
 */
package com.norteren.phone.browser.database.db;

import com.norteren.phone.browser.data.entity.VideoRecordBean;

import java.util.List;

import org.greenrobot.greendao.database.Database;

/**
 * 影视历史保留: the shows watched from the online catalogue.
 */
public class VodRecordOperator {
    private final DaoSession daoSession;
    private final Database db;

    VodRecordOperator(Database db, DaoSession daoSession) {
        this.daoSession = daoSession;
        this.db = db;
    }

    public synchronized void createAllTable() {
        // Passing true lets this run on a database where the table already exists.
        VideoRecordBeanDao.createTable(db, true);
    }

    public void dropAllTable() {
        VideoRecordBeanDao.dropTable(db, true);
    }

    /**
     * Records a watched show. A show already recorded (same vodId) keeps its row and id, so the
     * progress stored under that id stays with it; its other fields are updated.
     */
    public void insertVideoRecord(VideoRecordBean videoRecordBean) {
        // Loads every row with the same vodId. If there are several, the id of the first one
        // returned is reused.
        List<VideoRecordBean> sameVod = daoSession.getVideoRecordBeanDao().queryBuilder()
                .where(VideoRecordBeanDao.Properties.VodId.eq(videoRecordBean.getVodId()))
                .list();
        if (sameVod.isEmpty()) {
            daoSession.getVideoRecordBeanDao().insert(videoRecordBean);
        } else {
            videoRecordBean.setId(sameVod.get(0).getId());
            daoSession.getVideoRecordBeanDao().update(videoRecordBean);
        }
    }

    /**
     * 所有记录，最近看的在前
     */
    public List<VideoRecordBean> queryVideoRecord() {
        // In SQLite, NULL sorts below every value, so rows without a push time come last in this
        // descending order.
        return daoSession.getVideoRecordBeanDao().queryBuilder()
                .orderDesc(VideoRecordBeanDao.Properties.PushTime)
                .list();
    }

    public void removeVideoRecord(List<VideoRecordBean> videoRecordBeans) {
        // All rows are deleted in one transaction, each one matched by its id.
        daoSession.getVideoRecordBeanDao().deleteInTx(videoRecordBeans);
    }
}
