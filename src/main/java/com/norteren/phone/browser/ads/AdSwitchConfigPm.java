package com.norteren.phone.browser.ads;

/**
 * SPUtils keys of the ad switches read from the remote config.
 */
public class AdSwitchConfigPm {
    /**
     * true when the launch (splash) ad may be shown; written by SimpleHttpUtils.getData_Config.
     */
    public static final String AD_SWITCH_LAUNCH = "AD_SWITCH_LAUNCH";
}
