/*
 * Stores a watched show as a greenDAO row with an autoincrement id, plus a check flag used only in
 * memory while selecting rows to delete. The row id is what VideoHistoryBean uses as its own id,
 * so a history row can be found from a record.
 */
package com.norteren.phone.browser.data.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.util.Date;

/**
 * A show watched from the online catalogue (vodId is its catalogue id). check is the tick of the
 * delete mode and is not stored.
 */
@Entity
public class VideoRecordBean {

    @Id(autoincrement = true)
    private Long id;
    /**
     * A string copied from the catalogue; nothing here makes it unique, so the same show may be
     * stored twice.
     */
    private String vodId;
    private String name;
    private String cover;
    private Date pushTime;
    /**
     * Not stored, so every row read back starts unticked and a tick is lost once the object is
     * reloaded.
     */
    @Transient
    private boolean check;

    public VideoRecordBean(Long id, String vodId, String name, String cover, Date pushTime) {
        this.id = id;
        this.vodId = vodId;
        this.name = name;
        this.cover = cover;
        this.pushTime = pushTime;
    }

    public VideoRecordBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVodId() {
        return this.vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return this.cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Date getPushTime() {
        return this.pushTime;
    }

    public void setPushTime(Date pushTime) {
        this.pushTime = pushTime;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
