/*
 * Drives the app's main screen under Robolectric and checks its tutorial list, movie collection
 * and settings rows. Each test starts from AppStart.toMainScreen and switches tab or opens a page.
 * It then waits with AppStart.idle, takes the intent the screen just started and opens it as an
 * activity to inspect its views. pull fakes a finger drag on the refresh layout: downwards to
 * refresh, upwards after scrolling to the end to load more. WebView pages are checked through
 * Robolectric's shadow, which records the requested URL.
 */
package com.norteren.phone.browser.me;

import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.AppStart;
import com.norteren.phone.browser.MainActivity;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.ConstanApi;
import com.norteren.phone.browser.ui.PrivacyActivity;
import com.norteren.phone.browser.ui.newpage.FileP2pPageActivity;
import com.norteren.phone.browser.ui.newpage.MovieScrollPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The square tab's usage tutorials and the "me" tab's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialsAndMeTest {

    private static String loadedUrl(PrivacyActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    private static String title(PrivacyActivity page) {
        return ((TextView) page.findViewById(R.id.tv_compelete)).getText().toString();
    }

    /** A finger moving dy pixels down over the view. */
    private static void pull(View view, float dy) {
        // All events share one down time. Example dy = 180: DOWN at y 200, MOVEs at 245, 290, 335,
        // 380 every 10 ms, UP at 380 after 50 ms; a negative dy such as -180 ends at y 20,
        // dragging upwards.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 200, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, 100, 200 + dy * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 100, 200 + dy, 0));
    }

    @Test
    public void aTutorialOpensItsPagePullToRefreshReloadsAndTheFileTransferOneLeadsToItsPage() {
        MainActivity main = AppStart.toMainScreen();
        main.setTabSelectIndex(2);
        AppStart.idle(1000);
        RecyclerView list = main.findViewById(R.id.rvMovieList);
        // Tab 2 is expected to show three tutorial rows after the one-second wait.
        assertEquals(3, list.getAdapter().getItemCount());

        // getChildAt counts attached views on screen, not adapter positions; they match here
        // because the list has just been shown unscrolled.
        list.getChildAt(0).performClick();
        PrivacyActivity page = AppStart.open(AppStart.startedActivity(main));
        assertEquals("如何投屏到电视", title(page));
        assertEquals("http://mobile.media-config.example/config/player/web/p0.html", loadedUrl(page));

        // Kept to prove the downward pull installs a new adapter instance rather than updating
        // this one.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        pull(main.findViewById(R.id.refreshLayout), 180);
        AppStart.idle(1000);
        assertNotSame(shown, list.getAdapter());
        assertEquals(3, list.getAdapter().getItemCount());
        // pulled up at its end, the list has no more to load and keeps its three tutorials
        list.scrollBy(0, 5000);
        pull(main.findViewById(R.id.refreshLayout), -180);
        AppStart.idle(1000);
        assertEquals(3, list.getAdapter().getItemCount());

        // A long click, not a plain click, on the second visible row opens the file transfer page,
        // whose label carries the device's brand and model.
        list.getChildAt(1).performLongClick();
        FileP2pPageActivity p2p = AppStart.open(AppStart.startedActivity(main));
        assertEquals("当前设备:" + Build.BRAND + "_" + Build.MODEL,
                ((TextView) p2p.findViewById(R.id.txt_p2p_dname)).getText().toString());
    }

    @Test
    public void theMovieCollectionListsTheMoviesOfItsFirstPageAndLoadsTheNext() {
        MainActivity main = AppStart.toMainScreen();
        MovieScrollPageActivity.openPage(main);
        MovieScrollPageActivity page = AppStart.open(AppStart.startedActivity(main));
        AppStart.idle(2500);
        RecyclerView movies = page.findViewById(R.id.rvMovieList);
        // Eight movies after the first page and sixteen after loading the next, so each page adds
        // eight.
        assertEquals(8, movies.getAdapter().getItemCount());
        movies.scrollBy(0, 5000);
        pull(page.findViewById(R.id.refreshLayout), -180);
        AppStart.idle(2500);
        assertEquals(16, movies.getAdapter().getItemCount());
    }

    @Test
    public void theMeRowsOpenTheirPagesAndShareTheApp() {
        MainActivity main = AppStart.toMainScreen();
        main.setTabSelectIndex(3);
        AppStart.idle(500);
        RecyclerView rows = main.findViewById(R.id.set_list);
        // Indexed by row position; rows 3 and 4 start no page with a url, so the loop checks only
        // rows 0, 1, 2 and 5.
        String[] urls = {ConstanApi.URL_CODE_MOVIE, ConstanApi.URL_WECHAT, ConstanApi.URL_CONTACT, null, null, ConstanApi.URL_ABOUST};
        for (int i : new int[]{0, 1, 2, 5}) {
            rows.getChildAt(i).performClick();
            assertEquals(urls[i], AppStart.startedActivity(main).getStringExtra("url"));
        }

        // Empties Robolectric's queue of started activities so the next getNextStartedActivity
        // returns what row 3 starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission requests of the other pages
        }
        rows.getChildAt(3).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent, whose text must end with the download line.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("下载地址 http://app-download.example"));
        rows.getChildAt(4).performClick();
        // Row 4 changes only its own label and starts nothing, which the null below checks.
        assertEquals("版本升级_ V1.0", ((TextView) rows.getChildAt(4).findViewById(R.id.btn_set_name)).getText().toString());
        assertNull(AppStart.startedActivity(main));

        rows.getChildAt(0).performClick();
        PrivacyActivity feedback = AppStart.open(AppStart.startedActivity(main));
        assertEquals("意见反馈", title(feedback));
        // Only the start of the URL is compared, so anything the page appends to it is allowed.
        assertTrue(loadedUrl(feedback).startsWith("http://mobile.config.example/config/app/code_movie.html"));

        rows.getChildAt(6).performClick();
        // Waits after row 6's click before the started intent is read.
        AppStart.idle(500);
        PrivacyActivity privacy = AppStart.open(AppStart.startedActivity(main));
        assertEquals("隐私政策", title(privacy));
        assertEquals(ConstanApi.URL_PRIVATE, loadedUrl(privacy));
    }
}
