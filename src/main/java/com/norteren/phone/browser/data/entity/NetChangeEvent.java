/*
 * Reports two connectivity flags: whether a network connection exists and whether it is a mobile
 * network. Both stay false until they are set.
 */
package com.norteren.phone.browser.data.entity;

public class NetChangeEvent {

    private boolean isInternetConnect;
    private  boolean isMobileNetwork;

    public boolean isInternetConnect() {
        return isInternetConnect;
    }

    public void setInternetConnect(boolean internetConnect) {
        isInternetConnect = internetConnect;
    }

    public boolean isMobileNetwork() {
        return isMobileNetwork;
    }

    public void setMobileNetwork(boolean mobileNetwork) {
        isMobileNetwork = mobileNetwork;
    }
}
