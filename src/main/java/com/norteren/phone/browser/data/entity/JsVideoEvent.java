package com.norteren.phone.browser.data.entity;

/**
 * A video url found in a page (by its scripts or by the parse service).
 */
public class JsVideoEvent {
    private String url;

    public JsVideoEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
