/*
 * Holds the app id and secret passed when binding the screen-casting SDK.
 */
package com.norteren.phone.browser.lebo;

public class LeboAppid {
    public static String LEBO_APP_SECRET = "YOUR_LEBO_APP_SECRET";
    public static String LEBO_POTPLAYER_ID = "YOUR_LEBO_APP_ID";
}
