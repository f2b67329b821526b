/*
 * Plays local music from the main screen: three songs go into two folders, the music tab's album
 * tabs are checked, the Music album's first song is played and then skipped to the next.
 * ShadowMediaPlayer's create listener collects every player the app makes, so the test can read
 * the data source and state of the one the player page uses.
 */
package com.norteren.phone.browser.music;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norteren.phone.browser.AppStart;
import com.norteren.phone.browser.LocalMedia;
import com.norteren.phone.browser.MainActivity;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.FmPagerAdapter;
import com.norteren.phone.browser.ui.MusicPlayActivity;
import com.norteren.phone.browser.ui.fragment.LocalAudioFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Local music from the main screen: the music page lists the songs by album, a tapped song opens
 * the player on it, and next plays the following song of the album.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalMusicTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void songsAreListedByAlbumAndATapPlaysTheAlbumFromThatSong() throws IOException {
        LocalMedia.install();
        // Songs.put returns the path that is later compared with the player's data source; its
        // last argument is the duration, shown in the player's total time.
        Songs.animationsOff();
        String first = Songs.put("Music", "first.mp3", 30, 61000);
        String second = Songs.put("Music", "second.mp3", 20, 125000);
        Songs.put("Download", "other.mp3", 10, 1000);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Registered before the main screen starts so no player the app creates is missed.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        MainActivity main = AppStart.toMainScreen();
        TabLayout pages = main.findViewById(R.id.main_tabs);
        // The music tab is found by its title rather than by a fixed index.
        for (int i = 0; i < pages.getTabCount(); i++) {
            if ("音乐".contentEquals(pages.getTabAt(i).getText())) {
                pages.getTabAt(i).select();
            }
        }
        AppStart.idle(1000);
        LocalAudioFrag music = null;
        // If no LocalAudioFrag is attached, music stays null and the lookup of its view below
        // throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LocalAudioFrag) {
                music = (LocalAudioFrag) fragment;
            }
        }
        // The indicator's first child holds one view per tab: 全部, then the folders Music and
        // Download in that order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) music.getView().findViewById(R.id.dynamic_pager_indicator1)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("全部", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Music", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals("Download", ((TextView) tabs.getChildAt(2)).getText().toString());

        tabs.getChildAt(1).performClick();
        AppStart.idle(1000);
        ViewPager pager = music.getView().findViewById(R.id.vp);
        assertEquals(1, pager.getCurrentItem());
        // Page 1 of the pager adapter is the Music album, listing the two songs put there, first
        // then second.
        RecyclerView songs = ((FmPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.recycler);
        assertEquals(2, songs.getChildCount());
        assertEquals("first.mp3", text(songs.getChildAt(0), R.id.tv_name));
        assertEquals("second.mp3", text(songs.getChildAt(1), R.id.tv_name));

        songs.getChildAt(0).performClick();
        Intent intent = AppStart.startedActivity(main);
        // The tap's intent is checked for MusicPlayActivity before it is opened.
        assertEquals(MusicPlayActivity.class.getName(), intent.getComponent().getClassName());
        MusicPlayActivity player = AppStart.open(intent);
        // The most recently created ShadowMediaPlayer is the one the player page uses.
        ShadowMediaPlayer media = players.get(players.size() - 1);
        assertEquals("first.mp3", text(player.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(DataSource.toDataSource(first), media.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, media.getState());

        // Next moves to the following song of the same album, second.mp3 after first.mp3, never
        // the Download song, and reuses the same media player.
        player.findViewById(R.id.iv_next).performClick();
        AppStart.idle(500);
        assertEquals("second.mp3", text(player.getWindow().getDecorView(), R.id.tv_title));
        // second.mp3 was put with 125000 ms, which is 125 s, 2 minutes and 5 seconds, shown as
        // 02:05.
        assertEquals("02:05", text(player.getWindow().getDecorView(), R.id.tv_total_time));
        assertEquals(DataSource.toDataSource(second), media.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, media.getState());
    }
}
