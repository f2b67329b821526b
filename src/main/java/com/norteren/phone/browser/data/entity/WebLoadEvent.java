/*
 * Carries one url, fixed at construction with no setter, to whoever handles the event.
 */
package com.norteren.phone.browser.data.entity;

/**
 * Asks the browser to load url.
 */
public class WebLoadEvent {
    private String url;

    public WebLoadEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
