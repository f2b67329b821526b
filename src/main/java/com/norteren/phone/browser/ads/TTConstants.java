/*
 * Holds the advertising slot identifiers as public static strings, one per placement: the app id,
 * exit and launch splash, banners, list and reward videos, interstitials, news list, image viewer,
 * grid and web-page top. The fields are not final, so any code can reassign them at runtime, and
 * readers see whatever value was last set.
 */
package com.norteren.phone.browser.ads;

/**
 * 穿山甲id
 */
public class TTConstants {
    public static String APP_ID = "YOUR_TT_APP_ID";
    public static String EXIT_ID = "YOUR_EXIT_AD_ID";//退出应用的广告位id
    public static String LAUNCHID = "YOUR_LAUNCH_AD_ID";//app的开屏广告位id
    public static  String temp_banner="YOUR_BANNER_AD_ID";
    public  static  String temp_list_video_ad="YOUR_LIST_VIDEO_AD_ID";
    public static String temp_input_page="YOUR_INPUT_PAGE_AD_ID";
    public  static  String temp_chaping_id="YOUR_CHAPING_AD_ID";
    public static String temp_ad_center= "YOUR_AD_CENTER_ID";
    public static String temp_news_list= "YOUR_NEWS_LIST_AD_ID"; //新闻列表广告位
    public static String temp_photo_bottom= "YOUR_PHOTO_BOTTOM_AD_ID";  //查看图集底部
    public static  String temp_jireward_video = "YOUR_REWARD_VIDEO_AD_ID";//激励视频广告位id
    public static String temp_grid_small = "YOUR_GRID_SMALL_AD_ID";
    public static String temp_web_top = "YOUR_WEB_TOP_AD_ID"; //网页顶部
    public static String temp_quan_video = "";
    public static String temp_datu = "YOUR_DATU_AD_ID";//大图广告位
    public static String temp_liulan_datu = "YOUR_LIULAN_DATU_AD_ID";//查看大图的大图广告位
    public static  String temp_video_home = "";
}
