package com.norteren.phone.browser.utils;

/**
 * Fixed addresses used by the profile pages.
 */
public class ConstantApp {

    /**
     * Gift list (GiftData json) shown in the gift dialogs.
     */
    public static final String URL_GIFT = "http://mobile.config.example/config/app/gift.json";

    /**
     * Default pictures for the photo browser; InfoDetailViewModel starts on one of the first ten.
     */
    public static final String[] defualts = {
            "http://img.example/face15819179442448313425968?imageMogr2/thumbnail/500x500!/format/webp",
            "http://img.example/face15867072694654314502344?imageMogr2/thumbnail/500x500!/format/webp",
            "http://img.example/face15705374877150314042853?imageMogr2/thumbnail/500x500!/format/webp",
            "http://img.example/face15832263521451311677500?imageMogr2/thumbnail/500x500!/format/webp",
            "http://img.example/face15716334887828313355996?imageMogr2/thumbnail/500x500!/format/webp",
            "http://img.example/face15757745385337312804253?imageMogr2/thumbnail/500x500!/format/webp",
            "http://img.example/face15573897814535311293928?imageMogr2/thumbnail/500x500!/format/webp",
            "http://img.example/face15820773978109311217787?imageMogr2/thumbnail/500x500!/format/webp",
            "http://img.example/face15765499416306311708031?imageMogr2/thumbnail/500x500!/format/webp",
            "http://img.example/face15688217197600311329449?imageMogr2/thumbnail/500x500!/format/webp",
            "http://img.example/face15686970729969312379703?imageMogr2/thumbnail/500x500!/format/webp",
            "http://img.example/face15871815689569316942768?imageMogr2/thumbnail/500x500!/format/webp"
    };
}
