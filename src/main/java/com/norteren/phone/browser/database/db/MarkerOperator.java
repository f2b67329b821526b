/*
 * Wraps the bookmark DAO. Create and drop use the raw database, while reads and writes go through
 * the shared DaoSession. Titles act as a bookmark's identity, so insertMarker checks for an
 * existing title first and deleteMarker removes by title, both through titleQuery.
 */
package com.norteren.phone.browser.database.db;

import com.norteren.phone.browser.data.entity.MarkerBean;

import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Bookmarks. A bookmark is known by its title: the screens add and remove them by title.
 */
public class MarkerOperator {
    private final DaoSession daoSession;
    private final Database db;

    MarkerOperator(Database db, DaoSession daoSession) {
        this.daoSession = daoSession;
        this.db = db;
    }

    public synchronized void createAllTable() {
        MarkerBeanDao.createTable(db, true);
    }

    public void dropAllTable() {
        MarkerBeanDao.dropTable(db, true);
    }

    /**
     * Adds the bookmark unless one with the same title is stored already.
     */
    public void insertMarker(MarkerBean markerBean) {
        // A title already stored makes this a no-op, with no error or return value to tell the
        // caller.
        if (!queryMarker(markerBean.getMarkerTitle())) {
            daoSession.getMarkerBeanDao().insert(markerBean);
        }
    }

    /**
     * Removes every bookmark with the title of the given one.
     */
    public void deleteMarker(MarkerBean markerBean) {
        List<MarkerBean> sameTitle = titleQuery(markerBean.getMarkerTitle()).list();
        // With no match, nothing is deleted and no transaction starts.
        if (!sameTitle.isEmpty()) {
            daoSession.getMarkerBeanDao().deleteInTx(sameTitle);
        }
    }

    public void deleteListMarker(List<MarkerBean> markerBeans) {
        // Deletes the given beans by their ids in one transaction; titles play no part here.
        daoSession.getMarkerBeanDao().deleteInTx(markerBeans);
    }

    /**
     * 所有书签，最新的在前
     */
    public List<MarkerBean> queryMarker() {
        return daoSession.getMarkerBeanDao().queryBuilder()
                .orderDesc(MarkerBeanDao.Properties.PushTime, MarkerBeanDao.Properties.Id)
                .list();
    }

    /**
     * 是否已收藏
     */
    public boolean queryMarker(String title) {
        // Counts rows instead of loading them; any count above zero means the title is bookmarked.
        return titleQuery(title).count() > 0;
    }

    private QueryBuilder<MarkerBean> titleQuery(String title) {
        // Each call builds a fresh builder, so conditions never pile up across calls.
        return daoSession.getMarkerBeanDao().queryBuilder()
                .where(MarkerBeanDao.Properties.MarkerTitle.eq(title));
    }
}
