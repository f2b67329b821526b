/*
 * Turns text into compact lower-case Latin letters, transliterating Han characters where the
 * system version allows it.
 */
package com.norteren.phone.browser.utils;

import android.icu.text.Transliterator;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Chinese to pinyin.
 */
public class PinYinUtil {

    /**
     * The pinyin of the Chinese characters in text, lower case, without tones or spaces, other
     * characters kept (e.g. "小明a" gives "xiaominga"). Uses the ICU Han-Latin transliterator
     * (Android 10 and later); on older systems the text comes back unchanged in lower case.
     */
    public static String getPingYin(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Han-Latin gives pinyin with tone marks and spaces between syllables, Latin-ASCII
            // strips the marks, and Any-Lower lowers the case.
            Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Lower");
            // This also removes any spaces the input already had, e.g. "a b" gives "ab".
            return transliterator.transliterate(text).replace(" ", "");
        }
        return text.toLowerCase(Locale.getDefault());
    }
}
