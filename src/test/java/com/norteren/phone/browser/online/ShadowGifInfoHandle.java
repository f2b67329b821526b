/*
 * Robolectric shadow for GifInfoHandle, named by class name since it is no SDK class. The empty
 * static initializer skips the native setup, and the constructor taking an AssetFileDescriptor
 * always throws IOException, so every such source fails to decode.
 */
package com.norteren.phone.browser.online;

import android.content.res.AssetFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;

/**
 * Stands in for the native GIF decoder of android-gif-drawable, which is built for Android only and
 * cannot load on the JVM: it refuses every source as the decoder refuses a file that is not a GIF,
 * so a GifImageView (the web page screen's btn_kd) shows its image as a plain one.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) throws IOException {
        throw new IOException("not a GIF");
    }
}
