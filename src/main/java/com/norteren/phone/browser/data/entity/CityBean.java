package com.norteren.phone.browser.data.entity;

/**
 * Where the caller is, from its IP address (ip-api.com).
 */
public class CityBean {
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
