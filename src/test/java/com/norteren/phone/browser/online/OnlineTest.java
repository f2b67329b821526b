/*
 * Covers entering stream addresses, imported playlists and favourites, the remote-config hot-video
 * list and the search page, following each screen change through the intent the previous screen
 * started. The app loads on its own threads, so next polls for that intent by sleeping and running
 * the main looper in turns; it gives up after 250 rounds and returns null. page and played open
 * the started screen and report what it loaded or plays, each first asserting the screen's class.
 * laterStart gives the second start, in which the splash fetches the remote config. The GIF
 * decoder shadow is installed for the whole class.
 */
package com.norteren.phone.browser.online;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.norteren.phone.browser.AppStart;
import com.norteren.phone.browser.MainActivity;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.ui.AdSplashActivity;
import com.norteren.phone.browser.ui.HotVideoPageActy;
import com.norteren.phone.browser.ui.MockSearchPageActy;
import com.norteren.phone.browser.ui.VideoPlayActivity;
import com.norteren.phone.browser.ui.fragment.OnlineFragment;
import com.norteren.phone.browser.ui.news.WebDetailActivity;
import com.norteren.phone.browser.utils.BaseTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Network streams (online tab, stream-address screen), playlists and favourites, hot videos and
 * the resource search, from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGifInfoHandle.class)
public class OnlineTest {

    /**
     * The address the stream-address field shows when the clipboard holds nothing.
     */
    private static final String DEMO = "http://media.example/config/potplayer/mp4/demo.mp4";
    private static final String CCTV5 = "http://live.streamsrc.example:8888/live/cctv5.m3u8";
    private static final String CCTV6 = "http://live.streamsrc.example:8888/live/cctv6.m3u8";

    @Test
    public void aPastedStreamAddressPlaysAndItsTagChipsOpenTheirPages() throws Exception {
        MainActivity main = laterStart();
        main.findViewById(R.id.bt_network_url).performClick();
        Activity input = AppStart.open(next(main));
        EditText url = input.findViewById(R.id.edit_url);
        // With an empty clipboard, the field holds DEMO.
        assertEquals(DEMO, url.getText().toString());

        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // A copied address replaces the default the next time the screen opens, and the clipboard
        // is emptied, as the next assertions check.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", CCTV5));
        main.findViewById(R.id.bt_network_url).performClick();
        input = AppStart.open(next(main));
        url = input.findViewById(R.id.edit_url);
        assertEquals(CCTV5, url.getText().toString());
        assertFalse(clipboard.hasPrimaryClip());
        input.findViewById(R.id.btn_play).performClick();
        assertEquals(CCTV5, played(next(input)));
        // The one address played so far is stored under HISTORY_INPUT_HISTORYS, preceded by "#".
        assertEquals("#" + CCTV5, SPUtils.getInstance().getString("HISTORY_INPUT_HISTORYS"));

        ViewGroup chips = input.findViewById(R.id.search_flow_tag);
        // There are eight chips; child 1 is the 热门电影 chip, which opens its tag page in the web
        // page screen.
        assertEquals(8, chips.getChildCount());
        assertEquals("热门电影", ((TextView) chips.getChildAt(1).findViewById(R.id.item_text)).getText().toString());
        chips.getChildAt(1).performClick();
        assertEquals("http://mobile.config.example/config/app/tags/movie.html", page(next(input)));
    }

    @Test
    public void anImportedPlaylistAndTheFavouritesListTheirEntriesAndPlayThem() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        // Two #EXTINF entries, CCTV-6 then CCTV-5, each followed by its address; the names become
        // the row labels.
        write(new File(storage, "tv.m3u"), "#EXTM3U\n#EXTINF:-1,CCTV-6\n" + CCTV6 + "\n#EXTINF:-1,CCTV-5\n" + CCTV5 + "\n");
        // The favourites file holds one address per line, here only DEMO.
        write(new File(BaseTools.getLoveFile()), DEMO + "\n");
        MainActivity main = AppStart.toMainScreen();
        main.findViewById(R.id.bt_network_url).performClick();
        Activity input = AppStart.open(next(main));
        input.findViewById(R.id.btn_import_src).performClick();
        Activity playlist = AppStart.open(next(input));
        // Before anything is imported, the playlist shows its empty message.
        assertEquals(View.VISIBLE, playlist.findViewById(R.id.txt_empty).getVisibility());

