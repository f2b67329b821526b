/*
 * Holds the fixed URLs and one colour value that the app reads from a single place; every field of
 * the interface is implicitly public, static and final.
 */
package com.norteren.phone.browser.app;

public interface ConstanApi {

    /**
     * The app key and city are joined into the query string at compile time, because all three
     * parts are literals.
     */
    String URL_WEATHER = "https://api.jisuapi.com/weather/query?appkey="+ "yourappkey" + "&city=安顺";

    //分类地址
    String URL_MOVIELIST = "";
    String URL_TAG_LINK = "http://mobile.config.example/config/app/taglink.json";
    String URL_MTKD = "";
    String URL_MOVIE_KIND = "";
    String URL_MOVIE_LINK = "";
    //市
    String URL_CITY = "http://ip-api.com/json?lang=zh-CN";
    //全网搜索
    String URL_MOVIE = "http://mobile.config.example/config/cmyy/movie.json";
    String URL_TV = "http://mobile.config.example/config/cmyy/tv.json";
    String URL_NET = "http://mobile.config.example/config/cmyy/fast_net.json";
    String URL_MIDDLE_MOVIE = "http://mobile.config.example/config/cmyy/fast_movie.json";
    String URL_MIDDLE_BOOK = "http://mobile.config.example/config/cmyy/fast_book.json";
    //全网搜索
    String URL_channel = "";

    //首页活动地址
    String MITAO_URL = "http://mobile.config.example/config/cmyy/home.json";
    //首页活动地址mrrec
    String MITAO_REC = "http://mobile.config.example/config/cmyy/mtrec.json";
    //活动网址
    String MITAO_HOT = "http://mobile.config.example/config/cmyy/hot.json";
    //活动网址
    String MITAO_GIRLS = "http://mobile.config.example/config/cmyy/pot.json";

    /**
     * The timestamp is read once, when the interface is first initialized, so every use within one
     * process sees the same t value. Because the field is not a compile-time constant, callers
     * read it at run time instead of having it inlined.
     */
    String URL_PRIVATE = "http://mobile.config.example/config/app/pv2.html?t="+System.currentTimeMillis();
    //获取收音机数据
    String URL_RADIO_DATA = "http://mobile.config.example/config/app/allradios.json";
    /**
     * These pages and config.txt share that one-time timestamp, so a different t value needs a new
     * process.
     */
    String URL_ABOUST = "http://mobile.config.example/config/app/about.html?t="+System.currentTimeMillis();
    String URL_CONTACT = "http://mobile.config.example/config/app/contact.html?t="+System.currentTimeMillis();
    String URL_CONFIG = "http://mobile.config.example/config/app/config.txt?t="+System.currentTimeMillis();
    String URL_WECHAT = "http://mobile.config.example/config/app/wechat.html?t="+System.currentTimeMillis();
    String URL_CODE_MOVIE = "http://mobile.config.example/config/app/code_movie.html?t="+System.currentTimeMillis();
    /**
     * A colour kept as a #RRGGBB hex string, not as an int.
     */
    String SPAN_LINK_COLOR = "#6a8cb3";

}
