package com.norteren.phone.browser.data.entity;

import java.util.List;

/**
 * The list of gifts.
 */
public class GiftData {
    private List<GiftBean> data;

    public List<GiftBean> getData() {
        return data;
    }

    public void setData(List<GiftBean> data) {
        this.data = data;
    }
}
