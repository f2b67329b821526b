/*
 * Two static helpers apply stored preferences to the UI. changeTheme recolours a header view tree
 * according to the "KEY_THEME_DARK" flag. changeLanguages turns a language code into a Locale,
 * saves the code and applies the Locale to a context's resources.
 */
package com.norteren.phone.browser.ui.news.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.norteren.phone.browser.App;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.utils.PLog;

import java.util.Locale;

import me.goldze.mvvmhabit.utils.SPUtils;

public class PPThemeUtils {
    /**
     * Each view lookup has its own try block, so a layout without that view skips only that step.
     * The sq_tabs step fails only into the outer catch, and it comes last, so nothing is skipped
     * after it. Dark mode uses a fixed grey and hides the title. Light mode uses the theme colour
     * and shows the title.
     */
    public static void changeTheme(View parent) {
        try {
            boolean isDark = SPUtils.getInstance().getBoolean("KEY_THEME_DARK", false);
            if (isDark) {
                try {
                    ((TabLayout) parent.findViewById(R.id.top_theme_bar)).setBackgroundResource(0);
                } catch (Exception e) {

                }
                try {
                    parent.findViewById(R.id.top_theme_bar).setBackgroundColor(Color.parseColor("#303030"));
                } catch (Exception e) {

                }
                try {
                    parent.findViewById(R.id.title_navi_name).setVisibility(View.INVISIBLE);
                } catch (Exception e) {

                }
                parent.findViewById(R.id.sq_tabs).setBackgroundColor(Color.parseColor("#303030"));
            } else {
                try {
                    parent.findViewById(R.id.top_theme_bar).setBackgroundColor(App.getAppContext().getResources().getColor(R.color.color_theme));
                } catch (Exception e) {

                }
                try {
                    parent.findViewById(R.id.title_navi_name).setVisibility(View.VISIBLE);
                } catch (Exception e) {

                }
                parent.findViewById(R.id.sq_tabs).setBackgroundColor(App.getAppContext().getResources().getColor(R.color.color_theme));
            }
        } catch (Exception e) {

        }
    }

    public static void changeLanguages(Context appContex, int lansEncode) {
        try {
            // -1 means "use the saved code", which defaults to 1. Codes map as 0 → zh_TW, 1 → zh,
            // 2 → en, and any other code → zh. That other code is still saved as given, so 5 saves
            // 5 but shows Simplified Chinese.
            if (lansEncode == -1) {
                lansEncode = SPUtils.getInstance().getInt("KEY_LANGUAGE_SET", 1);
            }
            Locale myLocale;
            if (lansEncode == 0) {
                myLocale = new Locale("zh", Locale.TRADITIONAL_CHINESE.getCountry()); // 繁体
            } else if (lansEncode == 1) {
                myLocale = new Locale("zh", Locale.CHINESE.getCountry());    // 简体
            } else if (lansEncode == 2) {
                myLocale = new Locale("en", Locale.ENGLISH.getCountry());       //英体
            } else {
                myLocale = new Locale("zh", Locale.CHINESE.getCountry());    // 简体
            }
            PLog.v("myLocale==" + myLocale.getLanguage() + " index=" + lansEncode);
            SPUtils.getInstance().put("KEY_LANGUAGE_SET", lansEncode);
            Resources res = appContex.getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            // setLocale is only available from API 17. Older versions write the public locale
            // field instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                conf.setLocale(myLocale);
            } else {
                conf.locale = myLocale;
            }

            // Applies the new locale to the resources of the context that was passed in.
            res.updateConfiguration(conf, dm);
        } catch (Exception e) {

        }
    }
}
