/*
 * Exercises the app's downloads end to end: they start from the download page, from a browser file
 * link, or directly through DownloadHelper.start, and their progress bars, saved bytes, database
 * records and list rows are checked. Two mechanisms decide when bytes arrive. slowGuide's loopback
 * socket withholds the second half of the body until a latch is counted down. holdDownloads swaps
 * the AsyncTask executor so tasks queue in the downloads list until runDownloads drains them.
 * Every saved file is compared with served(), and closeScreens resets the shared downloadList so
 * one test's entries never count in the next.
 */
package com.norteren.phone.browser.bookmarks;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.AppStart;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.browser.BrowserStart;
import com.norteren.phone.browser.data.entity.FileDownloadBean;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.ui.DownloadActivity;
import com.norteren.phone.browser.ui.DownloadListActivity;
import com.norteren.phone.browser.ui.LaunchActivity;
import com.norteren.phone.browser.utils.DownloadHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static com.norteren.phone.browser.AppStart.await;
import static com.norteren.phone.browser.browser.BrowserStart.menu;
import static com.norteren.phone.browser.browser.BrowserStart.next;
import static com.norteren.phone.browser.browser.BrowserStart.open;
import static com.norteren.phone.browser.browser.BrowserStart.page;
import static com.norteren.phone.browser.browser.BrowserStart.row;
import static com.norteren.phone.browser.browser.BrowserStart.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Downloads from the outside-server stand-in (and a slow server of the test's own): the download manager (the browser menu's 下载), the
 * download-from-URL page and the browser's own file links; pause and resume, at most three at
 * once, and deleting.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    private static final String GUIDE = "http://cdn.example/files/guide.txt";
    /**
     * The deletion test treats downloads of this URL as failing and retries one of them.
     */
    private static final String MISSING = "http://cdn.example/files/missing.txt";

    /** The downloads started, held until the test runs them (see {@link #runDownloads}). */
    private final List<Runnable> downloads = new ArrayList<>();

    @After
    public void closeScreens() {
        BrowserStart.close();
        // downloadList is static, so entries left by one test would count against the
        // three-download limit in the next.
        DownloadHelper.downloadList.clear();
    }

    private static byte[] served() throws IOException {
        // A relative path, resolved against the working directory the tests run in.
        return Files.readAllBytes(Paths.get("stubs/server/data/cdn.example/files/guide.txt"));
    }

    private static List<FileDownloadBean> records() {
        return DbManager.getInstance().getDownLoadOperator().queryDownload();
    }

    /** Holds the downloads that start from now on until runDownloads. */
    private void holdDownloads() {
        // From here on, every AsyncTask execute call only appends its Runnable to the list, so no
        // download makes progress until runDownloads.
        ShadowPausedAsyncTask.overrideExecutor(downloads::add);
    }

    /** Runs the downloads held so far and lets the app take their results. */
    private void runDownloads() {
        // Taking from the front runs tasks in the order they were started, and re-checking isEmpty
        // also drains any task queued while another runs.
        while (!downloads.isEmpty()) {
            downloads.remove(0).run();
        }
        AppStart.idle(100);
    }

    /**
     * Serves guide.txt's bytes from a server of the test's own on loopback: its length and first half
     * at once, the rest once {@code rest} is counted down.
     */
    private static String slowGuide(CountDownLatch rest) throws IOException {
        // Port 0 takes any free port, and backlog 1 fits the single client. Binding to loopback
        // keeps the server local.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        byte[] body = served();
        Thread thread = new Thread(() -> {
            // Naming the server in the try-with-resources closes both sockets after the one
            // response; accept blocks this thread until the app connects.
            try (ServerSocket closed = server; Socket client = server.accept()) {
                BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
                // Reads up to the blank line that ends the request headers. If the client hangs up
                // first, readLine returns null, and the resulting exception is swallowed by the
                // catch below.
                while (!request.readLine().isEmpty()) {
                    // the request's headers
                }
                OutputStream out = client.getOutputStream();
                // Content-Length gives the full length, so after the first half the client knows
                // the file is incomplete. For example, a 1001-byte body goes out as 500 bytes,
                // then 501.
                out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes());
                out.write(body, 0, body.length / 2);
                out.flush();
                // Blocks until the test counts down, which lets the test read progress
                // mid-download.
                rest.await();
                out.write(body, body.length / 2, body.length - body.length / 2);
            } catch (Exception ignored) {
            }
        });
        // A daemon thread, so a latch that is never released does not keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
        // The URL is built from the bound address and chosen port; the server ignores the path it
        // is asked for.
        return "http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/guide.txt";
    }

    /** The browser hands a file link to the download list, which opens; its rows once there are that many. */
    private static RecyclerView downloadLink(LaunchActivity browser, String url, int rows) {
        // The listener's arguments are url, user agent, content disposition, MIME type and content
        // length.
        shadowOf(page(browser)).getDownloadListener().onDownloadStart(url, "", null, "text/plain", 0);
        DownloadListActivity list = open(next(browser));
        RecyclerView recycler = list.findViewById(R.id.rv_download);
        await(() -> recycler.getChildCount() == rows);
        return recycler;
    }

    /**
     * Covers the download page flow: empty list, a new download from a URL, mid-download progress
     * in two places, completion, the history row and the open action.
     */
    @Test
    public void aFileTypedInDownloadsWithItsProgressEndsAsARecordAndOpens() throws IOException {
        LaunchActivity browser = BrowserStart.toBrowser();
        menu(browser, R.id.ll_download);
        DownloadListActivity list = open(next(browser));
        assertTrue(list.findViewById(R.id.tv_empty).isShown());
        list.findViewById(R.id.tv_new).performClick();
        DownloadActivity download = open(next(list));

        // One countDown releases the withheld second half.
        CountDownLatch rest = new CountDownLatch(1);
        ((EditText) download.findViewById(R.id.edit_url)).setText(slowGuide(rest));
        download.findViewById(R.id.btn_download).performClick();
        ProgressBar progress = download.findViewById(R.id.down_progress_bar);
        // Some progress means the first half has arrived while the rest is still held back.
        await(() -> progress.getProgress() > 0);
        // while it runs, the download list fills the row's bar up to the file's length
        menu(browser, R.id.ll_download);
        RecyclerView running = ((DownloadListActivity) open(next(browser))).findViewById(R.id.rv_download);
        await(() -> running.getChildCount() == 1);
        ProgressBar bar = running.getChildAt(0).findViewById(R.id.download_progress);
        await(() -> bar.getProgress() > 0);
        // The row's bar counts bytes, so its max is the full Content-Length, unlike the page's
        // bar, which ends at 100.
        assertEquals(served().length, bar.getMax());
        // Below max proves the list shows a partial count while the latch still holds the rest.
        assertTrue(bar.getProgress() < bar.getMax());
        rest.countDown();
        await(() -> progress.getProgress() == 100);
        assertTrue(((TextView) download.findViewById(R.id.down_pro)).getText().toString().startsWith("100%"));
        String path = ((TextView) download.findViewById(R.id.down_path)).getText().toString();
        assertArrayEquals(served(), Files.readAllBytes(Paths.get(path)));
        RecyclerView history = download.findViewById(R.id.history_list);
        // The second condition waits until the row has a name view, not only a child.
        await(() -> history.getChildCount() == 1 && history.getChildAt(0).findViewById(R.id.download_record_name) != null);
        assertEquals(Arrays.asList("guide.txt"), texts(history, R.id.download_record_name));
        assertTrue(records().get(0).getIsFinished());

        download.findViewById(R.id.down_open).performClick();
        // The started intent wraps the view intent in EXTRA_INTENT; the inner intent carries the
        // action and MIME type.
        Intent open = shadowOf(download).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("text/plain", open.getType());
    }

    @Test
    public void aDownloadPausesResumesAndAtMostThreeRunAtOnce() throws IOException {
        // Holding starts before the link is handed over, so the download cannot finish before it
        // is paused.
        holdDownloads();
        LaunchActivity browser = BrowserStart.toBrowser();
        // A page must be showing, because page(browser) is null at home and the link goes through
        // that page's listener.
        BrowserStart.load(browser, "http://mobile.config.example/config/app/game.html");
        RecyclerView rows = downloadLink(browser, GUIDE, 1);
        View row = rows.getChildAt(0);

        // Tapping a running row pauses it, and its speed text becomes 暂停.
        row.performClick();
        AppStart.idle(100);
        assertEquals("暂停", ((TextView) row.findViewById(R.id.download_speed)).getText().toString());
        // The held task runs after the pause, and the record ends neither downloading nor
        // finished.
        runDownloads();
        assertFalse(records().get(0).getIsDownloading());
        assertFalse(records().get(0).getIsFinished());

        // A second tap resumes it, making it the only entry in downloadList.
        row.performClick();
        assertEquals(1, DownloadHelper.downloadList.size());
        // The same URL again is refused with null and the 已在下载列表中 toast.
        assertNull(DownloadHelper.start(browser, GUIDE, "guide.txt"));
        assertEquals("已在下载列表中", ShadowToast.getTextOfLatestToast());
        // The query string makes the second URL distinct, bringing the count to three, so the
        // fourth start is refused and only three records exist.
        DownloadHelper.start(browser, MISSING, "missing.txt");
        DownloadHelper.start(browser, MISSING + "?again", "missing-again.txt");
        assertNull(DownloadHelper.start(browser, "http://cdn.example/files/fourth.txt", "fourth.txt"));
        assertEquals("下载数达最大限制", ShadowToast.getTextOfLatestToast());
        assertEquals(3, records().size());

        // Running the queue lets the resumed guide download finish; queyIsHaveExists looks records
        // up by URL.
        runDownloads();
        await(() -> texts(rows, R.id.download_record_name).contains("guide.txt"));
        FileDownloadBean guide = DbManager.getInstance().getDownLoadOperator().queyIsHaveExists(GUIDE).get(0);
        assertArrayEquals(served(), Files.readAllBytes(Paths.get(guide.getFilePath())));
    }

    @Test
    public void aFileInTheDownloadFolderIsListedAlsoWithoutRecords() throws IOException {
        LaunchActivity browser = BrowserStart.toBrowser();
        File folder = new File(Environment.getExternalStorageDirectory(), "dsjbrowser");
        // mkdirs creates the folder, which may not exist yet in a fresh run's storage.
        folder.mkdirs();
        // Written straight to disk with no database record.
        Files.write(new File(folder, "saved.txt").toPath(), served());
        menu(browser, R.id.ll_download);
        DownloadListActivity list = open(next(browser));
        RecyclerView rows = list.findViewById(R.id.rv_download);
        await(() -> rows.getChildCount() == 1);
        assertEquals(Arrays.asList("saved.txt"), texts(rows, R.id.download_record_name));
        assertFalse(list.findViewById(R.id.tv_empty).isShown());
    }

    @Test
    public void deletingRemovesOnlyTheRowsChosenWithTheirFilesRecordsAndRunningDownloads() {
        holdDownloads();
        LaunchActivity browser = BrowserStart.toBrowser();
        // Both run to the end: guide is saved, and missing is left as a failed record, giving two
        // rows.
        DownloadHelper.start(browser, GUIDE, "guide.txt");
        DownloadHelper.start(browser, MISSING, "missing.txt");
        runDownloads();
        File guide = new File(DbManager.getInstance().getDownLoadOperator().queyIsHaveExists(GUIDE).get(0).getFilePath());
        assertTrue(guide.exists());
        menu(browser, R.id.ll_download);
        DownloadListActivity list = open(next(browser));
        RecyclerView rows = list.findViewById(R.id.rv_download);
        await(() -> rows.getChildCount() == 2);
        // the failed download is tried again, and deleted while it runs
        row(rows, "missing.txt").performClick();
        assertEquals(1, DownloadHelper.downloadList.size());

        // A long click enters selection with guide, and cancel leaves it, so guide is not among
        // the rows chosen.
        row(rows, "guide.txt").performLongClick();
        AppStart.idle(100);
        list.findViewById(R.id.tv_cancel).performClick();
        // Only missing is selected this time, so the delete bar acts on that row alone.
        row(rows, "missing.txt").performLongClick();
        AppStart.idle(100);
        assertTrue(list.findViewById(R.id.rl_delete).isShown());
        list.findViewById(R.id.tv_delete).performClick();
        // The retried task runs only after deletion, and downloadList still ends empty.
        runDownloads();

        assertTrue(DownloadHelper.downloadList.isEmpty());
        assertEquals(Arrays.asList("guide.txt"), texts(rows, R.id.download_record_name));
        assertEquals(1, records().size());
        // The row that was not chosen keeps its file and its record.
        assertTrue(guide.exists());
    }
}
