/*
 * Holds process-wide database state for "app-db" and one operator object per app feature. The
 * helper, master and session live in static fields and are created lazily: getDaoSession opens the
 * database through getDaoMaster on first use. init must be called with a Context before any
 * operator getter is used; it builds every operator from the writable database and the shared
 * session. closeConnection releases the helper and session, so the next getDaoSession creates new
 * ones, while operators built earlier keep the references they were given.
 */
package com.norteren.phone.browser.database.db;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

public class DbManager {
    /**
     * 数据库名称
     */
    private static final String DB_NAME = "app-db";
    /**
     * 上下文对象
     */
    private Context mContext;
    /**
     * These operator fields stay null until init runs, so their getters return null before that.
     */
    private VideoHistoryOperator vodHistoryOperator; // 影视历史数据库
    private VodRecordOperator vodRecordOperator; // 影视历史保留数据库
    private SearchOperator searchOperator;//搜索
    private MarkerOperator markerOperator;//书签
    private HistroyOperator histroyOperator;//历史
    private BlockOperator blockOperator;//屏蔽
    private SecretOperator secretOperator;//隐私模式
    private DownloadFileOperator downLoadOperator; // 下载
    private CollectOperator collectOperator; //收藏
    /**
     * 管理类实例
     */
    private static DbManager instance = null;
    /**
     * 数据库帮助类，用于打开数据库或创建数据信息
     */
    private static AppDbHelper mHelper;
    /**
     * 数据库操作，用于数据操作将结果返回数据库
     */
    private static DaoSession mDaoSession;
    /**
     * 创建数据库
     */
    private static DaoMaster mDaoMaster;

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private DbManager() {
    }

    /**
     * 获取类实例（采用双重检查加锁的方式去实例化该类）
     *
     */
    public static DbManager getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager();
                    return instance;
                }
            }
        }
        return instance;
    }

    /**
     * 初始化上下文对象并创建各操作实例
     *
     */
    public void init(Context context) {
        // The context must be stored before getDaoSession, because on first open getDaoMaster
        // passes mContext to the helper.
        mContext = context;
        mDaoSession = getDaoSession();

        // getDaoSession has just set mHelper if it was missing, since the helper and the master
        // are always created and cleared together. Each operator therefore gets the helper's
        // writable database.
        searchOperator = new SearchOperator(getDatabase(), mDaoSession);
        histroyOperator = new HistroyOperator(getDatabase(), mDaoSession);
        markerOperator = new MarkerOperator(getDatabase(), mDaoSession);
        vodHistoryOperator = new VideoHistoryOperator(getDatabase(), mDaoSession);
        vodRecordOperator = new VodRecordOperator(getDatabase(), mDaoSession);
        downLoadOperator = new DownloadFileOperator(getDatabase(), mDaoSession);
        blockOperator = new BlockOperator(getDatabase(), mDaoSession);
        secretOperator = new SecretOperator(getDatabase(), mDaoSession);
        collectOperator = new CollectOperator(getDatabase(), mDaoSession);
    }

    /**
     * 获取可写数据库
     *
     * @return Database实例数据库
     */
    private Database getDatabase() {
        // Depends on mHelper, which only getDaoMaster sets; before that it is null and this call
        // throws.
        return mHelper.getWritableDb();
    }

    public CollectOperator getCollectOperator() {
        return collectOperator;
    }

    /**
     * 获取搜索操作实例
     *
     */
    public SearchOperator getSearchOperator() {
        return searchOperator;
    }

    /**
     * 获取影视历史保留操作实例
     *
     */
    public VodRecordOperator getVodRecordOperator() {
        return vodRecordOperator;
    }

    /**
     * 获取video历史操作实例
     *
     */
    public VideoHistoryOperator getVideoHistoryOperator() {
        return vodHistoryOperator;
    }

    /**
     * 获取屏蔽操作实例
     *
     */
    public BlockOperator getBlockOperator() {
        return blockOperator;
    }

    //获取隐私模式操作实例

    public SecretOperator getSecretOperator() {
        return secretOperator;
    }


    /**
     * 获取历史操作实例
     *
     */
    public HistroyOperator getHistroyOperator() {
        return histroyOperator;
    }

    /**
     * 获取书签操作实例
     *
     */
    public MarkerOperator getMarkerOperator() {
        return markerOperator;
    }


    /**
     * 获取下载操作实例
     *
     */
    public DownloadFileOperator getDownLoadOperator() {
        return downLoadOperator;
    }


    /**
     * 获取DaoMaster
     *
     */
    public DaoMaster getDaoMaster() {
        // The first call creates the helper with the database name and no cursor factory, then
        // builds the master over a writable connection. closeHelper resets both, so a later call
        // reopens the database.
        if (mDaoMaster == null) {
            mHelper = new AppDbHelper(mContext, DB_NAME, null);
            mDaoMaster = new DaoMaster(mHelper.getWritableDatabase());
        }
        return mDaoMaster;
    }

    /**
     * 获取DaoSession
     */
    public DaoSession getDaoSession() {
        if (mDaoSession == null) {
            if (mDaoMaster == null) {
                mDaoMaster = getDaoMaster();
            }
            // greenDAO's newSession() uses the session identity scope type, so entities loaded by
            // key are cached until clear().
            mDaoSession = mDaoMaster.newSession();
        }
        return mDaoSession;
    }


    public void removeHistory() {
    }


    /**
     * 关闭数据库帮助器和事例会话
     */
    public void closeConnection() {
        // The helper is closed before the session is cleared. The master goes with the helper, so
        // a later init opens the database again.
        closeHelper();
        closeDaoSession();
    }

    /**
     * 关闭数据库帮助类
     */
    public void closeHelper() {
        // The null check makes a repeated close do nothing. The master is dropped with the helper
        // because it wraps the helper's connection.
        if (mHelper != null) {
            mHelper.close();
            mHelper = null;
            mDaoMaster = null;
        }
    }

    /**
     * 关闭数据库操作实例
     */
    public void closeDaoSession() {
        if (mDaoSession != null) {
            // Each identity scope is emptied before the reference is dropped, so no cached
            // entities outlive the session.
            mDaoSession.clear();
            mDaoSession = null;
        }
    }

}
