/*
 * Handles the BLOCK_BEAN table through greenDAO. It creates or drops the table, adds and removes
 * entries matched by url, lists all entries and checks whether a url is present. The Database
 * handle is used only to create and drop the table; every row operation goes through the
 * DaoSession's BlockBeanDao. It also deletes a list of marker rows in one transaction through the
 * session's MarkerBeanDao.
 */
package com.norteren.phone.browser.database.db;

import android.text.TextUtils;

import com.norteren.phone.browser.data.entity.BlockBean;
import com.norteren.phone.browser.data.entity.MarkerBean;

import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

public class BlockOperator {
    // greenDao数据对象
    private final DaoSession daoSession;
    // 数据库
    private final Database db;


    BlockOperator(Database db, DaoSession daoSession) {
        this.daoSession = daoSession;
        this.db = db;
    }

    // 创建所有表
    public synchronized void createAllTable() {
        // IF NOT EXISTS makes repeated calls harmless once the table is there.
        BlockBeanDao.createTable(db, true);
    }

    // 删除所有表
    public void dropAllTable() {
        BlockBeanDao.dropTable(db, true);
    }

    /**
     * Inserts only when no stored row has this url. With an empty url no filter is added, so the
     * row is inserted only if the table has no rows at all.
     */
    public void insertBlock(BlockBean blockBean) {
        //如果存在  不插入
        QueryBuilder<BlockBean> QueryBuilder = daoSession.getBlockBeanDao().queryBuilder();
        if(!TextUtils.isEmpty(blockBean.getUrl())){
            QueryBuilder.where(BlockBeanDao.Properties.Url.eq(blockBean.getUrl()));
        }
        List<BlockBean> zutuBeans = QueryBuilder.list();
        if(zutuBeans==null||zutuBeans.isEmpty()){
            daoSession.getBlockBeanDao().insert(blockBean);
        }
    }

    public void deleteBlock(BlockBean blockBean) {
        QueryBuilder<BlockBean> QueryBuilder = daoSession.getBlockBeanDao().queryBuilder();
        if(!TextUtils.isEmpty(blockBean.getUrl())){
            QueryBuilder.where(BlockBeanDao.Properties.Url.eq(blockBean.getUrl()));
        }
        List<BlockBean> zutuBeans = QueryBuilder.list();
        if(zutuBeans!=null&&!zutuBeans.isEmpty()){
            // Only the first matching row is removed; any further rows with the same url stay.
            BlockBean searchHistoryBean = zutuBeans.get(0);
            daoSession.getBlockBeanDao().delete(searchHistoryBean);
        }
    }

    public void deleteListMarker(List<MarkerBean> markerBeans) {
        daoSession.getMarkerBeanDao().deleteInTx(markerBeans);
    }

    public List<BlockBean> queryBlock() {
        QueryBuilder<BlockBean> QueryBuilder = daoSession.getBlockBeanDao().queryBuilder();
       return QueryBuilder.list();
    }

    public boolean queryBlockIsExiste(String url) {
        // A null or empty url returns false without touching the database.
        if(TextUtils.isEmpty(url)){
            return false;
        }
        QueryBuilder<BlockBean> QueryBuilder = daoSession.getBlockBeanDao().queryBuilder();
        QueryBuilder.where(BlockBeanDao.Properties.Url.eq(url));
        // True when at least one row has exactly this url.
        if(QueryBuilder.list()!=null&&!QueryBuilder.list().isEmpty()){//存在
            return true;
        }
        return false;
    }
}
