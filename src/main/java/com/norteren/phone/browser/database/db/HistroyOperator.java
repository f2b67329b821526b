/*
 * Wraps the history DAO for the rest of the app. Table create and drop use the raw database, while
 * inserts, the newest-first listing and clearing go through the shared DaoSession.
 */
package com.norteren.phone.browser.database.db;

import com.norteren.phone.browser.data.entity.HistoryBean;

import java.util.List;

import org.greenrobot.greendao.database.Database;

/**
 * Browsing history: the pages opened in the browser.
 */
public class HistroyOperator {
    private final DaoSession daoSession;
    private final Database db;

    HistroyOperator(Database db, DaoSession daoSession) {
        this.daoSession = daoSession;
        this.db = db;
    }

    /**
     * Repeat calls leave an existing table and its rows as they are.
     */
    public synchronized void createAllTable() {
        HistoryBeanDao.createTable(db, true);
    }

    public void dropAllTable() {
        HistoryBeanDao.dropTable(db, true);
    }

    public void insertHistory(HistoryBean historyBean) {
        daoSession.getHistoryBeanDao().insert(historyBean);
    }

    /**
     * 所有历史记录，最新的在前（HistoryViewModel按天分组时依赖这个顺序）
     */
    public List<HistoryBean> queryHistory() {
        // Ties on PushTime fall back to the larger id, the later insert; SQLite puts NULL times
        // last in descending order.
        return daoSession.getHistoryBeanDao().queryBuilder()
                .orderDesc(HistoryBeanDao.Properties.PushTime, HistoryBeanDao.Properties.Id)
                .list();
    }

    /**
     * 删除表里面的数据
     */
    public void deleteAllDate() {
        // Removes all rows but keeps the table, unlike dropAllTable.
        daoSession.getHistoryBeanDao().deleteAll();
    }
}
