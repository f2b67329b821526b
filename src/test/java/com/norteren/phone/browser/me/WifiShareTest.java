/*
 * Runs Wi-Fi file sharing end to end against the app's real HTTP server. The test gives
 * Robolectric's WifiManager a connection on WIFI_IP, puts a file in the dsjbrowser folder and a
 * video in the media store through LocalMedia, then starts the server twice. The first start comes
 * from the remote access page, whose lifecycle opens and closes the server; the second comes from
 * the online tab's switch. While the switch's server runs, request talks to it over real HTTP and
 * listenToServer records its status callbacks, so listing, a two-file upload and a download are
 * each checked by their answers and by what the server reports.
 */
package com.norteren.phone.browser.me;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.AppStart;
import com.norteren.phone.browser.LocalMedia;
import com.norteren.phone.browser.MainActivity;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.ui.FtpActivity;
import com.tools.pp.httpserver.HttpServer;
import com.tools.pp.httpserver.OnStatusUpdateListener;
import com.tools.pp.httpserver.PPHttpSerMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sharing files over Wi-Fi: the remote access page (a 首页 video's 远程访问) and the online page's
 * switch start the app's HTTP server on the Wi-Fi address, and a browser lists, uploads and
 * downloads files of the shared folder.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiShareTest {

    /** A loopback address of its own stands in for the phone's Wi-Fi address. */
    private static final String WIFI_IP = "127.0.0.91";

    @Test
    public void theRemoteAccessPageShowsTheAddressAndTheSwitchSharesTheFolderOverHttp() throws Exception {
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        // The shadow WifiInfo carries the address the server's URL is built from, so WIFI_IP
        // appears in both address texts.
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName(WIFI_IP));
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(wifiInfo);
        // dsjbrowser under external storage is the shared folder: hello.txt is listed and served
        // from it and uploads land in it.
        File shared = new File(Environment.getExternalStorageDirectory(), "dsjbrowser");
        shared.mkdirs();
        Files.write(new File(shared, "hello.txt").toPath(), "hello from the phone".getBytes(StandardCharsets.UTF_8));
        LocalMedia.install();
        // One video in Movies gives the home tab a folder and a video whose more-sheet leads to
        // the remote access page.
        LocalMedia.video("Movies", "clip.mp4", 1_600_000_000L, 60_000);

        // 首页: a video's more-sheet, 远程访问, opens the page; it turns the server on and off again
        MainActivity main = AppStart.toMainScreen();
        // AppStart.start returns the controller, so the test can drive the page's lifecycle; the
        // server is open once the page has started.
        ActivityController<FtpActivity> ftp = AppStart.start(remoteAccess(main));
        assertTrue(PPHttpSerMgr.getInstance().isOpen());
        assertEquals("http://" + WIFI_IP + ":8080", ((TextView) ftp.get().findViewById(R.id.txt_ftp_addr)).getText().toString());
        // Taking the page through pause, stop and destroy closes the server, so the switch later
        // starts one of its own.
        ftp.pause().stop().destroy();
        assertTrue(!PPHttpSerMgr.getInstance().isOpen());

        main.setTabSelectIndex(1);
        AppStart.idle(500);
        main.findViewById(R.id.btn_switch_httpserver).performClick();
        String address = ((TextView) main.findViewById(R.id.btn_state_httpserver)).getText().toString();
        // The address is the Wi-Fi address with port 8080, the same as on the remote access page.
        assertEquals("http://" + WIFI_IP + ":8080", address);
        // The listener goes on only after the switch, because it is set on the server object the
        // switch created.
        List<String> heard = listenToServer();

        // The index page links each shared file under /files/.
        assertTrue(request(address + "/", null).contains("href=\"/files/hello.txt\""));

        String boundary = "----share";
        // Two parts both named file; each part's content ends with CRLF before the next boundary
        // line, and the last boundary carries the closing dashes.
        String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"电脑.txt\"\r\n"
                + "Content-Type: text/plain\r\n\r\nfrom the computer\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"second.txt\"\r\n"
                + "Content-Type: text/plain\r\n\r\nsecond file\r\n--" + boundary + "--\r\n";
        // Content type and body share one string split at the first bar; the boundary has no bar
        // in it, so the split falls right after the type.
        assertTrue(request(address + "/upload", "multipart/form-data; boundary=" + boundary + "|" + body).contains("已上传 2 个文件"));
        // The non-ASCII file name from the part header is kept as the saved file's name.
        assertEquals("from the computer", new String(Files.readAllBytes(new File(shared, "电脑.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals("second file", new String(Files.readAllBytes(new File(shared, "second.txt").toPath()), StandardCharsets.UTF_8));

        assertEquals("hello from the phone", request(address + "/files/hello.txt", null));
        // the server hears the download's end when it closes the file, just after the last byte
        for (int i = 0; i < 100 && !heard.contains("download hello.txt false"); i++) {
            Thread.sleep(20);
        }
        // heard.toString() as the message shows every recorded event when a check fails; each
        // upload must report its end, the first its start too, and progress must reach 100.
        assertTrue(heard.toString(), heard.contains("upload 电脑.txt true") && heard.contains("progress 100")
                && heard.contains("upload 电脑.txt false") && heard.contains("upload second.txt false"));
        assertTrue(heard.toString(), heard.contains("download hello.txt true") && heard.contains("download hello.txt false"));

        main.findViewById(R.id.btn_switch_httpserver).performClick();
        // Switching off empties the address text and closes the server.
        assertEquals("", ((TextView) main.findViewById(R.id.btn_state_httpserver)).getText().toString());
        assertTrue(!PPHttpSerMgr.getInstance().isOpen());
        LocalMedia.uninstall();
    }

    /** Opens the first folder of 首页, then its first video's more-sheet, and taps 远程访问. */
    private static Intent remoteAccess(MainActivity main) {
        RecyclerView folders = main.findViewById(R.id.video_list_recycle);
        // The folder list fills after the screen starts, so it is awaited before row 0 is tapped.
        AppStart.await(() -> folders.getAdapter().getItemCount() > 0);
        AppStart.row(folders, 0).performClick();
        AppStart.row(main.findViewById(R.id.video_child_recycle), 0).findViewById(R.id.v_img).performClick();
        AppStart.idle(100);
        // The more-sheet is the fragment tagged bottomSheet; its 远程访问 row is found by visible text
        // since no id is used.
        View sheet = ((Fragment) main.getSupportFragmentManager().findFragmentByTag("bottomSheet")).getView();
        ArrayList<View> rows = new ArrayList<>();
        sheet.findViewsWithText(rows, "远程访问", View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        // The caller starts this intent under its own controller instead of AppStart.open.
        return AppStart.startedActivity(main);
    }

    /** Puts a listener on the server that the switch started; it records what it hears. */
    private static List<String> listenToServer() throws Exception {
        // A CopyOnWriteArrayList, because the server calls back from its own threads while the
        // test thread reads the list.
        final List<String> heard = new CopyOnWriteArrayList<>();
        // mHttpd is private in PPHttpSerMgr, so it is read by reflection to reach the HttpServer
        // that takes the listener.
        Field field = PPHttpSerMgr.class.getDeclaredField("mHttpd");
        field.setAccessible(true);
        ((HttpServer) field.get(PPHttpSerMgr.getInstance())).setOnStatusUpdateListener(new OnStatusUpdateListener() {
            @Override
            public void onUploadingFile(File file, boolean start) {
                heard.add("upload " + file.getName() + " " + start);
            }

            @Override
            public void onDownloadingFile(File file, boolean start) {
                heard.add("download " + file.getName() + " " + start);
            }

            @Override
            public void onUploadingProgressUpdate(int p) {
                heard.add("progress " + p);
            }
        });
        return heard;
    }

    /** GET, or POST of "content type|body"; returns the answer's body. */
    private static String request(String url, String post) throws IOException {
        // A null post makes a GET; otherwise setDoOutput and writing the body make
        // HttpURLConnection send a POST.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (post != null) {
            // post must hold a bar: the content type is everything before the first one and the
            // body everything after it.
            int bar = post.indexOf('|');
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", post.substring(0, bar));
            try (OutputStream out = connection.getOutputStream()) {
                out.write(post.substring(bar + 1).getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any status other than 200 fails the test before the body is read.
        assertEquals(200, connection.getResponseCode());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The body is read to end of stream in 4096-byte chunks and decoded as UTF-8 only once
        // complete, so multibyte characters are never split.
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
        }
        connection.disconnect();
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
