/*
 * Pairs a found url with a VideoFormat; both are set once in the constructor and have no setters,
 * so an instance cannot change after creation.
 */
package com.norteren.phone.browser.data.entity;

/**
 * A video found in a web page by the sniffer: its url and its format (mp4, m3u8...).
 */
public class VideoInfo {
    private String url;
    private VideoFormat videoFormat;

    public VideoInfo(String url, VideoFormat videoFormat) {
        this.url = url;
        this.videoFormat = videoFormat;
    }

    public String getUrl() {
        return url;
    }

    public VideoFormat getVideoFormat() {
        return videoFormat;
    }

    /**
     * A video container format, named as shown to the user.
     */
    public static class VideoFormat {
        /**
         * The format is identified only by this name; VideoFormat defines no equals, so two
         * instances with the same name compare unequal.
         */
        private String name;

        public VideoFormat(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
