/*
 * Declares the remote calls the rest of the app uses. HttpDataSourceImpl is the implementation,
 * forwarding each call to ApiService. Each result is an RxJava Observable that performs the
 * request when subscribed.
 */
package com.norteren.phone.browser.data.source;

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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * Signatures match ApiService one to one, so adding or changing a call means editing this
 * interface, HttpDataSourceImpl and ApiService in step.
 */
public interface HttpDataSource {
    /**
     * url is the full address to request, and the remaining values become query parameters on it.
     */
    Observable<NewsBean> getNewsData(String url, String channel, String start, String num, String appkey);

    Observable<AstroBean> getAstroData(String url, String appkey);

    Observable<FortuneBean> getFortuneData(String url, String astroid, String date, String appkey);

    Observable<CityBean> getCityData(String url);

    Observable<WeatherBean> getWeatherData(String url, String city, String appkey);

    Observable<RecommendBean> getRecommendData(String url);

    Observable<NetBean> getNetData(String url);

    Observable<MovieBean> getMovieData(String url);

    Observable<MovieBean> getTvData(String url);

    /**
     * getData and getPageData hit the same list endpoint with cate and level; getPageData also
     * sends page_nu to select a page.
     */
    Observable<BaseResponse<List<NormalDataBean>>> getData(String cate, String level);

    Observable<BaseResponse<List<NormalDataBean>>> getPageData(String cate, String level, String page_nu);

    Observable<BaseResponse<List<NormalSexDataBean>>> getNormalData(String cate, String level
    );

    /**
     * The three-argument overload returns a page of users for a type, and the one-argument
     * getUserData below returns one user by id.
     */
    Observable<UserBean> getUserData(String type, String pageNum, String pageSize);

    Observable<DynamicDataBean> getAllDynamicData(String pageNum, String pageSize);

    /**
     * Each element of userId is sent as a separate form field.
     */
    Observable<DynamicDataBean> getDynamicData(ArrayList<String> userId, String pageNum, String pageSize);

    Observable<SingleDynamicBean> insertDynamicData(RequestBody params);

    Observable<NormalDataBean> insertUserData(@Body RequestBody parmas);

    Observable<UserDataBean> getUserData(String id);

    Observable<BaseResponse<List<SplashConfigBean>>> getConfig();

    Observable<CategoryBean> getCategoryData();

    /**
     * cateid is sent to the server as the "categoryId" query parameter.
     */
    Observable<MediaListBean> getMediaList(String page, String size, String cateid);

    Observable<StreamBean> getStream(String id);
}
