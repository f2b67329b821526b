package com.norteren.phone.browser;

/**
 * App-wide constants.
 */
public class AppConstants {

    /**
     * Hosts of the video sites whose pages JsUtils.onHtml knows how to read a play address from;
     * the index selects the parsing rule there (0 iframe query value, 1 iframe through the parse
     * api, 2 player_data script, 3 iframe page script, 4 wanmeikk player).
     */
    public static String[] nets = {
            "video-site-a.example",
            "video-site-b.example",
            "video-site-c.example",
            "video-site-d.example",
            "www.wanmeikk.me"
    };
}
