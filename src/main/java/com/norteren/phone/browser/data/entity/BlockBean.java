package com.norteren.phone.browser.data.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An ad-block rule: a url (or part of one) whose requests are blocked.
 */
@Entity
public class BlockBean {

    public String url;
    @Id(autoincrement = true)
    private Long id;

    public BlockBean(String url, Long id) {
        this.url = url;
        this.id = id;
    }

    public BlockBean() {
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
