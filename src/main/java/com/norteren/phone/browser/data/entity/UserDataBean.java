/*
 * Wraps a single profile under data; getData() returns null until it is set.
 */
package com.norteren.phone.browser.data.entity;

/**
 * One user (userInfo/{id}).
 */
public class UserDataBean {
    private NormalSexDataBean data;

    public NormalSexDataBean getData() {
        return data;
    }

    public void setData(NormalSexDataBean data) {
        this.data = data;
    }
}