        playlist.findViewById(R.id.btn_import_src).performClick();
        Intent pick = next(playlist);
        FilePickerActivity picker = AppStart.open(pick);
        // The first ListView under the picker's content view holds its File items; the one named
        // tv.m3u is clicked.
        ListView files = find(picker.findViewById(android.R.id.content), ListView.class);
        for (int i = 0; i < files.getCount(); i++) {
            if (((File) files.getItemAtPosition(i)).getName().equals("tv.m3u")) {
                files.performItemClick(null, i, i);
            }
        }
        // Robolectric does not pass one activity's result to another on its own, so the picker's
        // result code and intent are handed to the playlist by hand, with the pick intent as the
        // request.
        shadowOf(playlist).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppStart.idle(500);
        // Once the file is read, the empty message is gone and both entries are rows.
        assertEquals(View.GONE, playlist.findViewById(R.id.txt_empty).getVisibility());
        RecyclerView entries = playlist.findViewById(R.id.myplay_list);
        assertEquals(2, entries.getAdapter().getItemCount());
        // Row 1 is the file's second entry, CCTV-5, so tapping it plays CCTV5.
        View second = row(entries, 1);
        assertEquals("CCTV-5", ((TextView) second.findViewById(R.id.history_link)).getText().toString());
        second.performClick();
        assertEquals(CCTV5, played(next(playlist)));

