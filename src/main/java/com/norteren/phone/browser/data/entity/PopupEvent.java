/*
 * Pairs a View with the VideoInfoData item it relates to. The constructor takes both values, and
 * the setters can replace either one later.
 */
package com.norteren.phone.browser.data.entity;

import android.view.View;

public class PopupEvent {

    private View view;
    private VideoInfoData videoInfoData;

    public PopupEvent(View view, VideoInfoData videoInfoData) {
        this.view = view;
        this.videoInfoData = videoInfoData;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public VideoInfoData getVideoInfoData() {
        return videoInfoData;
    }

    public void setVideoInfoData(VideoInfoData videoInfoData) {
        this.videoInfoData = videoInfoData;
    }
}
