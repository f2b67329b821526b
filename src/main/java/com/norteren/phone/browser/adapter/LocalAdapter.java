/*
 * Sets an ImageView's drawable from the integer resource id in a layout's image attribute.
 */
package com.norteren.phone.browser.adapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class LocalAdapter {

    @BindingAdapter({"image"})
    public static void setSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

}
