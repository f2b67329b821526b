/*
 * Prepares songs for the player tests. put creates the song through LocalMedia and then makes the
 * same path playable. playable tells ShadowMediaPlayer the length of the media at a path.
 * animationsOff stops animators from moving the test clock.
 */
package com.norteren.phone.browser.music;

import android.animation.ValueAnimator;

import com.norteren.phone.browser.LocalMedia;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;

/**
 * Test helper: songs on the device. Each song is a file under external storage, a row of
 * MediaStore's audio table (served by {@link LocalMedia}) and media that Robolectric's MediaPlayer
 * can play.
 */
public final class Songs {

    private Songs() {
    }

    /** Puts a song of the given length in the folder (under external storage); returns its path. */
    public static String put(String folder, String name, long dateAdded, int durationMillis) throws IOException {
        String path = LocalMedia.audio(folder, name, dateAdded, durationMillis);
        playable(path, durationMillis);
        return path;
    }

    /** Lets MediaPlayer play the path (prepared at once) for the given length. */
    public static void playable(String path, int durationMillis) {
        // MediaInfo takes the duration and a preparation delay of 0, so prepare completes at once
        // and playback ends after durationMillis of looper time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMillis, 0));
    }

    /**
     * Turns animations off, as for any UI test: the player's disc turns without end, and under
     * Robolectric a running animation moves the clock on by itself (tens of seconds per idle).
     */
    public static void animationsOff() {
        // setDurationScale is a hidden ValueAnimator method, hence the reflective call; a scale of
        // 0 makes animations end at once.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ClassParameter.from(float.class, 0f));
    }
}
