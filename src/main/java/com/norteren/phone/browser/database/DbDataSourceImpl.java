/*
 * Implements DbDataSource by forwarding each call to the matching search, history, marker or
 * download operator. It fetches that operator from DbManager.getInstance() on every call and keeps
 * no state of its own. One shared instance comes from getInstance, which uses double-checked
 * locking. destroyInstance drops that instance, so the next getInstance builds a new one.
 */
package com.norteren.phone.browser.database;

import com.norteren.phone.browser.data.entity.FileDownloadBean;
import com.norteren.phone.browser.data.entity.HistoryBean;
import com.norteren.phone.browser.data.entity.MarkerBean;
import com.norteren.phone.browser.data.entity.QueryBean;
import com.norteren.phone.browser.data.source.DbDataSource;
import com.norteren.phone.browser.database.db.DbManager;

import java.util.List;

/**
 * @Description 用于操作数据库
 */
public class DbDataSourceImpl implements DbDataSource {


    /**
     * volatile makes sure another thread that passes the unlocked first check in getInstance sees
     * a fully constructed object.
     */
    private volatile static DbDataSourceImpl INSTANCE = null;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private DbDataSourceImpl() {

    }

    // 单例模式获取操作类
    public static DbDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (DbDataSourceImpl.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (INSTANCE == null) {
                    INSTANCE = new DbDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    // 销毁单例
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public List<QueryBean> querySearchHistory() {
        // The operator is looked up on each call rather than stored, so whatever DbManager
        // currently returns is the one used.
        return DbManager.getInstance().getSearchOperator().findAllQuery();
    }

    @Override
    public void cleanAllSearchHistory() {
        DbManager.getInstance().getSearchOperator().deleteAll();
    }

    @Override
    public List<HistoryBean> queryHistory() {
        return DbManager.getInstance().getHistroyOperator().queryHistory();
    }

    @Override
    public void insertSearchBean(QueryBean queryBean) {
        DbManager.getInstance().getSearchOperator().insertSearchBean(queryBean);
    }

    @Override
    public List<MarkerBean> queryAllMarker() {
        return DbManager.getInstance().getMarkerOperator().queryMarker();
    }

    @Override
    public void deleteMarkers(List<MarkerBean> markerBeans) {
        DbManager.getInstance().getMarkerOperator().deleteListMarker(markerBeans);
    }

    @Override
    public void cleanWatchHistory() {
        DbManager.getInstance().getHistroyOperator().deleteAllDate();
    }

    @Override
    public List<FileDownloadBean> queryDownLoad() {
        return DbManager.getInstance().getDownLoadOperator().queryDownload();
    }

    @Override
    public void deleteDownload(List<FileDownloadBean> downloadBean) {
        DbManager.getInstance().getDownLoadOperator().removeDownload(downloadBean);
    }
}
