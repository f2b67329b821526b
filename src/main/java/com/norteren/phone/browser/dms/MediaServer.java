/*
 * Turns a local media path into an HTTP address that a DLNA renderer on the same Wi-Fi can fetch,
 * and runs the single embedded Jetty server behind those addresses. urlFor looks the path up in
 * MediaStore to get the row id and starts the server lazily through start(). It then builds the
 * URL from the Wi-Fi IPv4 address, PORT and that id, and the servlets registered in start() serve
 * it. The server is a static singleton that nothing here stops.
 */
package com.norteren.phone.browser.dms;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.MediaStore;
import android.text.format.Formatter;

import com.norteren.phone.browser.App;
import com.norteren.phone.browser.mvvm.ScanDeviceViewModel;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * The phone's media server for DLNA renderers (Jetty): /video/ID and /audio/ID give the file of
 * that MediaStore row (VideoResourceServlet, AudioResourceServlet).
 */
public class MediaServer {

    public static final int PORT = 8192;

    /**
     * Null until the first successful start(). It is assigned only after Jetty has started, so a
     * failed start is tried again on the next call.
     */
    private static Server server;

    /**
     * The address a TV fetches {@code url} from: a local video or audio file that MediaStore knows
     * is served by this server (started on first use) at the phone's Wi-Fi address; anything else
     * is returned as it is.
     */
    public static String urlFor(String url, int type) {
        // Null and remote URLs are not local files, so they pass through unchanged.
        if (url == null || !url.startsWith("/")) {
            return url;
        }
        boolean audio = type == ScanDeviceViewModel.AUDIO_TYPE;
        Uri table = audio ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // The lookup matches the DATA column exactly, so url must be the absolute path as
        // MediaStore stores it.
        Cursor cursor = App.mainApplication.getContentResolver().query(table, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{url}, null);
        if (cursor == null) {
            return url;
        }
        try {
            // If no row matches, the file is unknown to MediaStore: the path is returned and the
            // server is not started.
            if (!cursor.moveToFirst()) {
                return url;
            }
            start();
            WifiManager wifi = (WifiManager) App.mainApplication.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String ip = Formatter.formatIpAddress(wifi.getConnectionInfo().getIpAddress());
            return "http://" + ip + ":" + PORT + (audio ? "/audio/" : "/video/") + cursor.getLong(0);
        } catch (Exception e) {
            return url;
        } finally {
            cursor.close();
        }
    }

    /**
     * Synchronized so that two first calls at once cannot start two servers on the same port.
     */
    private static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(VideoResourceServlet.class, "/video/*");
        context.addServlet(AudioResourceServlet.class, "/audio/*");
        Server started = new Server(PORT);
        started.setHandler(context);
        started.start();
        server = started;
    }
}
