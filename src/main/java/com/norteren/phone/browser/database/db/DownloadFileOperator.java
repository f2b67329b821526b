/*
 * Wraps the file-download DAO from the shared session with table management and record operations.
 * db is used only to create and drop the table; every other call goes through the session's DAO.
 * Lists are read in descending LastModified order, and lookups and grouped deletes match rows on
 * DownloadUrl. Single and list writes use greenDAO's in-transaction methods.
 */
package com.norteren.phone.browser.database.db;

import android.text.TextUtils;

import com.norteren.phone.browser.data.entity.FileDownloadBean;

import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

public class DownloadFileOperator {
    private final DaoSession daoSession;
    private final Database db;

    //构造方法
    DownloadFileOperator(Database db, DaoSession daoSession) {
        this.daoSession = daoSession;
        this.db = db;
    }

    /**
     * 创建表
     */
    public synchronized void createAllTable() {
        // Creation uses IF NOT EXISTS, so calling this more than once does not fail.
        FileDownloadBeanDao.createTable(db, true);
    }


    /**
     * 删除表
     */
    public void dropAllTable() {
        FileDownloadBeanDao.dropTable(db, true);
    }

    /**
     * 删除表里面的数据
     */
    public void deleteAllDate() {
        daoSession.getFileDownloadBeanDao().deleteAll();
    }

    /**
     * 插入数据
     *
     */
    public void insertDownload(FileDownloadBean data) {
        daoSession.getFileDownloadBeanDao().insertInTx(data);
    }

    /**
     * 查询所有数据
     *
     */
    public List<FileDownloadBean> queryDownload() {
        QueryBuilder<FileDownloadBean> pcUserDtoDaoQueryBuilder =
            daoSession.getFileDownloadBeanDao().queryBuilder();
        // Descending order puts the row with the largest LastModified value first.
        pcUserDtoDaoQueryBuilder.orderDesc
            (FileDownloadBeanDao.Properties.LastModified);
        return pcUserDtoDaoQueryBuilder.list();
    }

    /**
     * 查询 是否存在
     *
     */
    public List<FileDownloadBean> queyIsHaveExists(String downloadUrl) {
        // Returns every row whose URL equals the argument; an empty list means no match.
        QueryBuilder<FileDownloadBean> pcUserDtoDaoQueryBuilder =
            daoSession.getFileDownloadBeanDao().queryBuilder();
        pcUserDtoDaoQueryBuilder
                .where(FileDownloadBeanDao.Properties.DownloadUrl.eq(downloadUrl));
        return pcUserDtoDaoQueryBuilder.list();
    }

    //更新

    public void updateSingleDownload(FileDownloadBean vodHistoryDbBean) {
        // Rows are matched by each entity's primary key, so the bean must carry its id.
        daoSession.getFileDownloadBeanDao().updateInTx(vodHistoryDbBean);
    }

    /**
     * 删除
     *
     */
    public void deleteDownload(FileDownloadBean vodHistoryDbBean) {
        // Does nothing for a null bean or an empty URL. Otherwise it deletes every row with the
        // same URL, not just the passed object, so duplicates go too.
        if (vodHistoryDbBean != null
                && !TextUtils.isEmpty(vodHistoryDbBean.getDownloadUrl())) {
            QueryBuilder<FileDownloadBean> bean = daoSession
                    .getFileDownloadBeanDao().queryBuilder().where
                            (FileDownloadBeanDao.Properties.DownloadUrl
                                    .eq(vodHistoryDbBean.getDownloadUrl()));
            List<FileDownloadBean> gankBeanArrayList = bean.list();
            // The delete runs only when the query found rows.
            if (gankBeanArrayList != null && gankBeanArrayList.size() != 0) {
                daoSession.getFileDownloadBeanDao().deleteInTx
                        (gankBeanArrayList);
            }
        }
    }

    //更新

    public void updateDownload(List<FileDownloadBean> vodHistoryDbBeanList) {
        daoSession.getFileDownloadBeanDao().updateInTx(vodHistoryDbBeanList);
    }

    /**
     * 删除
     *
     */
    public void removeDownload(List<FileDownloadBean> vodHistoryDbBeanList) {
        // Deletes the rows matching the primary keys of the given entities in one transaction.
        daoSession.getFileDownloadBeanDao().deleteInTx(vodHistoryDbBeanList);
    }

}
