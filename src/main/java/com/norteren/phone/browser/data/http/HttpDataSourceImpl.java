/*
 * Implements HttpDataSource by forwarding every call unchanged to a single ApiService, held by one
 * process-wide instance. No method caches, maps, retries or switches threads; each returns the
 * ApiService Observable as it is. getInstance must be called with a service before use, and
 * destroyInstance lets the next getInstance build a fresh instance around whatever service it is
 * then given.
 */
package com.norteren.phone.browser.data.http;

import com.norteren.phone.browser.data.entity.AstroBean;
import com.norteren.phone.browser.data.entity.CategoryBean;
import com.norteren.phone.browser.data.entity.CityBean;
import com.norteren.phone.browser.data.entity.DynamicDataBean;
import com.norteren.phone.browser.data.entity.FortuneBean;
import com.norteren.phone.browser.data.entity.MediaListBean;
import com.norteren.phone.browser.data.entity.MovieBean;
import com.norteren.phone.browser.data.entity.NetBean;
import com.norteren.phone.browser.data.entity.NewsBean;
import com.norteren.phone.browser.data.entity.NormalDataBean;
import com.norteren.phone.browser.data.entity.NormalSexDataBean;
import com.norteren.phone.browser.data.entity.RecommendBean;
import com.norteren.phone.browser.data.entity.SingleDynamicBean;
import com.norteren.phone.browser.data.entity.SplashConfigBean;
import com.norteren.phone.browser.data.entity.StreamBean;
import com.norteren.phone.browser.data.entity.UserBean;
import com.norteren.phone.browser.data.entity.UserDataBean;
import com.norteren.phone.browser.data.entity.WeatherBean;
import com.norteren.phone.browser.data.source.HttpDataSource;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

/**
 * Each override passes its arguments in the same order to the ApiService method of the same name,
 * so any change to a signature has to be made here, in HttpDataSource and in ApiService together.
 */
public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * Volatile is what makes the double-checked locking in getInstance work: without it another
     * thread could see a non-null reference to an object whose apiService is not yet set.
     */
    private static volatile HttpDataSourceImpl INSTANCE;
    /**
     * Set only by the constructor; every call in this class depends on it being non-null.
     */
    private ApiService apiService;

    private HttpDataSourceImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The apiService argument is used only on the call that creates the instance; once INSTANCE
     * exists, later calls ignore whatever service they pass.
     */
    public static HttpDataSourceImpl getInstance(ApiService apiService) {
        // Lock-free fast path for the common case where the instance already exists.
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the first check and taking the lock, which would otherwise
                // produce two instances.
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }
    /**
     * Clears the reference without locking; callers that already hold the old instance keep using
     * it and its service.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public Observable<BaseResponse<List<SplashConfigBean>>> getConfig() {
        // The Observable is returned without subscribeOn or observeOn, so the caller chooses the
        // threads; nothing is requested until it is subscribed.
        return apiService.getConfig();
    }

    @Override
    public Observable<BaseResponse<List<NormalDataBean>>> getData(String cate,String level) {
        return apiService.getData(cate,level);
    }

    @Override
    public Observable<BaseResponse<List<NormalDataBean>>> getPageData(String cate, String level, String page_nu) {
        return apiService.getPageData(cate,level,page_nu);
    }

    @Override
    public Observable<NewsBean> getNewsData(String url, String channel, String start, String num, String appkey) {
        // The url is used as the complete request address, and the other four values are appended
        // to it as query parameters.
        return apiService.getNewsData(url,channel,start,num,appkey);
    }

    @Override
    public Observable<AstroBean> getAstroData(String url, String appkey) {
        return apiService.getAstroData(url,appkey);
    }

    @Override
    public Observable<FortuneBean> getFortuneData(String url, String astroid, String date, String appkey) {
        return apiService.getFortuneData(url,astroid,date,appkey);
    }

    @Override
    public Observable<CityBean> getCityData(String url) {
        return apiService.getCityData(url);
    }

    @Override
    public Observable<WeatherBean> getWeatherData(String url, String city, String appkey) {
        return apiService.getWeatherData(url,city,appkey);
    }

    @Override
    public Observable<RecommendBean> getRecommendData(String url) {
        return apiService.getRecommendData(url);
    }

    @Override
    public Observable<NetBean> getNetData(String url) {
        return apiService.getNetData(url);
    }

    @Override
    public Observable<MovieBean> getMovieData(String url) {
        return apiService.getMovieData(url);
    }

    @Override
    public Observable<MovieBean> getTvData(String url) {
        return apiService.getTvData(url);
    }

    @Override
    public Observable<BaseResponse<List<NormalSexDataBean>>> getNormalData(String cate, String level) {
        return apiService.getNormalData(cate,level);
    }

    @Override
    public Observable<UserBean> getUserData(String type, String pageNum, String pageSize) {
        return apiService.getUserData(type,pageNum,pageSize);
    }

    @Override
    public Observable<DynamicDataBean> getAllDynamicData(String pageNum, String pageSize) {
        return apiService.getAllDynamicData(pageNum,pageSize);
    }

    @Override
    public Observable<DynamicDataBean> getDynamicData(ArrayList<String> userId, String pageNum, String pageSize) {
        // Each element of userId becomes its own form field in the POST body, so an empty list
        // sends no user ids at all.
        return apiService.getDynamicData(userId,pageNum,pageSize);
    }
    @Override
    public Observable<SingleDynamicBean> insertDynamicData(RequestBody params) {
        return apiService.insertDynamicData(params);
    }

    @Override
    public Observable<NormalDataBean> insertUserData(RequestBody parmas) {
        return apiService.insertUserData(parmas);
    }

    @Override
    public Observable<UserDataBean> getUserData(String id) {
        // The one-argument overload fetches a single user by id, while the three-argument
        // getUserData above it fetches a page of users of a given type.
        return apiService.getUserData(id);
    }

    @Override
    public Observable<CategoryBean> getCategoryData() {
        return apiService.getCategoryData();
    }

    @Override
    public Observable<MediaListBean> getMediaList(String page, String size, String cateid) {
        // cateid is sent as the "categoryId" query parameter, and page and size are passed through
        // as strings.
        return apiService.getMediaList(page,size,cateid);
    }

    @Override
    public Observable<StreamBean> getStream(String id) {
        return apiService.getStream(id);
    }
}
