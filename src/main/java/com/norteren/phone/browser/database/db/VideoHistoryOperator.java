/*
 * Keeps playback progress in VIDEO_HISTORY_BEAN. It creates or drops the table on the given
 * database and stores and loads one progress row per id through the session's VideoHistoryBeanDao.
 * It also turns the whole history into VideoInfoData rows for a media list, most recently pushed
 * first.
 */
package com.norteren.phone.browser.database.db;

import com.norteren.phone.browser.data.entity.VideoHistoryBean;
import com.norteren.phone.browser.data.entity.VideoInfoData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

/**
 * 影视历史: how far each video was watched.
 */
public class VideoHistoryOperator {
    private final DaoSession daoSession;
    private final Database db;

    /**
     * Package-private. db is used only for creating and dropping the table; the session handles
     * all row access.
     */
    VideoHistoryOperator(Database db, DaoSession daoSession) {
        this.daoSession = daoSession;
        this.db = db;
    }

    public synchronized void createAllTable() {
        VideoHistoryBeanDao.createTable(db, true);
    }

    public void dropAllTable() {
        VideoHistoryBeanDao.dropTable(db, true);
    }

    /**
     * Stores the progress; a row with the same id is replaced.
     */
    public void insertData(VideoHistoryBean videoHistoryBean) {
        // The id is the primary key, so saving the same video again overwrites its row instead of
        // adding a second one. A bean with a null id gets a new row whose id SQLite picks.
        daoSession.getVideoHistoryBeanDao().insertOrReplace(videoHistoryBean);
    }

    /**
     * The progress stored under this id, or null when that video was not watched yet.
     */
    public VideoHistoryBean queryData(Long id) {
        return daoSession.getVideoHistoryBeanDao().load(id);
    }

    /**
     * The watched videos, last watched first, as media rows (data is the url, displayName the
     * name, thumbnailData the cover).
     */
    public List<VideoInfoData> queryVideoHistory() {
        // In SQLite, rows with a NULL push time sort last under a descending order. Equal times
        // have no further ordering here.
        List<VideoHistoryBean> historyBeans = daoSession.getVideoHistoryBeanDao().queryBuilder()
                .orderDesc(VideoHistoryBeanDao.Properties.PushTime)
                .list();
        List<VideoInfoData> videoInfoDatas = new ArrayList<>();
        for (VideoHistoryBean historyBean : historyBeans) {
            VideoInfoData videoInfoData = new VideoInfoData();
            videoInfoData.id = historyBean.getId();
            videoInfoData.data = historyBean.getUrl();
            videoInfoData.displayName = historyBean.getName();
            // title and displayName both take the name. Fields not set here, such as size and mime
            // type, keep whatever a new VideoInfoData starts with.
            videoInfoData.title = historyBean.getName();
            videoInfoData.thumbnailData = historyBean.getCover();
            videoInfoData.duration = historyBean.getDuration();
            videoInfoDatas.add(videoInfoData);
        }
        return videoInfoDatas;
    }
}
