/*
 * Loads a page, checks that the browser injected JsUtils.SNIFF, then calls the jsUtils bridge as
 * the page's script would. One call reports a video URL directly, and the other passes html whose
 * only video address sits in a player_data script object. The sniffer screen reached from the menu
 * then lists both in report order with their format texts. Tapping a row offers three actions, and
 * the third copies that URL to the clipboard.
 */
package com.norteren.phone.browser.bookmarks;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.AppStart;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.browser.BrowserStart;
import com.norteren.phone.browser.ui.LaunchActivity;
import com.norteren.phone.browser.ui.VideoSnifferActivity;
import com.norteren.phone.browser.utils.JsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import static com.norteren.phone.browser.AppStart.await;
import static com.norteren.phone.browser.browser.BrowserStart.menu;
import static com.norteren.phone.browser.browser.BrowserStart.next;
import static com.norteren.phone.browser.browser.BrowserStart.open;
import static com.norteren.phone.browser.browser.BrowserStart.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Resource sniffing: the video addresses a page reports through JsUtils' bridge are listed by the
 * menu's 资源嗅探 with their format, and a tap offers play, download and copy.
 */
@RunWith(RobolectricTestRunner.class)
public class SnifferTest {

    private static final String PAGE = "http://video-site-c.example/play/7.html";
    private static final String CLIP = "http://cdn.example/video/clip.mp4";
    private static final String STREAM = "http://cdn.example/hls/7/index.m3u8";

    @After
    public void closeScreens() {
        BrowserStart.close();
    }

    @Test
    public void theVideosAPageReportsAreListedWithTheirFormatAndATapCopiesOne() {
        LaunchActivity browser = BrowserStart.toBrowser();
        WebView web = BrowserStart.load(browser, PAGE);
        // The last script evaluated on the page is the sniffing script, so loading the page
        // injects it.
        assertEquals(JsUtils.SNIFF, shadowOf(web).getLastEvaluatedJavascript());
        // what the script does in the page: a <video> source, then the page's html
        JsUtils bridge = (JsUtils) shadowOf(web).getJavascriptInterface("jsUtils");
        bridge.onVideoPlayUrl(CLIP);
        // The html has no video source; STREAM appears only inside the script's JSON, so its
        // listing shows that the app extracts addresses from html.
        bridge.onHtml(PAGE, "<div id=\"player\"></div><script>var player_data={\"url\":\"" + STREAM + "\"};</script>");

        menu(browser, R.id.ll_find);
        VideoSnifferActivity sniffer = open(next(browser));
        RecyclerView list = sniffer.findViewById(R.id.recycler);
        await(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("mp4", "m3u8"), texts(list, R.id.tv_sniffer));
        assertEquals(Arrays.asList(CLIP, STREAM), texts(list, R.id.tv_url));

        // Row 1 is STREAM, the second address reported.
        list.getChildAt(1).performClick();
        AlertDialog actions = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, actions.getListView().getCount());
        // Item 2 is the third action, the copy.
        shadowOf(actions).clickOnItem(2);
        AppStart.idle(100);
        ClipboardManager clipboard = (ClipboardManager) sniffer.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(STREAM, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
