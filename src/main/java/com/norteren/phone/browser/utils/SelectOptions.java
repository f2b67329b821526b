/*
 * A single shared, mutable options object for the media picker.
 */
package com.norteren.phone.browser.utils;

import android.graphics.drawable.Drawable;

/**
 * Options of the media picker grid; a null placeHolder means the adapter's default image.
 */
public class SelectOptions {

    private static final SelectOptions INSTANCE = new SelectOptions();

    /**
     * Public and shared: a value set here is seen by every later caller of getInstance.
     */
    public Drawable placeHolder;

    private SelectOptions() {
    }

    public static SelectOptions getInstance() {
        return INSTANCE;
    }
}
