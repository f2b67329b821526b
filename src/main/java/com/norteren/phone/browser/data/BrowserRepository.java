/*
 * Serves as the app's single data gateway: each method hands its arguments unchanged to one of
 * three injected sources, which are HTTP calls returning RxJava Observables, local settings read
 * and written directly, and database queries and deletions. The only shared state is one static
 * instance and its three final source references, set once in the constructor. No method caches,
 * merges or transforms results, except the header, middle and footer helpers, which turn a screen
 * position into a fixed op and level pair for getData. Callers obtain the object through
 * getInstance before using any method.
 */
package com.norteren.phone.browser.data;

import com.norteren.phone.browser.data.entity.AstroBean;
import com.norteren.phone.browser.data.entity.CategoryBean;
import com.norteren.phone.browser.data.entity.CityBean;
import com.norteren.phone.browser.data.entity.DynamicDataBean;
import com.norteren.phone.browser.data.entity.FileDownloadBean;
import com.norteren.phone.browser.data.entity.FortuneBean;
import com.norteren.phone.browser.data.entity.HistoryBean;
import com.norteren.phone.browser.data.entity.MarkerBean;
import com.norteren.phone.browser.data.entity.MediaListBean;
import com.norteren.phone.browser.data.entity.MovieBean;
import com.norteren.phone.browser.data.entity.NetBean;
import com.norteren.phone.browser.data.entity.NewsBean;
import com.norteren.phone.browser.data.entity.NormalDataBean;
import com.norteren.phone.browser.data.entity.NormalSexDataBean;
import com.norteren.phone.browser.data.entity.QueryBean;
import com.norteren.phone.browser.data.entity.RecommendBean;
import com.norteren.phone.browser.data.entity.SingleDynamicBean;
import com.norteren.phone.browser.data.entity.SplashConfigBean;
import com.norteren.phone.browser.data.entity.StreamBean;
import com.norteren.phone.browser.data.entity.UserBean;
import com.norteren.phone.browser.data.entity.UserDataBean;
import com.norteren.phone.browser.data.entity.WeatherBean;
import com.norteren.phone.browser.data.source.DbDataSource;
import com.norteren.phone.browser.data.source.HttpDataSource;
import com.norteren.phone.browser.data.source.LocalDataSource;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

/**
 * Implements all three source interfaces itself, so this object can be passed wherever any one of
 * the sources is expected, while the real work stays in the delegates.
 */
public class BrowserRepository extends BaseModel implements HttpDataSource, LocalDataSource, DbDataSource {

    /**
     * Volatile so that, under the Java memory model, a thread that sees a non-null value in the
     * unlocked first check also sees the fields the constructor wrote.
     */
    private volatile static BrowserRepository INSTANCE = null;
    /**
     * Final and never reassigned, so using different sources means destroying the instance and
     * building a new one.
     */
    private final HttpDataSource mHttpDataSource;
    private final LocalDataSource mLocalDataSource;
    private final DbDataSource mDbDataSource;

    private BrowserRepository(HttpDataSource httpDataSource, LocalDataSource localDataSource,
                              DbDataSource dbDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
        this.mDbDataSource = dbDataSource;
    }

