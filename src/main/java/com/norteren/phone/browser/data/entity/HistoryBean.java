package com.norteren.phone.browser.data.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.util.Date;

/**
 * A page opened in the browser. type is not stored: 1 marks a date header row that the history
 * list builds around the stored entries.
 */
@Entity
public class HistoryBean {

    public Date PushTime;
    public String title;
    public String url;
    public byte[] icon;
    @Id(autoincrement = true)
    private Long id;
    @Transient
    private int type;

    public HistoryBean(Date PushTime, String title, String url, byte[] icon, Long id) {
        this.PushTime = PushTime;
        this.title = title;
        this.url = url;
        this.icon = icon;
        this.id = id;
    }

    public HistoryBean() {
    }

    public Date getPushTime() {
        return this.PushTime;
    }

    public void setPushTime(Date PushTime) {
        this.PushTime = PushTime;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public byte[] getIcon() {
        return this.icon;
    }

    public void setIcon(byte[] icon) {
        this.icon = icon;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
