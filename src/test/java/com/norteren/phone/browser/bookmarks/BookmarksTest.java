/*
 * Bookmark tests that drive the browser through BrowserStart as a user would. Pages are loaded,
 * the menu's add item stores or removes a bookmark, and the 书签/历史 screen lists, opens and deletes
 * bookmarks. Assertions check both the rows shown and what DbManager's marker table holds. After
 * each test the opened screens are closed.
 */
package com.norteren.phone.browser.bookmarks;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.AppStart;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.browser.BrowserStart;
import com.norteren.phone.browser.data.entity.MarkerBean;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.ui.FileListActivity;
import com.norteren.phone.browser.ui.HistoryAndLabelActivity;
import com.norteren.phone.browser.ui.LaunchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static com.norteren.phone.browser.AppStart.await;
import static com.norteren.phone.browser.browser.BrowserStart.menu;
import static com.norteren.phone.browser.browser.BrowserStart.next;
import static com.norteren.phone.browser.browser.BrowserStart.open;
import static com.norteren.phone.browser.browser.BrowserStart.page;
import static com.norteren.phone.browser.browser.BrowserStart.texts;
import static com.norteren.phone.browser.browser.BrowserStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bookmarks: added from the browser's menu, listed on page 0 of 书签/历史, opened, deleted in
 * edit mode and imported from an HTML bookmark file.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    /**
     * Two page URLs used as bookmarks; the assertions compare them as plain strings.
     */
    private static final String GAME = "http://mobile.config.example/config/app/game.html";
    private static final String SPORTS = "http://mobile.config.example/config/app/sports.html";

    @After
    public void closeScreens() {
        BrowserStart.close();
    }

    /**
     * Reads the stored bookmarks straight from the database, independent of the list on screen.
     */
    private static List<MarkerBean> stored() {
        return DbManager.getInstance().getMarkerOperator().queryMarker();
    }

    /** The menu's 书签/历史, showing the bookmark list with that many rows. */
    private static RecyclerView bookmarks(LaunchActivity browser, int rows) {
        menu(browser, R.id.ll_label);
        HistoryAndLabelActivity screen = open(next(browser));
        RecyclerView list = screen.findViewById(R.id.collection_list);
        // Waits until the list shows exactly that many rows; any other count fails when the await
        // times out.
        await(() -> list.getChildCount() == rows);
        return list;
    }

    @Test
    public void pagesBookmarkedFromTheMenuAreListedNewestFirstAndATapOpensOne() {
        LaunchActivity browser = BrowserStart.toBrowser();
        BrowserStart.load(browser, GAME);
        menu(browser, R.id.ll_add_sign);
        BrowserStart.load(browser, SPORTS);
        menu(browser, R.id.ll_add_sign);
        // Opened again on a bookmarked page, the menu says so, and its tap takes the bookmark away.
        Dialog menu = menu(browser);
        assertEquals("已添加", ((TextView) menu.findViewById(R.id.tv_book)).getText().toString());
        menu.findViewById(R.id.ll_add_sign).performClick();
        assertEquals(1, stored().size());
        menu(browser, R.id.ll_add_sign);

        RecyclerView list = bookmarks(browser, 2);
        // Newest first: SPORTS was added last, so it is row 0 and GAME is row 1.
        assertEquals(Arrays.asList(SPORTS, GAME), texts(list, R.id.tv_name));
        // Tapping GAME's row must close the list screen and load GAME in the browser's page.
        list.getChildAt(1).performClick();
        AppStart.idle(100);
        assertTrue(((HistoryAndLabelActivity) list.getContext()).isFinishing());
        assertEquals(GAME, shadowOf(page(browser)).getLastLoadedUrl());
    }

    @Test
    public void aLongPressAfterACancelledSelectionDeletesOnlyItsOwnRow() {
        LaunchActivity browser = BrowserStart.toBrowser();
        for (String url : new String[]{GAME, SPORTS}) {
            BrowserStart.load(browser, url);
            menu(browser, R.id.ll_add_sign);
        }
        RecyclerView list = bookmarks(browser, 2);
        View screen = list.getRootView();
        // A long press on row 0 enters edit mode, shown by tv_finish, and 取消 leaves it. The next
        // long press, on row 1, must then select only that row, GAME, for 删除.
        list.getChildAt(0).performLongClick();
        AppStart.idle(100);
        assertTrue(screen.findViewById(R.id.tv_finish).isShown());
        tap(screen, "取消");
        list.getChildAt(1).performLongClick();
        AppStart.idle(100);
        tap(screen, "删除");
        AppStart.idle(100);

        assertEquals(Arrays.asList(SPORTS), texts(list, R.id.tv_name));
        // Only SPORTS remains stored, so the cancelled selection deleted nothing.
        assertEquals(SPORTS, stored().get(0).getMarkerUrl());
        assertEquals(1, stored().size());
    }

    @Test
    public void anHtmlFileWithTwoBookmarksIsImportedStoredAndListed() throws IOException {
        // Marks the external storage as mounted before the bookmark file is written under it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File file = new File(Environment.getExternalStorageDirectory(), "bookmarks.html");
        // Two DT entries in the HTML bookmark-file format, titled 游戏 and 体育, in that order.
        Files.write(file.toPath(), ("<DL><p>\n<DT><A HREF=\"" + GAME + "\">游戏</A></DT>\n"
                + "<DT><A HREF=\"" + SPORTS + "\">体育</A></DT>\n</DL>\n").getBytes(StandardCharsets.UTF_8));
        LaunchActivity browser = BrowserStart.toBrowser();
        RecyclerView list = bookmarks(browser, 0);

        tap(list.getRootView(), "导入书签");
        // The import starts FileListActivity from the list screen. Tapping the file's name inside
        // rl_download picks it and must close the file list.
        FileListActivity files = open(next((HistoryAndLabelActivity) list.getContext()));
        tap(files.findViewById(R.id.rl_download), "bookmarks.html");
        assertTrue(files.isFinishing());
        await(() -> list.getChildCount() == 2);
        // Listed newest first, so 体育, imported second, is on top.
        assertEquals(Arrays.asList("体育", "游戏"), texts(list, R.id.tv_name));
        assertEquals(2, stored().size());
        assertEquals(GAME, stored().get(1).getMarkerUrl());
    }
}
