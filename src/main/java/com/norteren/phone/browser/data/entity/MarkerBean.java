package com.norteren.phone.browser.data.entity;

import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

@Entity
public class MarkerBean {
    // Fields

    @Id(autoincrement = true)
    private Long id;
    @SerializedName("PushTime")
    public Date PushTime;
    @SerializedName("MarkerTitle")
    public String markerTitle;
    @SerializedName("MarkerUrl")
    public String markerUrl;
    @SerializedName("imgUrl")
    public String imgUrl;
    @SerializedName("ICON")
    public byte[] icon;
    @SerializedName("Check")
    public boolean check;

    @Generated(hash = 2065051574)
    public MarkerBean(Date PushTime, String markerTitle, String markerUrl,
            String imgUrl, byte[] icon, boolean check, Long id) {
        this.PushTime = PushTime;
        this.markerTitle = markerTitle;
        this.markerUrl = markerUrl;
        this.imgUrl = imgUrl;
        this.icon = icon;
        this.check = check;
        this.id = id;
    }

    @Generated(hash = 1632554900)
    public MarkerBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getPushTime() {
        return this.PushTime;
    }

    public void setPushTime(Date PushTime) {
        this.PushTime = PushTime;
    }

    public String getMarkerTitle() {
        return this.markerTitle;
    }

    public void setMarkerTitle(String markerTitle) {
        this.markerTitle = markerTitle;
    }

    public String getMarkerUrl() {
        return this.markerUrl;
    }

    public void setMarkerUrl(String markerUrl) {
        this.markerUrl = markerUrl;
    }

    public byte[] getIcon() {
        return this.icon;
    }

    public void setIcon(byte[] icon) {
        this.icon = icon;
    }

    public boolean isCheck() {
        return check;
    }

    public boolean getCheck() {
        return this.check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }



}
