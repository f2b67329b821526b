/*
 * Drives the music player screen with the same intent extras the song list sends, then checks
 * which song plays after taps and after a song runs to its end. setUp makes each path playable
 * media of LENGTH ms and records the shadow of every MediaPlayer as it is created, so assertions
 * always look at the newest player. A song ends when the main looper clock advances by LENGTH,
 * which lets the shadow player reach completion.
 */
package com.norteren.phone.browser.music;

import android.content.Intent;
import android.widget.TextView;

import com.norteren.phone.browser.AppStart;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.ui.MusicPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The music player's list: what follows a finished song in each play mode, and previous/next at
 * the ends of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {

    /**
     * Index i of NAMES and PATHS describes the same song; assertPlaying and the mode test rely on
     * that pairing and on the list holding three songs.
     */
    private static final ArrayList<String> NAMES = new ArrayList<>(Arrays.asList("one", "two", "three"));
    private static final ArrayList<String> PATHS = new ArrayList<>(Arrays.asList("/sdcard/one.mp3", "/sdcard/two.mp3", "/sdcard/three.mp3"));
    private static final int LENGTH = 5000;

    private ShadowMediaPlayer media;
    private MusicPlayActivity player;

    @Before
    public void setUp() {
        // Without this, the endlessly turning disc animation would advance the clock on its own
        // and end songs early.
        Songs.animationsOff();
        for (String path : PATHS) {
            Songs.playable(path, LENGTH);
        }
        // The listener replaces media on every creation, so after a song change it points at the
        // player made last.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> media = shadow);
    }

    /** Opens the player as the song list does, on the song at position. */
    private void open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicPlayActivity.class);
        intent.putStringArrayListExtra("names", NAMES);
        intent.putStringArrayListExtra("paths", PATHS);
        intent.putExtra("position", position);
        player = AppStart.open(intent);
    }

    private String title() {
        return ((TextView) player.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * A song counts as playing only when the title, the data source and the STARTED state all
     * agree.
     */
    private void assertPlaying(int song) {
        assertEquals(NAMES.get(song), title());
        assertEquals(DataSource.toDataSource(PATHS.get(song)), media.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, media.getState());
    }

    private void tap(int id) {
        player.findViewById(id).performClick();
        // The 100 ms idle lets the click's posted work run while staying far below LENGTH, so no
        // song finishes during a tap.
        AppStart.idle(100);
    }

    private static void finishSong() {
        AppStart.idle(LENGTH);
    }

    @Test
    public void theListWrapsAroundAtBothEnds() {
        // Position 2 is the last of three songs: next wraps to 0, previous wraps back to 2, and a
        // song finished in the default list loop wraps to 0 again.
        open(2);
        assertPlaying(2);
        tap(R.id.iv_next);
        assertPlaying(0);
        tap(R.id.iv_prev);
        assertPlaying(2);
        finishSong();
        assertPlaying(0);
    }

    @Test
    public void thePlayModeDecidesWhatFollowsAFinishedSong() {
        open(0);
        finishSong();
        assertPlaying(1);

        // Each tap on the mode button moves to the next mode and toasts its name; the order here
        // is list loop, single loop, shuffle, then list loop again.
        tap(R.id.iv_mode);
        assertEquals("单曲循环", ShadowToast.getTextOfLatestToast());
        finishSong();
        assertPlaying(1);

        tap(R.id.iv_mode);
        assertEquals("随机播放", ShadowToast.getTextOfLatestToast());
        finishSong();
        // Shuffle may pick any song, including the same one, so the test only requires a title
        // from the list and then checks that song fully.
        int shuffled = NAMES.indexOf(title());
        assertTrue(shuffled >= 0);
        assertPlaying(shuffled);

        tap(R.id.iv_mode);
        assertEquals("列表循环", ShadowToast.getTextOfLatestToast());
        finishSong();
        // Back in list loop, the song after the shuffled one follows; for example, from 2 it is (2
        // + 1) % 3 = 0.
        assertPlaying((shuffled + 1) % NAMES.size());
    }
}
