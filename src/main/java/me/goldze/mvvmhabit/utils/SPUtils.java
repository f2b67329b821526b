/*
 * Typed string, int and boolean reads and writes over one private preferences file named
 * "spUtils", reached through the context that Utils holds. Each write commits in the background
 * with apply. Each getter without a default falls back to a fixed one: empty text, -1 or false.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences helper over the file "spUtils".
 */
public final class SPUtils {

    public static final String KEY_IS_VIP = "KEY_IS_VIP";
    public static final String KEY_KD = "KEY_KD";
    public static final String KEY_OPEN_AD = "KEY_OPEN_AD";
    public static final String KEY_REWARD_AD = "KEY_REWARD_AD";

    private final SharedPreferences sp;

    /**
     * A fresh wrapper each call; the Context caches the SharedPreferences object itself, so every
     * wrapper sees the same values.
     */
    public static SPUtils getInstance() {
        return new SPUtils("spUtils");
    }

    private SPUtils(String spName) {
        // Utils.getContext throws NullPointerException here if Utils.init has not run yet, so
        // getInstance must not be called before that.
        sp = Utils.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply updates the in-memory values at once and writes the file in the background, so a
        // read right after the put already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        // A stored -1 and an absent key read the same here.
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}
