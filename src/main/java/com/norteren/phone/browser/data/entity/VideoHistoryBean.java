/*
 * Stores playback progress as a greenDAO row keyed by an id the caller sets, so one record can
 * hold only one progress row. position, duration and percent are kept side by side with nothing
 * linking them, so they must be updated together to stay consistent.
 */
package com.norteren.phone.browser.data.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

/**
 * How far a video was watched. id is the id of the VideoRecordBean it belongs to; percent is
 * position / duration in whole percent.
 */
@Entity
public class VideoHistoryBean {

    /**
     * No autoincrement: id must be set before insert, and it ties this row to one VideoRecordBean.
     */
    @Id
    private Long id;
    private String name;
    private String url;
    private String cover;
    private long position;
    private long duration;
    /**
     * For position 45000 and duration 180000, percent is 25; nothing here computes it or guards a
     * zero duration, so it holds whatever was set.
     */
    private int percent;
    /**
     * When the progress was last saved, which lets history be ordered newest first.
     */
    private Date pushTime;

    public VideoHistoryBean(Long id, String name, String url, String cover, long position,
            long duration, int percent, Date pushTime) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.cover = cover;
        this.position = position;
        this.duration = duration;
        this.percent = percent;
        this.pushTime = pushTime;
    }

    public VideoHistoryBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return this.cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getPosition() {
        return this.position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getPercent() {
        return this.percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public Date getPushTime() {
        return this.pushTime;
    }

    public void setPushTime(Date pushTime) {
        this.pushTime = pushTime;
    }
}
