/*
 * Drives SearchViewModel and the browser's WebViewClient under Robolectric and checks what they
 * produce. Each test reopens the DbManager database and subscribes to WebLoadEvent on the shared
 * RxBus, so every URL the view model asks the browser to load lands in loaded, in posting order.
 * tearDown disposes that subscription so subscriptions from earlier tests don't pile up on the
 * process-wide bus. Search history is read straight from the search operator. The ad-filter test
 * builds LaunchActivity only to reach the client of the page's WebView.
 */
package com.norteren.phone.browser.browser;

import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.BlockBean;
import com.norteren.phone.browser.data.entity.QueryBean;
import com.norteren.phone.browser.data.entity.WebLoadEvent;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.mvvm.SearchViewModel;
import com.norteren.phone.browser.ui.LaunchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a search turns into (a URL or words, the engine, an empty box, incognito) and what the
 * browser's ad filter lets through.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAndAdBlockTest {

    /**
     * URLs from every WebLoadEvent in this test; the assertions compare the whole list, so an
     * extra, missing or reordered load fails them.
     */
    private final List<String> loaded = new ArrayList<>();
    private Disposable loads;
    private SearchViewModel search;

    @Before
    public void setUp() {
        // DbManager is a singleton kept across tests, so the previous test's connection is closed
        // before this test's application opens its own.
        DbManager.getInstance().closeConnection();
        DbManager.getInstance().init(RuntimeEnvironment.getApplication());
        loads = RxBus.getDefault().toObservable(WebLoadEvent.class).subscribe(event -> loaded.add(event.getUrl()));
        search = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(SearchViewModel.class);
    }

    @After
    public void tearDown() {
        loads.dispose();
    }

    /**
     * Titles of all stored queries in the order findAllQuery returns them, used to see what
     * saveToHistory and the search command stored.
     */
    private static List<String> searchHistory() {
        List<String> titles = new ArrayList<>();
        for (QueryBean bean : DbManager.getInstance().getSearchOperator().findAllQuery()) {
            titles.add(bean.getQueryTitle());
        }
        return titles;
    }

    @Test
    public void aUrlLoadsAsItIsAndWordsGoThroughTheChosenEngine() {
        search.executeSearch("www.example.com");
        search.executeSearch("https://m.example.com/a?b=1");
        search.executeSearch("天气 预报");
        // Each engine value gives one load; the expected list shows 9 matching no engine and
        // falling back to the same prefix as the searches made before any engine was set.
        for (int engine : new int[]{1, 2, 3, 9}) {
            SPUtils.getInstance().put("engine", engine);
            search.executeSearch("天气");
        }
        // The engine is still 9 here, so the default prefix is used; '+', '&', '#' and '%' are
        // escaped while spaces stay, e.g. "C++" becomes "C%2B%2B".
        search.executeSearch("C++ & C# 100%");
        assertEquals(Arrays.asList("http://www.example.com", "https://m.example.com/a?b=1",
                "https://www.baidu.com/s?wd=天气 预报", "http://cn.bing.com/search?q=天气",
                "http://www.sogou.com/web?query=天气", "https://www.so.com/s?q=天气",
                "https://www.baidu.com/s?wd=天气", "https://www.baidu.com/s?wd=C%2B%2B %26 C%23 100%25"), loaded);
    }

    @Test
    public void anEmptyBoxOrTheCancelLabelSearchesNothing() {
        // Whitespace-only input loads nothing and stores nothing.
        search.executeSearch("  ");
        search.keyWords.set("天气");
        // keyWords holds a word, but btCancelText is still at the view model's starting value, and
        // nothing loads from this click.
        search.searchOnClickCommand.execute();
        // With btCancelText switched, a blank keyWords still loads nothing.
        search.btCancelText.set("搜索");
        search.keyWords.set(" ");
        search.searchOnClickCommand.execute();
        search.editObservisitiliby.execute("3");
        assertTrue(loaded.isEmpty());
        assertTrue(searchHistory().isEmpty());
    }

    @Test
    public void incognitoSavesNoSearchAndASearchIsListedOnce() {
        // The save made while OpenHistory is true is dropped and the ones made while it is false
        // are kept, so true here means history is off.
        SPUtils.getInstance().put("OpenHistory", true);
        search.saveToHistory("天气");
        SPUtils.getInstance().put("OpenHistory", false);
        search.saveToHistory("新闻");
        // The same text saved twice leaves one row.
        search.saveToHistory("新闻");
        assertEquals(Arrays.asList("新闻"), searchHistory());
    }

    @Test
    public void theAdFilterBlocksAdNetworksAndListedUrlsWhileItIsOn() throws IOException {
        ActivityController<LaunchActivity> browser = Robolectric.buildActivity(LaunchActivity.class).setup();
        // The page's WebView is found as child 1 of fl_content, so changing the child order in
        // that layout breaks this lookup.
        WebView web = (WebView) ((ViewGroup) browser.get().findViewById(R.id.fl_content)).getChildAt(1);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The rule is inserted after the activity is up, and the third URL below is still blocked,
        // so the client consults the stored rules after this insert.
        DbManager.getInstance().getBlockOperator().insertBlock(new BlockBean("http://cdn.example/banner.js", null));

        for (String url : new String[]{"https://pos.baidu.com/s?id=1", "https://googleads.g.doubleclick.net/pagead/ads",
                "http://cdn.example/banner.js"}) {
            WebResourceResponse response = client.shouldInterceptRequest(web, url);
            // A blocked request gets a response whose stream is empty at once; a null response
            // means the WebView loads the URL normally.
            assertEquals(-1, response.getData().read());
        }
        // This host contains "doubleclick.net" yet passes, so matching takes more than that text
        // appearing in the URL.
        assertNull(client.shouldInterceptRequest(web, "https://notdoubleclick.net/ads.js"));
        // Same host as the stored rule but a different file passes, so a stored rule matches more
        // than the host.
        assertNull(client.shouldInterceptRequest(web, "http://cdn.example/logo.png"));
        // Only one rule was inserted, so a freshly opened database already holds two others.
        assertEquals(3, DbManager.getInstance().getBlockOperator().queryBlock().size());

        // The same client, not rebuilt, stops blocking once OpenAd is false, so the flag is read
        // per request.
        SPUtils.getInstance().put("OpenAd", false);
        assertNull(client.shouldInterceptRequest(web, "https://pos.baidu.com/s?id=1"));
        browser.pause().stop().destroy();
    }
}
