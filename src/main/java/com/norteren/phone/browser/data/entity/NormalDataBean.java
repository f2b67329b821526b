/*
 * Holds one index entry as plain fields with matching getters and setters; no method checks or
 * converts any value, so the meanings of cate and level and the split of icon are left to the code
 * that reads them.
 */
package com.norteren.phone.browser.data.entity;

/**
 * An entry of the browser index (index/list): a site, game or link shown on the home pages.
 * cate is the section ("4" games, "5" tv), level the part of the page (1 header, 2 footer,
 * 3 middle). icon may hold several urls separated by commas.
 */
public class NormalDataBean {
    private String title;
    private String subtitle;
    private String cover;
    private String url;
    /**
     * Kept as one raw string; splitting it on commas into separate urls is not done here, and a
     * single url has no comma at all.
     */
    private String icon;
    private String cate;
    /**
     * A primitive int, so an entry whose level was never set reads as 0, which is none of the
     * named parts.
     */
    private int level;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