    /**
     * 单例
     */
    public static BrowserRepository getInstance(HttpDataSource httpDataSource,
                                                LocalDataSource localDataSource,
                                                DbDataSource dbDataSource) {

        // This unlocked check lets every call after the first return without taking the class
        // lock.
        if (INSTANCE == null) {
            synchronized (BrowserRepository.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance, so only the first thread to enter creates it. Arguments
                // from any later call are ignored, and the sources from the first call stay in use
                // until destroyInstance runs.
                if (INSTANCE == null) {
                    INSTANCE = new BrowserRepository(httpDataSource, localDataSource, dbDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 销毁单例
     */
    public static void destroyInstance() {
        // The next getInstance call builds a fresh repository from the sources it is given, while
        // references already handed out keep using the old sources.
        INSTANCE = null;
    }

    /**
     * 获取Config
     */
    @Override
    public Observable<BaseResponse<List<SplashConfigBean>>> getConfig() {
        return mHttpDataSource.getConfig();
    }

    /**
     * 获取配置
     */
    @Override
    public Observable<BaseResponse<List<NormalDataBean>>> getData(String op, String level) {
        // Same endpoint that the position helpers below call with fixed values.
        return mHttpDataSource.getData(op, level);
    }

    /**
     * 获取各个页面配置
     */
    @Override
    public Observable<BaseResponse<List<NormalDataBean>>> getPageData(String op, String level, String pageId) {
        return mHttpDataSource.getPageData(op, level, pageId);
    }

    /**
     * @param channel 新闻频道
     * @param start   起始位置
     * @param num     每页条数
     */
    @Override
    public Observable<NewsBean> getNewsData(String url, String channel, String start, String num, String appkey) {
        return mHttpDataSource.getNewsData(url, channel, start, num, appkey);
    }

    @Override
    public Observable<AstroBean> getAstroData(String url, String appkey) {
        return mHttpDataSource.getAstroData(url, appkey);
    }

    /**
     * @param astroid 十二星座
     * @param date    日期
     */
    @Override
    public Observable<FortuneBean> getFortuneData(String url, String astroid, String date, String appkey) {
        return mHttpDataSource.getFortuneData(url, astroid, date,appkey);
    }

    @Override
    public Observable<CityBean> getCityData(String url) {
        return mHttpDataSource.getCityData(url);
    }

    @Override
    public Observable<WeatherBean> getWeatherData(String url, String city, String appkey) {
        return mHttpDataSource.getWeatherData(url, city, appkey);
    }

    @Override
    public Observable<RecommendBean> getRecommendData(String url) {
        return mHttpDataSource.getRecommendData(url);
    }

    @Override
    public Observable<NetBean> getNetData(String url) {
        return mHttpDataSource.getNetData(url);
    }

    @Override
    public Observable<MovieBean> getMovieData(String url) {
        return mHttpDataSource.getMovieData(url);
    }

    @Override
    public Observable<MovieBean> getTvData(String url) {
        return mHttpDataSource.getTvData(url);
    }

    @Override
    public Observable<BaseResponse<List<NormalSexDataBean>>> getNormalData(String op, String level) {
        return mHttpDataSource.getNormalData(op, level);
    }

    @Override
    public Observable<UserBean> getUserData(String type, String pageNum, String rowCount) {
        return mHttpDataSource.getUserData(type, pageNum, rowCount);
    }

    /**
     * Maps a header position to a fixed getData request: 0, 1 and 2 ask for op "1", "2" and "3"
     * with level "1", and 4 asks for op "7" with level "0". Position 3, negative values and
     * anything above 4 fall through to null, so callers check the result before subscribing. For
     * example, position 1 yields getData("2", "1").
     */
    public Observable<BaseResponse<List<NormalDataBean>>> getHeaderData(int position) {

        if (position == 0) {
            return mHttpDataSource.getData("1", "1");
        } else if (position == 1) {
            return mHttpDataSource.getData("2", "1");
        } else if (position == 2) {
            return mHttpDataSource.getData("3", "1");
        } else if (position == 4) {
            return mHttpDataSource.getData("7", "0");
        }
        // Null here means no request is built at all, rather than an empty Observable.
        return null;
    }

    /**
     * Only position 0 has a middle section, fetched as op "1" with level "3"; every other position
     * returns null.
     */
    public Observable<BaseResponse<List<NormalDataBean>>> getMiddleData(int position) {

        if (position == 0) {
            return mHttpDataSource.getData("1", "3");
        }

        return null;
    }

    /**
     * Positions 0 to 2 reuse the header's op values "1" to "3" but with level "2". Position 4,
     * which the header maps, has no footer and returns null like any other unmapped position.
     */
    public Observable<BaseResponse<List<NormalDataBean>>> getFooterData(int position) {

        if (position == 0) {
            return mHttpDataSource.getData("1", "2");
        } else if (position == 1) {
            return mHttpDataSource.getData("2", "2");
        } else if (position == 2) {
            return mHttpDataSource.getData("3", "2");
        }
        return null;
    }

    /**
     * The settings methods from here on take and return plain values instead of the Observables
     * the network methods hand back.
     */
    @Override
    public void saveHistoryMode(boolean isOpen) {
        mLocalDataSource.saveHistoryMode(isOpen);
    }

    @Override
    public void saveOpenAd(boolean isOpenAd) {
        mLocalDataSource.saveOpenAd(isOpenAd);
    }

    @Override
    public void saveUA(String ua) {
        mLocalDataSource.saveUA(ua);
    }

    @Override
    public void saveEngine(int type) {
        mLocalDataSource.saveEngine(type);
    }

    @Override
    public boolean getHistoryMode() {
        return mLocalDataSource.getHistoryMode();
    }

    @Override
    public boolean getIsOpenAd() {
        return mLocalDataSource.getIsOpenAd();
    }

    @Override
    public String getUa() {
        return mLocalDataSource.getUa();
    }

    @Override
    public int getEngine() {
        return mLocalDataSource.getEngine();
    }

    /**
     * The database methods return their results directly, so the calling thread waits until the
     * delegate has finished.
     */
    @Override
    public List<QueryBean> querySearchHistory() {
        return mDbDataSource.querySearchHistory();
    }

    @Override
    public void cleanAllSearchHistory() {
        mDbDataSource.cleanAllSearchHistory();
    }

    @Override
    public List<HistoryBean> queryHistory() {
        return mDbDataSource.queryHistory();
    }

    @Override
    public void insertSearchBean(QueryBean bean) {
        mDbDataSource.insertSearchBean(bean);
    }

    @Override
    public List<MarkerBean> queryAllMarker() {
        return mDbDataSource.queryAllMarker();
    }

    @Override
    public void deleteMarkers(List<MarkerBean> markerBeans) {
        mDbDataSource.deleteMarkers(markerBeans);
    }

    @Override
    public void cleanWatchHistory() {
        mDbDataSource.cleanWatchHistory();
    }

    @Override
    public List<FileDownloadBean> queryDownLoad() {
        return mDbDataSource.queryDownLoad();
    }

    @Override
    public void deleteDownload(List<FileDownloadBean> downLoadBeans) {
        mDbDataSource.deleteDownload(downLoadBeans);
    }

    @Override
    public Observable<DynamicDataBean> getAllDynamicData(String pageNum, String rowCount) {
        return mHttpDataSource.getAllDynamicData(pageNum, rowCount);
    }

    /**
     * The userIds list is passed through as given, and nothing here checks it for null or
     * emptiness.
     */
    @Override
    public Observable<DynamicDataBean> getDynamicData(ArrayList<String> userIds, String pageNum, String rowCount) {
        return mHttpDataSource.getDynamicData(userIds, pageNum, rowCount);
    }

    /**
     * The caller builds the request body, and this layer adds no fields to it.
     */
    @Override
    public Observable<SingleDynamicBean> insertDynamicData(RequestBody params) {
        return mHttpDataSource.insertDynamicData(params);
    }

    @Override
    public Observable<NormalDataBean> insertUserData(RequestBody parmas) {
        return mHttpDataSource.insertUserData(parmas);
    }

    /**
     * An overload of getUserData, told apart from the paged three-argument version by its single
     * user id parameter, and it returns a different result type.
     */
    @Override
    public Observable<UserDataBean> getUserData(String userId) {
        return mHttpDataSource.getUserData(userId);
    }

    @Override
    public Observable<CategoryBean> getCategoryData() {
        return mHttpDataSource.getCategoryData();
    }

    @Override
    public Observable<MediaListBean> getMediaList(String page, String pageSize, String classifyId) {
        return mHttpDataSource.getMediaList(page, pageSize, classifyId);
    }

    @Override
    public Observable<StreamBean> getStream(String tvId) {
        return mHttpDataSource.getStream(tvId);
    }
}