        playlist.findViewById(R.id.txt_my_love).performClick();
        Activity love = AppStart.open(next(playlist));
        View favourite = row((RecyclerView) love.findViewById(R.id.myplay_list), 0);
        // A favourite is labelled 收藏- followed by the file name of its address, here demo.mp4.
        assertEquals("收藏-demo.mp4", ((TextView) favourite.findViewById(R.id.history_link)).getText().toString());
        favourite.performClick();
        assertEquals(DEMO, played(next(love)));
    }

    @Test
    public void theRemoteConfigShowsHotVideosAndSearchAndLeavingTheSearchOpensHotVideos() throws Exception {
        MainActivity main = laterStart();
        // KEY_KD is set once the remote config has arrived; laterStart waits for it.
        assertTrue(SPUtils.getInstance().getBoolean(SPUtils.KEY_KD, false));
        main.setTabSelectIndex(1);
        View tab = online(main);
        assertTrue(tab.findViewById(R.id.btn_right).isShown());
        tab.findViewById(R.id.btn_right).performClick();
        HotVideoPageActy hot = AppStart.open(next(main));
        ListView rows = hot.findViewById(R.id.data_list);
        // Allows up to 250 rounds of settle for the hot-video list to get its adapter.
        for (int i = 0; i < 250 && rows.getAdapter() == null; i++) {
            settle();
        }
        // Ten hot videos are expected.
        assertEquals(10, rows.getAdapter().getCount());

        tab.findViewById(R.id.btn_search).performClick();
        MockSearchPageActy search = AppStart.open(next(main));
        // Leaving the search page here starts the hot-video page and finishes the search page.
        search.onBackPressed();
        assertEquals(HotVideoPageActy.class.getName(), next(search).getComponent().getClassName());
        assertTrue(search.isFinishing());
    }

    @Test
    public void theOnlineTabOpensPagesPlaysMediaRelaysIviLinksAndAsksForAnAddress() throws Exception {
        MainActivity main = AppStart.toMainScreen();
        main.setTabSelectIndex(1);
        View tab = online(main);
        EditText url = tab.findViewById(R.id.edit_url);

        url.setText("mobile.config.example/config/app/about.html");
        tab.findViewById(R.id.btn_play).performClick();
        assertEquals("http://mobile.config.example/config/app/about.html", page(next(main)));

        // This address under the ivi path is not played as given: the player receives CCTV6.
        url.setText("http://media.example/ivi/cctv.m3u8");
        tab.findViewById(R.id.btn_play).performClick();
        assertEquals(CCTV6, played(next(main)));

        // An address of playable media goes straight to the player.
        url.setText(DEMO);
        tab.findViewById(R.id.btn_play).performClick();
        assertEquals(DEMO, played(next(main)));

        // An empty field only toasts 请输入有效地址. and starts no screen.
        url.setText("");
        tab.findViewById(R.id.btn_play).performClick();
        assertEquals("请输入有效地址.", ShadowToast.getTextOfLatestToast());
        assertNull(AppStart.startedActivity(main));
    }

    @Test
    public void theSearchPageOpensAddressesPlaysMediaAndSearchesTheWebForTheRest() throws Exception {
        MainActivity main = AppStart.toMainScreen();
        main.setTabSelectIndex(1);
        online(main).findViewById(R.id.btn_search).performClick();
        MockSearchPageActy search = AppStart.open(next(main));

        // The search page sorts its input the same way: an address opens a web page, media plays,
        // and any other text becomes a web search query, here with wd=cctv.
        assertEquals("http://mobile.config.example/config/app/about.html", page(search(search, "mobile.config.example/config/app/about.html")));
        assertEquals(DEMO, played(search(search, DEMO)));
        assertEquals("https://www.baidu.com/s?wd=cctv", page(search(search, "cctv")));

        search.onBackPressed();
        assertTrue(search.isFinishing());
        // Here back finishes the page and starts nothing; in the test that begins with laterStart,
        // it starts the hot-video page.
        assertNull(AppStart.startedActivity(search));
    }

    /** A start after the consent was given: the splash fetches the remote config. */
    private static MainActivity laterStart() throws InterruptedException {
        // The first start goes through consent to the main screen; the splash built afterwards is
        // the later start, which fetches the remote config.
        AppStart.toMainScreen();
        ActivityController<AdSplashActivity> splash = Robolectric.buildActivity(AdSplashActivity.class).setup();
        // Polls at most 250 rounds, about 5 s of sleep in all, until KEY_KD is set.
        for (int i = 0; i < 250 && !SPUtils.getInstance().getBoolean(SPUtils.KEY_KD, false); i++) {
            settle();
        }
        Intent main = AppStart.startedActivity(splash.get());
        // The splash is driven to destroyed before the main screen it started is opened.
        splash.pause().stop().destroy();
        return AppStart.open(main);
    }

    /** Lets the app's background fetches run a little. */
    private static void settle() throws InterruptedException {
        // The sleep gives background threads real time; the idle then runs whatever they posted to
        // the main looper and moves its clock on by 20 ms.
        Thread.sleep(20);
        AppStart.idle(20);
    }

    /** The next activity started, waiting for the fetches before it. */
    private static Intent next(Activity activity) throws InterruptedException {
        Intent intent = AppStart.startedActivity(activity);
        for (int i = 0; i < 250 && intent == null; i++) {
            settle();
            intent = AppStart.startedActivity(activity);
        }
        return intent;
    }

    /** The address the web page screen that the intent opens has loaded. */
    private static String page(Intent intent) {
        assertEquals(WebDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity web = AppStart.open(intent);
        // The WebView shadow records the last URL that was loaded.
        return shadowOf((WebView) web.findViewById(R.id.html_webview)).getLastLoadedUrl();
    }

    /** The address the player that the intent opens plays. */
    private static String played(Intent intent) {
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        Activity player = AppStart.open(intent);
        // The player's layout is searched for its first platform VideoView, whose shadow gives the
        // path set on it.
        return shadowOf(find(player.findViewById(android.R.id.content), VideoView.class)).getVideoPath();
    }

    private static Intent search(MockSearchPageActy search, String text) throws InterruptedException {
        ((EditText) search.findViewById(R.id.edit_key)).setText(text);
        search.findViewById(R.id.btn_seach).performClick();
        return next(search);
    }

    private static View online(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnlineFragment) {
                return fragment.getView();
            }
        }
        // Fails with a clear message instead of returning null.
        throw new AssertionError("no online tab");
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at 720×1280 makes the RecyclerView bind holders for the rows
        // that fit; a row beyond that has no holder, and the call throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth-first, parent before children, and the first match wins; null when
        // nothing under view has the type.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void write(File file, String text) throws Exception {
        // Parent folders are created first, and an existing file is overwritten; the text is
        // written as UTF-8.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
    }
}
