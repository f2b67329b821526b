/*
 * Holds the parse result: code is kept as a string, so a check against it must compare text, not a
 * number; url holds the found video.
 */
package com.norteren.phone.browser.data.entity;

/**
 * The video found for a page by the parse service; code "200" means found.
 */
public class TCVideoBean {
    private String code;
    private String url;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
