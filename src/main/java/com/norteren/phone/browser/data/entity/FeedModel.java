package com.norteren.phone.browser.data.entity;

import java.util.List;

/**
 * An item of a picture / video feed: its text, its link, its picture (userLogo) and the pictures of
 * the post (pics). isAdType 3 marks an ad placeholder row.
 */
public class FeedModel {
    private String content;
    private String url;
    private String userLogo;
    private int isAdType;
    private List<String> pics;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public List<String> getPics() {
        return pics;
    }

    public int getIsAdType() {
        return isAdType;
    }

    public void setIsAdType(int isAdType) {
        this.isAdType = isAdType;
    }
}
