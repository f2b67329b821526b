/*
 * Drives the browser's home screen through Robolectric and checks each home page entry: its lists
 * fill from the served data, and a tapped row closes the opened page and has the browser load that
 * row's address. Each test starts from BrowserStart.toBrowser and opens a page with open. It waits
 * for a list to reach an exact row count with list, and ends each step with tapLoads, which also
 * returns the browser to its home page so the next entry can be tapped. The last test builds a
 * FastViewModel directly, with no activity, on a repository whose HTTP source fails the city
 * look-up.
 */
package com.norteren.phone.browser.discover;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.norteren.phone.browser.AppStart;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.browser.BrowserStart;
import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.CityBean;
import com.norteren.phone.browser.data.http.ApiService;
import com.norteren.phone.browser.data.http.HttpDataSourceImpl;
import com.norteren.phone.browser.data.source.HttpDataSource;
import com.norteren.phone.browser.database.DbDataSourceImpl;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.dialog.FindShareDialog;
import com.norteren.phone.browser.local.LocalDataSourceImpl;
import com.norteren.phone.browser.mvvm.FastViewModel;
import com.norteren.phone.browser.ui.FastActivity;
import com.norteren.phone.browser.ui.FindActivity;
import com.norteren.phone.browser.ui.LaunchActivity;
import com.norteren.phone.browser.ui.NavigationActivity;
import com.norteren.phone.browser.ui.news.WebDetailActivity;
import com.norteren.phone.browser.utils.RetrofitClient;
import com.norteren.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import static com.norteren.phone.browser.AppStart.await;
import static com.norteren.phone.browser.browser.BrowserStart.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The browser home page's discover feed and the pages it leads to (discover page, site navigation,
 * quick-info page, curated directories), each from the browser's launcher SplashActivity. Their
 * data comes from the outside-server stand-in; Robolectric's WebView stands in for the renderer.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {

    @After
    public void closeBrowsers() {
        // RxBus is process-wide: ended browsers no longer load the pages of later tests
        BrowserStart.close();
    }

    /** The page the browser shows, or null on its home page. */
    private static String page(LaunchActivity browser) {
        // BrowserStart.page gives null when no web page is shown; otherwise the shadow WebView's
        // last loaded URL is the address the browser was told to load, with nothing rendered.
        WebView web = BrowserStart.page(browser);
        return web == null ? null : shadowOf(web).getLastLoadedUrl();
    }

    /** Taps a view of a page opened from the browser: the page closes and the browser loads url. */
    private static void tapLoads(LaunchActivity browser, Activity opened, View view, String url) {
        view.performClick();
        // The checks come after AppStart.idle so that work queued by the click has run before the
        // page's finishing and the browser's address are read.
        AppStart.idle(100);
        assertTrue(opened.isFinishing());
        assertEquals(url, page(browser));
        // Tapping tv_web_home sends the browser back to its home page, so page() is null again and
        // the caller can tap the next home entry; every step of the tests relies on this.
        browser.findViewById(R.id.tv_web_home).performClick();
    }

    /** Taps a home page entry and opens the page it starts. */
    private static <T extends Activity> T open(LaunchActivity browser, int id) {
        // The entry starts an activity; next takes that intent from the browser and AppStart.open
        // brings it up as whatever type the caller assigns it to, so a wrong type fails there with
        // a ClassCastException.
        browser.findViewById(id).performClick();
        return AppStart.open(next(browser));
    }

    private static RecyclerView list(Activity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        // Waits until the adapter exists and holds exactly rows items, so a count of 12 passes
        // once the first page of data is in and 22 only after a second page; the idle afterwards
        // lets the list lay out its children, which getChildAt and
        // findViewHolderForAdapterPosition need.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        AppStart.idle(100);
        return list;
    }

    @Test
    public void theFeedPagesItsCardsAndTheDiscoverPageLoadsStarsAndSharesThem() {
        LaunchActivity browser = BrowserStart.toBrowser();
        // Cards start at adapter position 2, after two other rows; the first page brings ten
        // cards, so the list waits for 2 + 10 = 12 rows.
        RecyclerView home = list(browser, R.id.rv_home, 2 + 10);
        // findViewHolderForAdapterPosition is null for a row that is not bound, so position 2 is
        // scrolled to and laid out first.
        home.scrollToPosition(2);
        AppStart.idle(100);
        View card = home.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("秋天的第一杯热茶", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        card.findViewById(R.id.im_pic).performClick();
        AppStart.idle(100);
        assertEquals("http://find.cards.example/tea.html", page(browser));
        browser.findViewById(R.id.tv_web_home).performClick();
        // Scrolling toward the last of the twelve rows, position 11, makes the feed fetch more;
        // list then waits for 2 + 20 rows, which only a second page of ten cards can give.
        home.smoothScrollToPosition(11);
        list(browser, R.id.rv_home, 2 + 20);

        FindActivity find = open(browser, R.id.tv_home_find);
        // The discover page starts at the top, so getChildAt(1) is adapter position 1, the card
        // whose title is checked in the marker table.
        RecyclerView cards = list(find, R.id.recycler_view2, 25);
        View second = cards.getChildAt(1);
        second.findViewById(R.id.im_collect).performClick();
        // queryMarker is checked with no wait, so starring writes the title during the click
        // itself.
        assertTrue(DbManager.getInstance().getMarkerOperator().queryMarker("城市夜跑路线推荐"));

        second.findViewById(R.id.im_share).performClick();
        AppStart.idle(100);
        // getLatestDialog is the last dialog shown, so the share dialog must be the most recent
        // one.
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof FindShareDialog);
        assertEquals("城市夜跑路线推荐", ((TextView) share.findViewById(R.id.tv_name)).getText().toString());
        share.findViewById(R.id.rl_share).performClick();
        // Sharing saves the card's image as share1.jpg in the public Pictures directory; a
        // non-empty file shows it was written before the chooser went out.
        File image = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "share1.jpg");
        assertTrue(image.length() > 0);
        // The chooser wraps the actual send intent in EXTRA_INTENT, which carries the image type
        // and the saved file's URI.
        Intent chooser = shadowOf(find).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("share1.jpg"));

        // The discover page is still open here; tapping the first card's picture finishes it and
        // loads the same tea page as the home feed's card.
        tapLoads(browser, find, cards.getChildAt(0).findViewById(R.id.im_pic), "http://find.cards.example/tea.html");
    }

    @Test
    public void theNavigationPagesListTheirSitesAndLoadTheTappedOne() {
        LaunchActivity browser = BrowserStart.toBrowser();
        // Each navigation entry opens a NavigationActivity; the entry decides its title and which
        // sections it shows.
        NavigationActivity movies = open(browser, R.id.tv_nav_movie);
        assertEquals("影视导航", ((TextView) movies.findViewById(R.id.tv_compelete)).getText().toString());
        // The movie page fills three lists, a grid of 8, a middle row of 4 and a vertical list of
        // 5, each awaited at its exact count.
        list(movies, R.id.rl_grid, 8);
        list(movies, R.id.rl_middle, 4);
        RecyclerView footer = list(movies, R.id.rl_vertical, 5);
        // The footer's first row is a group whose first child is the tappable site.
        tapLoads(browser, movies, ((ViewGroup) footer.getChildAt(0)).getChildAt(0), "http://movie.nav.example/guide/weekend");

        NavigationActivity news = open(browser, R.id.tv_nav_news);
        assertEquals("新闻", ((TextView) news.findViewById(R.id.tv_compelete)).getText().toString());
        RecyclerView header = list(news, R.id.rl_grid, 8);
        // The news page shows no middle section, so only its grid is waited for.
        assertEquals(View.GONE, news.findViewById(R.id.rl_middle).getVisibility());
        tapLoads(browser, news, header.getChildAt(0), "http://news.nav.example/");
    }

    @Test
    public void theQuickInfoPageShowsTheLocalWeatherHoroscopeHeadlinesAndPicksAndLoadsThem() {
        LaunchActivity browser = BrowserStart.toBrowser();
        FastActivity fast = open(browser, R.id.ll_fast);
        TextView city = fast.findViewById(R.id.tv_city);
        TextView temperature = fast.findViewById(R.id.tv_ds);
        // The weather is only requested after a city is found, so a temperature text also means
        // the city is already set and needs no wait of its own.
        await(() -> temperature.getText().length() > 0);
        assertEquals("杭州", city.getText().toString());
        assertTrue(temperature.getText().toString().endsWith("℃"));
        // The horoscope arrives by a separate load and is awaited on its own.
        await(() -> ((TextView) fast.findViewById(R.id.tv_astro)).getText().length() > 0);
        list(fast, R.id.recycler_view2, 5);
        ViewPager books = fast.findViewById(R.id.vp_2);
        // The pager's pages appear after their data, so the first page's rl_movie list is looked
        // up only once the pager has a child, then awaited until it lays out rows.
        await(() -> books.getChildCount() > 0);
        RecyclerView picks = books.getChildAt(0).findViewById(R.id.rl_movie);
        await(() -> picks.getChildCount() > 0);
        tapLoads(browser, fast, picks.getChildAt(0), "http://book.nav.example/play/1/1");

        // A second quick-info page is opened because tapLoads finished the first one.
        FastActivity again = open(browser, R.id.ll_fast);
        // The history row loads a fixed Baidu search rather than a served address.
        tapLoads(browser, again, again.findViewById(R.id.rl_history), "https://www.baidu.com/s?wd=历史上的今天");
    }

    @Test
    public void theDirectoriesGameAndSportsPagesOpenTheirSites() {
        LaunchActivity browser = BrowserStart.toBrowser();
        Activity net = open(browser, R.id.ll_net);
        ViewPager groups = net.findViewById(R.id.vp);
        // The directory pager's pages are RecyclerViews themselves, so the first child is cast
        // directly and its first row is a site.
        await(() -> groups.getAdapter() != null && groups.getChildCount() > 0);
        AppStart.idle(100);
        tapLoads(browser, net, ((RecyclerView) groups.getChildAt(0)).getChildAt(0), "http://news.nav.example/");

        Activity movies = open(browser, R.id.ll_movie);
        // The movie and TV directories each list six rows; the second movie row and the fourth TV
        // row are tapped.
        tapLoads(browser, movies, list(movies, R.id.recycler, 6).getChildAt(1), "http://movie.nav.example/top");
        Activity tv = open(browser, R.id.ll_tv);
        tapLoads(browser, tv, list(tv, R.id.recycler, 6).getChildAt(3), "http://mobile.config.example/config/app/sports.html");

        Activity games = open(browser, R.id.tv_home_game);
        // The game page lists 8 + 1 = 9 rows; the row at adapter position 8 loads the game config
        // page rather than a game.
        tapLoads(browser, games, list(games, R.id.recycler, 8 + 1).getChildAt(1), "http://fun.games.example/match3");
        // Opened again because the tap finished the first game page.
        Activity more = open(browser, R.id.tv_home_game);
        RecyclerView rows = list(more, R.id.recycler, 8 + 1);
        // Position 8 lies below the screen, so it is scrolled into view and bound before its view
        // holder is fetched.
        rows.scrollToPosition(8);
        AppStart.idle(100);
        tapLoads(browser, more, rows.findViewHolderForAdapterPosition(8).itemView, "http://mobile.config.example/config/app/game.html");

        // The sports entry opens a WebDetailActivity with a WebView of its own, so that WebView is
        // checked rather than the browser's.
        WebDetailActivity sports = open(browser, R.id.tv_home_sports);
        WebView web = sports.findViewById(R.id.html_webview);
        assertEquals("http://mobile.config.example/config/app/sports.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aFailedCityLookUpLeavesTheWeatherOutAndTheRestLoads() {
        StandInServer.startAll();
        // The real HTTP source, on the shared Retrofit client, gets every call that the proxy does
        // not answer itself.
        HttpDataSource http = HttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(ApiService.class));
        List<String> calls = new ArrayList<>();
        // ip-api.com's answer when it cannot place the caller
        CityBean failed = new Gson().fromJson("{\"status\":\"fail\",\"message\":\"reserved range\",\"query\":\"127.0.0.1\"}", CityBean.class);
        // A dynamic proxy over HttpDataSource records each method name in calls, answers
        // getCityData with the parsed failure, and forwards everything else to http by reflection.
        HttpDataSource lookUpFails = (HttpDataSource) Proxy.newProxyInstance(HttpDataSource.class.getClassLoader(),
                new Class<?>[]{HttpDataSource.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    // For a method without arguments the proxy passes null args, which
                    // Method.invoke accepts as no arguments.
                    return "getCityData".equals(method.getName()) ? Observable.just(failed) : method.invoke(http, args);
                });
        // Clearing the repository first makes getInstance build one around lookUpFails; clearing
        // it again afterwards keeps later code from being handed this repository.
        BrowserRepository.destroyInstance();
        BrowserRepository repository = BrowserRepository.getInstance(lookUpFails, LocalDataSourceImpl.getInstance(), DbDataSourceImpl.getInstance());
        BrowserRepository.destroyInstance();

        FastViewModel fast = new FastViewModel(RuntimeEnvironment.getApplication(), repository);
        // A horoscope and five headlines show the view model's other loads finished, and by then
        // the city request has been made.
        await(() -> fast.astro.get() != null && fast.findItemViewModels.size() == 5);
        assertTrue(calls.contains("getCityData"));
        // Since the city failed, the weather was never requested, and city, temperature and
        // weather status all stay null.
        assertFalse(calls.contains("getWeatherData"));
        assertNull(fast.city.get());
        assertNull(fast.weatherDs.get());
        assertNull(fast.weatherStatus.get());
    }
}
