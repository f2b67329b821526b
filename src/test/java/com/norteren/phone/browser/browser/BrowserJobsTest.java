/*
 * Drives the browser's main features through its screens. They cover loading by search box or
 * shortcut with back, forward and home; suggestions, engine URLs and saved search tags; incognito;
 * the menu's find bar and share; settings for engine, user agent and restoring the last page; and
 * ad blocking with its list. Pages load through BrowserStart.load, and open pushes each URL into
 * the shadow's history so back and forward have entries. After each action the stored results are
 * checked through DbManager's history, search and block operators.
 */
package com.norteren.phone.browser.browser;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.AppStart;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.HistoryBean;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.dialog.EngineBottomDialog;
import com.norteren.phone.browser.dialog.UABottomDialog;
import com.norteren.phone.browser.ui.AdblockActivity;
import com.norteren.phone.browser.ui.LaunchActivity;
import com.norteren.phone.browser.ui.SearchActivity;
import com.norteren.phone.browser.ui.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import static com.norteren.phone.browser.AppStart.await;
import static com.norteren.phone.browser.browser.BrowserStart.menu;
import static com.norteren.phone.browser.browser.BrowserStart.next;
import static com.norteren.phone.browser.browser.BrowserStart.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The browser's jobs, each from its launcher SplashActivity. Robolectric's WebView stands in for
 * the renderer: it reports each load as finished, and the test adds the page to its history.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserJobsTest {

    private static final String GAME = "http://mobile.config.example/config/app/game.html";
    private static final String SPORTS = "http://mobile.config.example/config/app/sports.html";
    /**
     * A request the filter blocks while it is on; SPORTS is one it lets through.
     */
    private static final String AD = "https://pos.baidu.com/s?id=42";

    /** Opens a URL the way a shortcut does; the page is then in the WebView's history. */
    private static WebView open(LaunchActivity browser, String url) {
        WebView web = BrowserStart.load(browser, url);
        shadowOf(web).pushEntryToHistory(url);
        return web;
    }

    private static SearchActivity searchPage(LaunchActivity browser) {
        // With no page showing, the home box rl_search opens search; with a page, the top bar's
        // tv_search does.
        browser.findViewById(page(browser) == null ? R.id.rl_search : R.id.tv_search).performClick();
        return AppStart.open(next(browser));
    }

    /** Types into the search box and presses the keyboard's search key. */
    private static void search(SearchActivity search, String text) {
        EditText box = search.findViewById(R.id.edit_key);
        box.setText(text);
        // Calls the editor listener just as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.idle(100);
        // A submitted search must close the search screen.
        assertTrue(search.isFinishing());
    }

    @After
    public void closeBrowsers() {
        BrowserStart.close();
    }

    private static List<HistoryBean> pageHistory() {
        return DbManager.getInstance().getHistroyOperator().queryHistory();
    }

    @Test
    public void aUrlFromTheSearchBoxOrAShortcutOpensAndBackForwardAndHomeWalkThePages() {
        LaunchActivity browser = BrowserStart.toBrowser();
        assertNull(page(browser));

        search(searchPage(browser), GAME);
        WebView web = page(browser);
        assertEquals(GAME, shadowOf(web).getLastLoadedUrl());
        // The search-loaded page is pushed by hand, since only open() pushes entries.
        shadowOf(web).pushEntryToHistory(GAME);
        open(browser, SPORTS);
        assertEquals(SPORTS, shadowOf(web).getLastLoadedUrl());

        View forward = browser.findViewById(R.id.tv_web_next);
        // With no later entry, forward is gone; after back it becomes visible.
        assertEquals(View.GONE, forward.getVisibility());
        browser.findViewById(R.id.tv_web_back).performClick();
        assertEquals(GAME, web.getUrl());
        assertEquals(View.VISIBLE, forward.getVisibility());
        forward.performClick();
        assertEquals(SPORTS, web.getUrl());
        browser.findViewById(R.id.tv_web_home).performClick();
        // Home hides the page, so page() returns null and the home search box shows.
        assertNull(page(browser));
        assertTrue(browser.findViewById(R.id.rl_search).isShown());

        List<HistoryBean> history = pageHistory();
        assertEquals(2, history.size());
        // Newest first: SPORTS was loaded after GAME.
        assertEquals(SPORTS, history.get(0).getUrl());
    }

    @Test
    public void searchSuggestsWhileTypingLoadsTheWordsThroughTheEngineAndKeepsThemAsTags() {
        LaunchActivity browser = BrowserStart.toBrowser();
        SearchActivity search = searchPage(browser);
        ((EditText) search.findViewById(R.id.edit_key)).setText("天气");
        RecyclerView suggestions = search.findViewById(R.id.fuzzy_tips_list);
        // Suggestions fill in later, so the test waits for items. While the box has text, the
        // cancel button reads 搜索 and submits.
        await(() -> suggestions.isShown() && suggestions.getAdapter() != null
                && suggestions.getAdapter().getItemCount() > 0);
        assertEquals("搜索", ((TextView) search.findViewById(R.id.btn_cancel)).getText().toString());

        search.findViewById(R.id.btn_cancel).performClick();
        AppStart.idle(100);
        assertTrue(search.isFinishing());
        // With engine 0, the default, the words go into the wd query parameter.
        assertEquals("https://www.baidu.com/s?wd=天气", shadowOf(page(browser)).getLastLoadedUrl());

        SearchActivity again = searchPage(browser);
        ViewGroup tags = again.findViewById(R.id.gd_search_history);
        // The earlier search comes back as a single tag.
        await(() -> tags.getChildCount() == 1);
        assertEquals("天气", ((TextView) tags.getChildAt(0)).getText().toString());
        again.findViewById(R.id.icon_history_delete).performClick();
        AppStart.idle(100);
        assertEquals(View.GONE, again.findViewById(R.id.his_layers).getVisibility());
        assertTrue(DbManager.getInstance().getSearchOperator().findAllQuery().isEmpty());
    }

    @Test
    public void incognitoKeepsNeitherSearchesNorPages() {
        LaunchActivity browser = BrowserStart.toBrowser();
        Dialog menu = menu(browser);
        menu.findViewById(R.id.ll_no_history).performClick();
        // The menu's foot text turns to 无痕中 while incognito is on.
        assertEquals("无痕中", ((TextView) menu.findViewById(R.id.tv_foot)).getText().toString());

        search(searchPage(browser), "天气");
        open(browser, GAME);
        assertEquals(GAME, shadowOf(page(browser)).getLastLoadedUrl());
        assertTrue(DbManager.getInstance().getSearchOperator().findAllQuery().isEmpty());
        assertTrue(pageHistory().isEmpty());

        // A second tap turns incognito off, so the next page is stored.
        menu(browser).findViewById(R.id.ll_no_history).performClick();
        open(browser, SPORTS);
        assertEquals(1, pageHistory().size());
    }

    @Test
    public void theMenuFindsTextInThePageAndSharesItsLink() {
        LaunchActivity browser = BrowserStart.toBrowser();
        open(browser, GAME);
        Dialog menu = menu(browser);
        menu.findViewById(R.id.ll_search).performClick();
        AppStart.idle(100);
        View findBar = browser.findViewById(R.id.ll_find);
        assertTrue(findBar.isShown());
        // Choosing find also closes the menu.
        assertFalse(menu.isShowing());
        browser.findViewById(R.id.tv_find_close).performClick();
        assertFalse(findBar.isShown());

        menu(browser).findViewById(R.id.ll_share).performClick();
        Intent chooser = shadowOf(browser).getNextStartedActivity();
        // The share goes out wrapped in a chooser; the inner intent carries the page URL as
        // EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(GAME, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void settingsSetTheEngineAndTheUaAndRestoreTheLastPageOnStart() {
        LaunchActivity browser = BrowserStart.toBrowser();
        open(browser, GAME);
        menu(browser).findViewById(R.id.ll_settings).performClick();
        SettingsActivity settings = AppStart.open(next(browser));
        RecyclerView rows = settings.findViewById(R.id.recycler);

        // Settings rows by position: 1 is the engine, 2 the user agent, 3 ad blocking, and 6's
        // switch makes the next start reload the last page.
        rows.getChildAt(1).performClick();
        Dialog engines = ShadowDialog.getLatestDialog();
        assertTrue(engines instanceof EngineBottomDialog);
        RecyclerView engineList = engines.findViewById(R.id.recyclerView);
        // Idles so the dialog's list lays out its rows before one is clicked.
        AppStart.idle(100);
        engineList.getChildAt(1).performClick();
        // The choice is stored under "engine" in SPUtils as its index.
        assertEquals(1, SPUtils.getInstance().getInt("engine", 0));

        rows.getChildAt(2).performClick();
        Dialog uas = ShadowDialog.getLatestDialog();
        assertTrue(uas instanceof UABottomDialog);
        AppStart.idle(100);
        ((RecyclerView) uas.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        rows.getChildAt(6).findViewById(R.id.switch_button).performClick();
        settings.finish();

        search(searchPage(browser), "天气");
        WebView web = page(browser);
        // Engine 1 builds the search URL with the q parameter.
        assertEquals("http://cn.bing.com/search?q=天气", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getUserAgentString().contains("Windows"));

        // A second start finds consent already given, keeps the database and reloads the last
        // page.
        LaunchActivity again = BrowserStart.toBrowser();
        assertEquals("http://cn.bing.com/search?q=天气", shadowOf(page(again)).getLastLoadedUrl());
    }

    @Test
    public void adsAreBlockedListedAndUnlistedWhileTheFilterIsOn() {
        LaunchActivity browser = BrowserStart.toBrowser();
        WebView web = open(browser, GAME);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A non-null response blocks the request and records it, which the adblock screen then
        // lists; null lets a request through.
        assertNotNull(client.shouldInterceptRequest(web, AD));
        assertNull(client.shouldInterceptRequest(web, SPORTS));

        menu(browser).findViewById(R.id.ll_settings).performClick();
        SettingsActivity settings = AppStart.open(next(browser));
        ((RecyclerView) settings.findViewById(R.id.recycler)).getChildAt(3).performClick();
        AdblockActivity adblock = AppStart.open(next(settings));
        RecyclerView blocked = adblock.findViewById(R.id.rl_block);
        await(() -> blocked.getChildCount() == 1);
        assertEquals(AD, ((TextView) blocked.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        blocked.getChildAt(0).findViewById(R.id.im_delete).performClick();
        assertTrue(DbManager.getInstance().getBlockOperator().queryBlock().isEmpty());

        // Turning the filter off lets the same ad URL through.
        adblock.findViewById(R.id.switch_button).performClick();
        assertNull(client.shouldInterceptRequest(web, AD));
    }
}
