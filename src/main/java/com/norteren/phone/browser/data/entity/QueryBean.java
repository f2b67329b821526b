/*
 * Stores one typed search as a greenDAO row: queryTitle is the text and pushTime when it was made,
 * with an autoincrement id that stays null until insert.
 */
package com.norteren.phone.browser.data.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

/**
 * A search the user typed, with when it was made.
 */
@Entity
public class QueryBean {

    /**
     * Public as well as reachable through the getters, so any code can change it directly; both
     * paths touch the same field.
     */
    public Date pushTime;
    public String queryTitle;
    @Id(autoincrement = true)
    private Long id;

    public QueryBean(Date pushTime, String queryTitle, Long id) {
        this.pushTime = pushTime;
        this.queryTitle = queryTitle;
        this.id = id;
    }

    public QueryBean() {
    }

    public Date getPushTime() {
        return this.pushTime;
    }

    public void setPushTime(Date pushTime) {
        this.pushTime = pushTime;
    }

    public String getQueryTitle() {
        return this.queryTitle;
    }

    public void setQueryTitle(String queryTitle) {
        this.queryTitle = queryTitle;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
