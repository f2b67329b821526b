/*
 * Checks the history page of the bookmark/history screen. Pages loaded in the browser, or inserted
 * directly into the history table, appear under day headers; tapping one reloads it and closes the
 * screen, and the delete image empties both the list and the table. history() reaches the screen
 * through the menu, turns its ViewPager and waits for the expected row count. rows() casts every
 * row to TextView, because headers and titles are both plain text rows.
 */
package com.norteren.phone.browser.bookmarks;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norteren.phone.browser.AppStart;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.browser.BrowserStart;
import com.norteren.phone.browser.data.entity.HistoryBean;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.ui.HistoryAndLabelActivity;
import com.norteren.phone.browser.ui.LaunchActivity;
import com.norteren.phone.browser.utils.DateUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static com.norteren.phone.browser.AppStart.await;
import static com.norteren.phone.browser.browser.BrowserStart.menu;
import static com.norteren.phone.browser.browser.BrowserStart.next;
import static com.norteren.phone.browser.browser.BrowserStart.open;
import static com.norteren.phone.browser.browser.BrowserStart.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Browsing history: page 1 of the menu's 书签/历史, the pages visited under one header per day;
 * a tap loads the page again, the delete image clears the history.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private static final String GAME = "http://mobile.config.example/config/app/game.html";
    private static final String SPORTS = "http://mobile.config.example/config/app/sports.html";
    private static final String ABOUT = "http://mobile.config.example/config/app/about.html";

    @After
    public void closeScreens() {
        BrowserStart.close();
    }

    /** The menu's 书签/历史 turned to the history page, once it shows that many rows. */
    private static RecyclerView history(LaunchActivity browser, int rows) {
        menu(browser, R.id.ll_label);
        HistoryAndLabelActivity screen = open(next(browser));
        ((ViewPager) screen.findViewById(R.id.vp)).setCurrentItem(1);
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Rows appear only after the history is read, so the count is awaited.
        await(() -> list.getChildCount() == rows);
        return list;
    }

    /** The rows' texts: the day headers and the page titles. */
    private static List<String> rows(ViewGroup list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void aVisitedPageIsListedUnderTodayAndTheDeleteImageClearsTheHistory() {
        LaunchActivity browser = BrowserStart.toBrowser();
        BrowserStart.load(browser, GAME);
        RecyclerView list = history(browser, 2);
        // The row's text for the page is its URL.
        assertEquals(Arrays.asList("今天", GAME), rows(list));

        list.getRootView().findViewById(R.id.im_delete).performClick();
        AppStart.idle(100);
        assertEquals(0, list.getChildCount());
        // After clearing, the view that follows the list in its parent is shown.
        assertTrue(((ViewGroup) list.getParent()).getChildAt(1).isShown());
        assertTrue(DbManager.getInstance().getHistroyOperator().queryHistory().isEmpty());
    }

    @Test
    public void theScreenGroupsPagesByDayAndATapLoadsThePage() {
        LaunchActivity browser = BrowserStart.toBrowser();
        // Kept in a variable because yesterday's header text is this date formatted by
        // DateUtils.dateToYYMM.
        Date yesterday = daysAgo(1);
        // Inserted oldest first, yet the list shows newest first, so order comes from the dates,
        // not from insertion.
        DbManager.getInstance().getHistroyOperator().insertHistory(new HistoryBean(daysAgo(5), ABOUT, ABOUT, null, null));
        DbManager.getInstance().getHistroyOperator().insertHistory(new HistoryBean(yesterday, SPORTS, SPORTS, null, null));
        DbManager.getInstance().getHistroyOperator().insertHistory(new HistoryBean(daysAgo(0), GAME, GAME, null, null));

        RecyclerView list = history(browser, 6);
        // Six rows: three headers, each followed by one page. Today's header reads 今天, yesterday's
        // is its date, and five days ago falls under 3天以后.
        assertEquals(Arrays.asList("今天", GAME, DateUtils.dateToYYMM(yesterday), SPORTS, "3天以后", ABOUT), rows(list));
        // Index 3 is SPORTS, after today's header, GAME and yesterday's header.
        list.getChildAt(3).performClick();
        AppStart.idle(100);
        assertTrue(((HistoryAndLabelActivity) list.getContext()).isFinishing());
        assertEquals(SPORTS, shadowOf(page(browser)).getLastLoadedUrl());
    }

    /**
     * Adding a negative count steps back whole days from now and keeps the time of day, so
     * daysAgo(0) is now.
     */
    private static Date daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -days);
        return calendar.getTime();
    }
}
