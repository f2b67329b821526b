/*
 * Exercises each DbManager operator and the Injection repository against a fresh app-db per test:
 * search queries, page history, bookmarks, ad-block rules, downloads and secret videos. The helper
 * builders fill only the fields the checks need. Several tests close and reopen DbManager
 * mid-test, so their reads come from the stored rows and show that changes persisted. Across the
 * tests, duplicates collapse on one key each (query text, bookmark title, rule text, video display
 * name) and lists come back newest first.
 */
package com.norteren.phone.browser.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.norteren.phone.browser.app.Injection;
import com.norteren.phone.browser.data.entity.BlockBean;
import com.norteren.phone.browser.data.entity.FileDownloadBean;
import com.norteren.phone.browser.data.entity.HistoryBean;
import com.norteren.phone.browser.data.entity.MarkerBean;
import com.norteren.phone.browser.data.entity.QueryBean;
import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.database.db.DbManager;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's stored data (app-db), reached as the screens reach it: through DbManager's operators
 * and the repository that Injection builds.
 */
@RunWith(RobolectricTestRunner.class)
public class StoredDataTest {

    /**
     * One hour in milliseconds, used to space the timestamps of stored rows.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    private Context context;
    private BrowserRepository repository;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Each test has a fresh application: drop the database the process-wide DbManager opened
        // for the previous one before opening this one's.
        DbManager.getInstance().closeConnection();
        DbManager.getInstance().init(context);
        repository = Injection.provideDemoRepository();
    }

    @Test
    public void searchHistoryIsListedNewestFirstWithoutRepeatsAndCleared() {
        long now = System.currentTimeMillis();
        repository.insertSearchBean(query("weather", now - 2 * HOUR));
        repository.insertSearchBean(query("news", now - HOUR));
        // Repeating "weather" with a newer time leaves a single row for it, and that row sorts as
        // the newest.
        repository.insertSearchBean(query("weather", now));

        List<QueryBean> history = repository.querySearchHistory();
        assertEquals(2, history.size());
        assertEquals("weather", history.get(0).queryTitle);
        assertEquals("news", history.get(1).queryTitle);

        repository.cleanAllSearchHistory();
        assertTrue(repository.querySearchHistory().isEmpty());
    }

    @Test
    public void pageHistoryIsSavedListedNewestFirstAndCleared() {
        long now = System.currentTimeMillis();
        // Inserted oldest first, so the newest-first order must come from the query, not from
        // insertion.
        DbManager.getInstance().getHistroyOperator().insertHistory(page("older", now - 48 * HOUR));
        DbManager.getInstance().getHistroyOperator().insertHistory(page("newer", now));

        List<HistoryBean> history = repository.queryHistory();
        assertEquals(2, history.size());
        assertEquals("newer", history.get(0).title);
        assertEquals("https://site.example/older", history.get(1).getUrl());

        repository.cleanWatchHistory();
        assertTrue(repository.queryHistory().isEmpty());
    }

    @Test
    public void bookmarksAreAddedOncePerTitleFoundByTitleDeletedAndKeptOverReopen() {
        DbManager.getInstance().getMarkerOperator().insertMarker(marker("Docs", "https://docs.example/"));
        // A second bookmark with the same title but another URL is not added, so the count stays
        // at one per title.
        DbManager.getInstance().getMarkerOperator().insertMarker(marker("Docs", "https://docs.example/other"));
        DbManager.getInstance().getMarkerOperator().insertMarker(marker("Mail", "https://mail.example/"));

        assertEquals(2, repository.queryAllMarker().size());
        assertTrue(DbManager.getInstance().getMarkerOperator().queryMarker("Docs"));

        // The screens delete with a new bean that only carries the title.
        DbManager.getInstance().getMarkerOperator().deleteMarker(marker("Docs", null));
        // The delete matched on title alone, since the bean's URL was null.
        assertFalse(DbManager.getInstance().getMarkerOperator().queryMarker("Docs"));

        // Reopening shows the delete persisted and Mail was untouched.
        DbManager.getInstance().closeConnection();
        DbManager.getInstance().init(context);
        List<MarkerBean> markers = repository.queryAllMarker();
        assertEquals(1, markers.size());
        assertEquals("https://mail.example/", markers.get(0).getMarkerUrl());

        repository.deleteMarkers(markers);
        assertTrue(repository.queryAllMarker().isEmpty());
    }

    @Test
    public void adBlockRulesAreStoredOnceFoundAndDeleted() {
        DbManager.getInstance().getBlockOperator().insertBlock(new BlockBean("ads.example", null));
        // The repeated rule text is ignored, leaving two rows.
        DbManager.getInstance().getBlockOperator().insertBlock(new BlockBean("ads.example", null));
        DbManager.getInstance().getBlockOperator().insertBlock(new BlockBean("track.example", null));

        assertEquals(2, DbManager.getInstance().getBlockOperator().queryBlock().size());
        assertTrue(DbManager.getInstance().getBlockOperator().queryBlockIsExiste("ads.example"));

        // Deleting with a new bean carrying only the rule text removes that rule and leaves the
        // other.
        DbManager.getInstance().getBlockOperator().deleteBlock(new BlockBean("ads.example", null));
        assertFalse(DbManager.getInstance().getBlockOperator().queryBlockIsExiste("ads.example"));
        assertTrue(DbManager.getInstance().getBlockOperator().queryBlockIsExiste("track.example"));
    }

    @Test
    public void downloadsAreSavedUpdatedListedLatestFirstAndRemoved() {
        // The lastModified values decide the order: b.zip at 2000 lists before a.zip at 1000.
        FileDownloadBean older = download("https://files.example/a.zip", 1000L);
        FileDownloadBean newer = download("https://files.example/b.zip", 2000L);
        DbManager.getInstance().getDownLoadOperator().insertDownload(older);
        DbManager.getInstance().getDownLoadOperator().insertDownload(newer);

        older.setDownloadProgress(100);
        older.setIsFinished(true);
        older.setIsDownloading(false);
        // The update writes the new progress and flags onto a.zip's existing row.
        DbManager.getInstance().getDownLoadOperator().updateSingleDownload(older);

        // Read in a new session so the rows come from the database, not from cached objects.
        DbManager.getInstance().closeConnection();
        DbManager.getInstance().init(context);
        List<FileDownloadBean> downloads = repository.queryDownLoad();
        assertEquals(2, downloads.size());
        assertEquals("https://files.example/b.zip", downloads.get(0).getDownloadUrl());
        FileDownloadBean finished = downloads.get(1);
        assertEquals(100, finished.getDownloadProgress());
        assertTrue(finished.getIsFinished());
        assertFalse(finished.getIsDownloading());
        // Lookup by URL finds one row, so the update did not insert a second.
        assertEquals(1, DbManager.getInstance().getDownLoadOperator()
                .queyIsHaveExists("https://files.example/a.zip").size());

        // Deleting the bean read back from the database removes one row and leaves b.zip.
        repository.deleteDownload(Arrays.asList(finished));
        assertEquals(1, repository.queryDownLoad().size());
    }

    @Test
    public void secretVideoIsSavedOncePerNameAndFoundByName() {
        VideoInfoData clip = new VideoInfoData();
        clip.id = 42;
        clip.data = "/sdcard/Movies/clip.mp4";
        clip.displayName = "clip.mp4";
        clip.duration = 61000;
        clip.secret = true;
        DbManager.getInstance().getSecretOperator().insertSecretVideo(clip);

        VideoInfoData sameName = new VideoInfoData();
        sameName.id = 43;
        sameName.displayName = "clip.mp4";
        // A different id under an existing display name is not stored; after reopening only clip's
        // row, with id 42, remains.
        DbManager.getInstance().getSecretOperator().insertSecretVideo(sameName);

        VideoInfoData other = new VideoInfoData();
        other.displayName = "other.mp4";
        // The lookup matches by display name, so sameName is found through clip's row and
        // other.mp4 is not.
        assertTrue(DbManager.getInstance().getSecretOperator().querySecret(sameName));
        assertFalse(DbManager.getInstance().getSecretOperator().querySecret(other));

        DbManager.getInstance().closeConnection();
        DbManager.getInstance().init(context);
        List<VideoInfoData> secret = DbManager.getInstance().getSecretOperator().queryVideoData();
        assertEquals(1, secret.size());
        assertEquals(42, secret.get(0).getId());
        // getUri returns the path stored in data.
        assertEquals("/sdcard/Movies/clip.mp4", secret.get(0).getUri());
        assertEquals(61000, secret.get(0).getDuration());
        assertTrue(secret.get(0).getSecret());
    }

    private static QueryBean query(String text, long time) {
        QueryBean bean = new QueryBean();
        bean.queryTitle = text;
        bean.pushTime = new Date(time);
        return bean;
    }

    private static HistoryBean page(String title, long time) {
        HistoryBean bean = new HistoryBean();
        bean.title = title;
        bean.url = "https://site.example/" + title;
        bean.PushTime = new Date(time);
        return bean;
    }

    private static MarkerBean marker(String title, String url) {
        MarkerBean bean = new MarkerBean();
        bean.setMarkerTitle(title);
        bean.setMarkerUrl(url);
        // Every bookmark gets the current time, so these tests don't rely on bookmark order by
        // time.
        bean.setPushTime(new Date());
        return bean;
    }

    private static FileDownloadBean download(String url, long lastModified) {
        FileDownloadBean bean = new FileDownloadBean();
        bean.setDownloadUrl(url);
        // The file name is the text after the last slash, e.g. "a.zip".
        bean.setFileName(url.substring(url.lastIndexOf('/') + 1));
        bean.setIsDownloading(true);
        bean.setLastModified(lastModified);
        return bean;
    }
}
