package com.norteren.phone.browser.ui.news.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The "result" object of a news feed: {"list":[{"title":..,"time":..,"pic":..,"content":..}]}.
 * content is the article as HTML. isAdType marks the ad rows mixed in by App.joinAdData; it is not
 * part of the feed.
 */
public class NewsList {

    public List<NewsModel> list;

    public static class NewsModel implements Serializable {
        public boolean isAdType;
        public String time;
        public String title;
        public String pic;
        public String content;
    }
}
