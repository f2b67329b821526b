/*
 * Keeps the search-history table. It creates or drops the table on the given database. Through the
 * session's QueryBeanDao it saves searches so that no title appears twice, lists them newest
 * first, and clears them all.
 */
package com.norteren.phone.browser.database.db;

import com.norteren.phone.browser.data.entity.QueryBean;

import java.util.List;

import org.greenrobot.greendao.database.Database;

/**
 * Search history: what the user typed into the search box.
 */
public class SearchOperator {
    private final DaoSession daoSession;
    private final Database db;

    /**
     * Package-private, so only classes in this package construct it. db serves table creation and
     * dropping; the session serves all row work.
     */
    SearchOperator(Database db, DaoSession daoSession) {
        this.daoSession = daoSession;
        this.db = db;
    }

    public synchronized void createAllTable() {
        QueryBeanDao.createTable(db, true);
    }

    public void dropAllTable() {
        QueryBeanDao.dropTable(db, true);
    }

    /**
     * Saves a search. An earlier row with the same text is removed first, so each text is listed
     * once, at the time it was last searched.
     */
    public void insertSearchBean(QueryBean queryBean) {
        QueryBeanDao queryBeanDao = daoSession.getQueryBeanDao();
        // Finds every stored row whose title equals the new one. The list is empty the first time
        // a text is searched, and then nothing is deleted.
        List<QueryBean> sameQuery = queryBeanDao.queryBuilder()
                .where(QueryBeanDao.Properties.QueryTitle.eq(queryBean.queryTitle))
                .list();
        if (!sameQuery.isEmpty()) {
            queryBeanDao.deleteInTx(sameQuery);
        }
        queryBeanDao.insert(queryBean);
    }

    /**
     * 所有搜索记录，最新的在前
     */
    public List<QueryBean> findAllQuery() {
        return daoSession.getQueryBeanDao().queryBuilder()
                .orderDesc(QueryBeanDao.Properties.PushTime, QueryBeanDao.Properties.Id)
                .list();
    }

    public void deleteAll() {
        daoSession.getQueryBeanDao().deleteAll();
    }
}
