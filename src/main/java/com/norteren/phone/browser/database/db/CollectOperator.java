/*
 * Manages NormalSexDataBean rows through greenDAO and identifies each record by its uid. It
 * creates or drops the table, adds or deletes a record by uid, and deletes lists in a single
 * transaction. It also returns the 20 rows with the highest uid and checks whether a uid is
 * stored. Table creation and dropping use the Database handle, while all row access goes through
 * the DaoSession's NormalSexDataBeanDao.
 */
package com.norteren.phone.browser.database.db;

import com.norteren.phone.browser.data.entity.NormalSexDataBean;

import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

public class CollectOperator {
    // greenDao数据对象
    private final DaoSession daoSession;


    // 数据库
    private final Database db;

    List<NormalSexDataBean> searchHistoryBeans;

    CollectOperator(Database db, DaoSession daoSession) {
        this.daoSession = daoSession;
        this.db = db;
    }

    // 创建所有表
    public synchronized void createAllTable() {
        NormalSexDataBeanDao.createTable(db, true);
    }

    // 删除所有表
    public void dropAllTable() {
        NormalSexDataBeanDao.dropTable(db, true);
    }

    public void insertCollect(NormalSexDataBean markerBean) {
        //如果存在  不插入
        QueryBuilder<NormalSexDataBean> QueryBuilder = daoSession.getNormalSexDataBeanDao().queryBuilder();
        // The match uses uid only; the bean's other fields play no part in the lookup.
        QueryBuilder.where(NormalSexDataBeanDao.Properties.Uid.eq(markerBean.getUid()));
        List<NormalSexDataBean> zutuBeans = QueryBuilder.list();
        // A uid that is not yet stored is inserted as a new row.
        if(zutuBeans==null||zutuBeans.isEmpty()){
            daoSession.getNormalSexDataBeanDao().insert(markerBean);
        }else {
            //更新
            NormalSexDataBean searchHistoryBean = zutuBeans.get(0);
            daoSession.getNormalSexDataBeanDao().update(searchHistoryBean);
        }
    }

    public void deleteCollect(NormalSexDataBean markerBean) {
        QueryBuilder<NormalSexDataBean> QueryBuilder = daoSession.getNormalSexDataBeanDao().queryBuilder();
        QueryBuilder.where(NormalSexDataBeanDao.Properties.Uid.eq(markerBean.getUid()));
        List<NormalSexDataBean> zutuBeans = QueryBuilder.list();
        if(zutuBeans!=null&&!zutuBeans.isEmpty()){
            // Only the first row with this uid is deleted.
            NormalSexDataBean searchHistoryBean = zutuBeans.get(0);
            daoSession.getNormalSexDataBeanDao().delete(searchHistoryBean);
        }
    }

    public void deleteListCollect(List<NormalSexDataBean> markerBeans) {
        daoSession.getNormalSexDataBeanDao().deleteInTx(markerBeans);
    }

    public List<NormalSexDataBean> queryCollect() {
        QueryBuilder<NormalSexDataBean> QueryBuilder = daoSession.getNormalSexDataBeanDao().queryBuilder();
        // Sorted by uid from highest to lowest, then capped at 20. With uids 1 to 30 stored, for
        // example, rows 30 down to 11 are returned.
        QueryBuilder.orderDesc(NormalSexDataBeanDao.Properties.Uid);
        //只要20条数据
        QueryBuilder.limit(20);
       return QueryBuilder.list();
    }

    /**
     * Overload that returns true when any stored row has this uid.
     */
    public boolean queryCollect(int uid) {
        QueryBuilder<NormalSexDataBean> QueryBuilder = daoSession.getNormalSexDataBeanDao().queryBuilder();
        QueryBuilder.where(NormalSexDataBeanDao.Properties.Uid.eq(uid));
        if(QueryBuilder.list()!=null&&!QueryBuilder.list().isEmpty()){//收藏了
            return true;
        }
        return false;
    }

    /**
     * Same effect as deleteListCollect: the whole list is deleted in one transaction.
     */
    public void removeCollect(List<NormalSexDataBean> vodHistoryDbBeanList){
        daoSession.getNormalSexDataBeanDao().deleteInTx(vodHistoryDbBeanList);
    }
}
