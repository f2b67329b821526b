/*
 * Queries connectivity and Wi-Fi state through system services, opens the Wi-Fi settings screen
 * and hides the soft keyboard. A missing service yields false or an empty string rather than an
 * exception. hwWifiInfo takes no parameters: it gets its context from Utils.getContext() and wraps
 * all of its work in a catch-all.
 */
package com.norteren.phone.browser.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Wi-Fi state and soft keyboard helpers.
 */
public class DeviceUtils {

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Only the active network counts, so a phone that is joined to Wi-Fi but routing over
        // another network reports false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static void gotoWifiSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
        // otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * SSID of the connected Wi-Fi as the system reports it (usually in quotes), or "" when it
     * cannot be read.
     */
    public static String hwWifiInfo() {
        try {
            WifiManager wifiManager = (WifiManager) Utils.getContext().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                return "";
            }
            WifiInfo info = wifiManager.getConnectionInfo();
            if (info == null || info.getSSID() == null) {
                return "";
            }
            return info.getSSID();
        } catch (Exception e) {
            return "";
        }
    }

    public static void hideInput(Context context, EditText editText) {
        if (context == null || editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides through the EditText's window token; flags 0 hides the keyboard whether it was
            // opened implicitly or explicitly.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
