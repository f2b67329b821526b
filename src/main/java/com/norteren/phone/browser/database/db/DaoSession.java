/*
 * Builds one greenDAO session over a database. For each of twelve entity tables it clones the
 * matching DaoConfig from the supplied map, sets up an identity scope of the requested type on the
 * clone, builds the DAO from that config and this session, and registers it under its entity
 * class. Callers then reach each DAO through a getter. clear() empties every entity cache kept in
 * those scopes; it does not close the database.
 */
package com.norteren.phone.browser.database.db;

import com.norteren.phone.browser.data.entity.BlockBean;
import com.norteren.phone.browser.data.entity.DownLoadBean;
import com.norteren.phone.browser.data.entity.FileDownloadBean;
import com.norteren.phone.browser.data.entity.HistoryBean;
import com.norteren.phone.browser.data.entity.MarkerBean;
import com.norteren.phone.browser.data.entity.MsgBean;
import com.norteren.phone.browser.data.entity.NormalSexDataBean;
import com.norteren.phone.browser.data.entity.QueryBean;
import com.norteren.phone.browser.data.entity.UserinfoBean;
import com.norteren.phone.browser.data.entity.VideoHistoryBean;
import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.data.entity.VideoRecordBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {


    /**
     * One DAO per entity table. Each is created once in the constructor and kept for the life of
     * the session.
     */
    private final BlockBeanDao blockBeanDao;
    private final DownLoadBeanDao downLoadBeanDao;
    private final FileDownloadBeanDao fileDownloadBeanDao;
    private final HistoryBeanDao historyBeanDao;
    private final MarkerBeanDao markerBeanDao;
    private final MsgBeanDao msgBeanDao;
    private final NormalSexDataBeanDao normalSexDataBeanDao;
    private final QueryBeanDao queryBeanDao;
    private final UserinfoBeanDao userinfoBeanDao;
    private final VideoHistoryBeanDao videoHistoryBeanDao;
    private final VideoInfoDataDao videoInfoDataDao;
    private final VideoRecordBeanDao videoRecordBeanDao;

    /**
     * The per-session config copies are kept as fields so that clear() can reach each identity
     * scope after construction.
     */
    private final DaoConfig blockBeanDaoConfig;
    private final DaoConfig downLoadBeanDaoConfig;
    private final DaoConfig fileDownloadBeanDaoConfig;
    private final DaoConfig historyBeanDaoConfig;
    private final DaoConfig markerBeanDaoConfig;
    private final DaoConfig msgBeanDaoConfig;
    private final DaoConfig normalSexDataBeanDaoConfig;
    private final DaoConfig queryBeanDaoConfig;
    private final DaoConfig userinfoBeanDaoConfig;
    private final DaoConfig videoHistoryBeanDaoConfig;
    private final DaoConfig videoInfoDataDaoConfig;
    private final DaoConfig videoRecordBeanDaoConfig;

    /**
     * The map must hold an entry for every DAO class used below. A missing entry makes get return
     * null, and the following clone call throws a NullPointerException. The type decides whether
     * entities loaded through this session are cached by key.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
                              daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so the identity scope set up next is tied to
        // this session and not to the map entry shared with other sessions.
        blockBeanDaoConfig = daoConfigMap.get(BlockBeanDao.class).clone();
        // With a session scope type, loading the same key twice returns the same cached object;
        // with IdentityScopeType.None no cache is kept.
        blockBeanDaoConfig.initIdentityScope(type);

        downLoadBeanDaoConfig = daoConfigMap.get(DownLoadBeanDao.class).clone();
        downLoadBeanDaoConfig.initIdentityScope(type);

        fileDownloadBeanDaoConfig = daoConfigMap.get(FileDownloadBeanDao.class).clone();
        fileDownloadBeanDaoConfig.initIdentityScope(type);

        historyBeanDaoConfig = daoConfigMap.get(HistoryBeanDao.class).clone();
        historyBeanDaoConfig.initIdentityScope(type);

        markerBeanDaoConfig = daoConfigMap.get(MarkerBeanDao.class).clone();
        markerBeanDaoConfig.initIdentityScope(type);

        msgBeanDaoConfig = daoConfigMap.get(MsgBeanDao.class).clone();
        msgBeanDaoConfig.initIdentityScope(type);

        normalSexDataBeanDaoConfig =
            daoConfigMap.get(NormalSexDataBeanDao.class).clone();
        normalSexDataBeanDaoConfig.initIdentityScope(type);

        queryBeanDaoConfig = daoConfigMap.get(QueryBeanDao.class).clone();
        queryBeanDaoConfig.initIdentityScope(type);

        userinfoBeanDaoConfig = daoConfigMap.get(UserinfoBeanDao.class).clone();
        userinfoBeanDaoConfig.initIdentityScope(type);

        videoHistoryBeanDaoConfig =
            daoConfigMap.get(VideoHistoryBeanDao.class).clone();
        videoHistoryBeanDaoConfig.initIdentityScope(type);

        videoInfoDataDaoConfig = daoConfigMap.get(VideoInfoDataDao.class).clone();
        videoInfoDataDaoConfig.initIdentityScope(type);

        videoRecordBeanDaoConfig =
            daoConfigMap.get(VideoRecordBeanDao.class).clone();
        videoRecordBeanDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope. Passing this lets each DAO reach
        // the session it belongs to.
        blockBeanDao = new BlockBeanDao(blockBeanDaoConfig, this);
        downLoadBeanDao = new DownLoadBeanDao(downLoadBeanDaoConfig, this);
        fileDownloadBeanDao =
            new FileDownloadBeanDao(fileDownloadBeanDaoConfig, this);
        historyBeanDao = new HistoryBeanDao(historyBeanDaoConfig, this);
        markerBeanDao = new MarkerBeanDao(markerBeanDaoConfig, this);
        msgBeanDao = new MsgBeanDao(msgBeanDaoConfig, this);
        normalSexDataBeanDao =
            new NormalSexDataBeanDao(normalSexDataBeanDaoConfig, this);
        queryBeanDao = new QueryBeanDao(queryBeanDaoConfig, this);
        userinfoBeanDao = new UserinfoBeanDao(userinfoBeanDaoConfig, this);
        videoHistoryBeanDao =
            new VideoHistoryBeanDao(videoHistoryBeanDaoConfig, this);
        videoInfoDataDao = new VideoInfoDataDao(videoInfoDataDaoConfig,
                this);
        videoRecordBeanDao =
            new VideoRecordBeanDao(videoRecordBeanDaoConfig, this);

        // Registering by entity class lets the generic AbstractDaoSession methods, such as
        // insert(entity) or load(Class, key), find the right DAO from the object's class.
        registerDao(BlockBean.class, blockBeanDao);
        registerDao(DownLoadBean.class, downLoadBeanDao);
        registerDao(FileDownloadBean.class, fileDownloadBeanDao);
        registerDao(HistoryBean.class, historyBeanDao);
        registerDao(MarkerBean.class, markerBeanDao);
        registerDao(MsgBean.class, msgBeanDao);
        registerDao(NormalSexDataBean.class, normalSexDataBeanDao);
        registerDao(QueryBean.class, queryBeanDao);
        registerDao(UserinfoBean.class, userinfoBeanDao);
        registerDao(VideoHistoryBean.class, videoHistoryBeanDao);
        registerDao(VideoInfoData.class, videoInfoDataDao);
        registerDao(VideoRecordBean.class, videoRecordBeanDao);
    }

    /**
     * Only the cached entities are dropped, so later loads read rows from the database again. The
     * DAOs and the database connection stay usable.
     */
    public void clear() {
        blockBeanDaoConfig.clearIdentityScope();
        downLoadBeanDaoConfig.clearIdentityScope();
        fileDownloadBeanDaoConfig.clearIdentityScope();
        historyBeanDaoConfig.clearIdentityScope();
        markerBeanDaoConfig.clearIdentityScope();
        msgBeanDaoConfig.clearIdentityScope();
        normalSexDataBeanDaoConfig.clearIdentityScope();
        queryBeanDaoConfig.clearIdentityScope();
        userinfoBeanDaoConfig.clearIdentityScope();
        videoHistoryBeanDaoConfig.clearIdentityScope();
        videoInfoDataDaoConfig.clearIdentityScope();
        videoRecordBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same instance on every call, the one built in the constructor.
     */
    public BlockBeanDao getBlockBeanDao() {
        return blockBeanDao;
    }

    public DownLoadBeanDao getDownLoadBeanDao() {
        return downLoadBeanDao;
    }

    public FileDownloadBeanDao getFileDownloadBeanDao() {
        return fileDownloadBeanDao;
    }

    public HistoryBeanDao getHistoryBeanDao() {
        return historyBeanDao;
    }

    public MarkerBeanDao getMarkerBeanDao() {
        return markerBeanDao;
    }

    public MsgBeanDao getMsgBeanDao() {
        return msgBeanDao;
    }

    public NormalSexDataBeanDao getNormalSexDataBeanDao() {
        return normalSexDataBeanDao;
    }

    public QueryBeanDao getQueryBeanDao() {
        return queryBeanDao;
    }

    public UserinfoBeanDao getUserinfoBeanDao() {
        return userinfoBeanDao;
    }

    public VideoHistoryBeanDao getVideoHistoryBeanDao() {
        return videoHistoryBeanDao;
    }

    public VideoInfoDataDao getVideoInfoDataDao() {
        return videoInfoDataDao;
    }

    public VideoRecordBeanDao getVideoRecordBeanDao() {
        return videoRecordBeanDao;
    }

}
