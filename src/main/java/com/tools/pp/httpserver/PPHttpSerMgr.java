/*
 * Holds one process-wide instance that starts and stops an HttpServer on port 8080 and reports its
 * address as a URL. openHttpServer must run first, because it stores the Context that
 * getWifiIpAddress reads. isOpen is set when a start is attempted and cleared on stop or when
 * start throws.
 */
package com.tools.pp.httpserver;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import java.io.File;
import java.io.IOException;

public class PPHttpSerMgr {

    private HttpServer mHttpd = null;
    private boolean isOpen = false;
    private static PPHttpSerMgr inst = new PPHttpSerMgr();
    private Context context = null;

    private PPHttpSerMgr() {
    }

    public static PPHttpSerMgr getInstance() {
        return inst;
    }

    private String getWifiIpAddress() {
        WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ipAddr = wifiInfo.getIpAddress();
        return Formatter.formatIpAddress(ipAddr);
    }

    public String getServerIPAddr() {
        return "http://" + getWifiIpAddress() + ":8080";
    }

    /**
     * isOpen is raised before start and lowered again if start throws IOException, so afterwards
     * it reflects whether the server came up.
     */
    public void openHttpServer(Context mctx) {
        context = mctx;
        isOpen = true;
        // Listens on the Wi-Fi address that getServerIPAddr shows (loopback without Wi-Fi).
        String ip = getWifiIpAddress();
        mHttpd = new HttpServer("0.0.0.0".equals(ip) ? "127.0.0.1" : ip, 8080);
        // Every callback is empty, so status events from the server are discarded.
        mHttpd.setOnStatusUpdateListener(new OnStatusUpdateListener() {

            @Override
            public void onUploadingFile(final File file, final boolean start) {
            }

            @Override
            public void onDownloadingFile(final File file, final boolean start) {
            }

            @Override
            public void onUploadingProgressUpdate(final int p) {

            }
        });

        try {
            mHttpd.start();
        } catch (IOException e) {
            isOpen = false;
            e.printStackTrace();
        }
    }

    /**
     * Can be called before openHttpServer; the null check then skips stopping.
     */
    public void stopServer() {
        isOpen = false;
        if (mHttpd != null) {
            mHttpd.stop();
        }
    }

    public boolean isOpen() {
        return isOpen;
    }
}
