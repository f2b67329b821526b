/*
 * Declares the Retrofit endpoints behind the app's remote data, each returning an RxJava
 * Observable of a parsed entity. Methods with a bare @GET send the request to the full address
 * passed as the @Url argument. The others carry either an absolute address in the annotation or a
 * path starting with "/", which Retrofit resolves against the host of its base URL. Some responses
 * come wrapped in BaseResponse around a list, others come back as the entity directly.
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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     *头条
     * @param url
     * @return
     */
    @GET
    Observable<NewsBean> getNewsData(@Url String url,
                                     @Query("channel") String channel,
                                     @Query("start") String start,
                                     @Query("num") String num,
                                     @Query("appkey") String appkey);

    /**
     *星座
     * @param url
     * @param appkey
     * @return
     */
    @GET
    Observable<AstroBean> getAstroData(@Url String url,
                                       @Query("appkey")String appkey);

    /**
     * 运势
     * @param url
     * @param astroid
     * @param date
     * @param appkey
     * @return
     */
    @GET
    Observable<FortuneBean> getFortuneData(@Url String url,
                                           @Query("astroid")String astroid,
                                           @Query("date")String date,
                                           @Query("appkey")String appkey);



    /**
     * 天气
     * @param url
     * @return
     */
    @GET
    Observable<CityBean> getCityData(@Url String url);

    /**
     * 天气
     * @param url
     * @param city
     * @param appkey
     * @return
     */
    @GET
    Observable<WeatherBean> getWeatherData(@Url String url,
                                           @Query("city")String city,
                                           @Query("appkey")String appkey);

    /**
     * 影视推荐
     * @param url
     * @return
     */
    @GET
    Observable<RecommendBean> getRecommendData(@Url String url);
    /**
     * 接口列表
     * @param url
     * @return
     */
    @GET
    Observable<NetBean> getNetData(@Url String url);
    /**
     * 影视
     * @param url
     * @return
     */
    @GET
    Observable<MovieBean> getMovieData(@Url String url);

    /**
     * 影视
     * @param url
     * @return
     */
    @GET
    Observable<MovieBean> getTvData(@Url String url);

//请求参数及其注解必须确保一致
    @GET("/api/browser/v1/index/list")
    Observable<BaseResponse<List<NormalDataBean>>> getData(
                                                           @Query("cate") String cate,
                                                           @Query("level") String level);
    //请求参数及其注解必须确保一致
    @GET("/api/browser/v1/index/list")
    Observable<BaseResponse<List<NormalDataBean>>> getPageData(
            @Query("cate") String cate,
            @Query("level") String level,@Query("page_nu") String page_nu);
    //请求参数及其注解必须确保一致
    @GET("http://api.service-a.example:8080/api/browser/v1/index/list")
    Observable<BaseResponse<List<NormalSexDataBean>>> getNormalData(
            @Query("cate") String cate,
            @Query("level") String level);
    //请求参数及其注解必须确保一致
    @GET
    Observable<BaseResponse<List<NormalDataBean>>> getBaseData(@Url String url);
    //动态导航数据
    @GET("http://api.service-a.example:8080/userInfo/{type}/{pageNum}/{pageSize}")
    Observable<UserBean> getUserData(@Path("type") String type,
                                                         @Path("pageNum") String pageNum,
                                                         @Path("pageSize") String pageSize);
    //动态数据
    @GET("http://api.service-a.example:8080/dynamic/{pageNum}/{pageSize}")
    Observable<DynamicDataBean> getAllDynamicData(@Path("pageNum") String pageNum,
                                                  @Path("pageSize") String pageSize);
    //根据id获取动态数据
    @FormUrlEncoded
    @POST("http://api.service-a.example:8080/dynamic/getByUserIds")
    Observable<DynamicDataBean> getDynamicData(@Field("userIds") ArrayList<String> userId,
                                               @Field("pageNum") String pageNum,
                                               @Field("pageSize") String pageSize);
    //发表动态
    @POST("http://api.service-a.example:8080/dynamic")
    Observable<SingleDynamicBean> insertDynamicData(@Body RequestBody params);

    //获取用户数据
    @GET("http://api.service-a.example:8080/userInfo/{id}")
    Observable<UserDataBean> getUserData(@Path("id") String id);
    //更新用户数据
    @POST("http://api.service-a.example:8080/userInfo")
    Observable<NormalDataBean> insertUserData(@Body RequestBody parmas);

    //端配置
    @GET("/api/browser/v1/conf/list")
    Observable<BaseResponse<List<SplashConfigBean>>> getConfig();

    //媒体分类
    @GET("http://catalog.service-b.example/api/category/all")
    Observable<CategoryBean> getCategoryData();

    //媒体列表
    @GET("http://catalog.service-b.example/api/resource/page")
    Observable<MediaListBean> getMediaList(@Query("page") String page, @Query("size") String size, @Query("categoryId") String categoryId);

    //播放列表
    @GET("http://catalog.service-b.example/api/link/all/{id}")
    Observable<StreamBean> getStream(@Path("id") String id);


}
