// Stand-in for the com.hpplay LeLink SDK (not served by any registry). The real SDK finds and
// drives casting receivers over the network; this stand-in has no network side: binding succeeds, a
// search reports the stand-in TVs a run or test registered with addReceiver, and play/stop/disconnect
// reach that TV (LelinkServiceInfo), which keeps what it was asked to play. Listeners are called on
// the main thread.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class LelinkSourceSDK {

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<LelinkServiceInfo> receivers = new ArrayList<>();
    private boolean bound;
    private boolean browsing;
    private IBrowseListener browseListener;
    private LelinkServiceInfo playingReceiver;

    private LelinkSourceSDK() {
    }

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    /** Binds the SDK for the app {@code appId}; the listener is told the outcome. */
    public void bindSdk(Context context, String appId, String appSecret, final IBindSdkListener listener) {
        // The appId and appSecret are never checked and binding never fails in this stub, whereas
        // the LeLink SDK authorises the app with them and can report a failed bind.
        synchronized (this) {
            bound = true;
        }
        if (listener != null) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    listener.onBindCallback(true);
                }
            });
        }
    }

    public synchronized void unBindSdk() {
        bound = false;
        browsing = false;
        stopPlay();
    }

    /** The listener of later searches; null stops reporting. */
    public synchronized void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    /**
     * Starts searching: an unbound SDK reports BROWSE_ERROR_AUTH, a bound one reports the
     * receivers it knows (if any) and any announced while the search runs.
     */
    public synchronized void startBrowse() {
        if (!bound) {
            report(IBrowseListener.BROWSE_ERROR_AUTH, new ArrayList<LelinkServiceInfo>());
            return;
        }
        browsing = true;
        if (!receivers.isEmpty()) {
            report(IBrowseListener.BROWSE_SUCCESS, new ArrayList<>(receivers));
        }
    }

    public synchronized void stopBrowse() {
        browsing = false;
    }

    /** Plays local media (a file path or content Uri) on {@code receiver}. */
    public synchronized void startPlayMediaImmed(LelinkServiceInfo receiver, Uri uri, int mediaType) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setType(mediaType);
        info.setLocalPath(uri.toString());
        play(receiver, info);
    }

    /** Plays {@code url} on {@code receiver}; {@code localPlayer} is true for local media. */
    public synchronized void startPlayMediaImmed(LelinkServiceInfo receiver, String url, int mediaType, boolean localPlayer) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setType(mediaType);
        if (localPlayer) {
            info.setLocalPath(url);
        } else {
            info.setUrl(url);
        }
        play(receiver, info);
    }

    private void play(LelinkServiceInfo receiver, LelinkPlayerInfo info) {
        if (!bound || receiver == null) {
            return;
        }
        playingReceiver = receiver;
        receiver.setPlaying(info);
    }

    public synchronized void stopPlay() {
        if (playingReceiver != null) {
            playingReceiver.setPlaying(null);
            playingReceiver = null;
        }
    }

    /** Ends the connection to {@code receiver}, and so what plays on it. */
    public synchronized void disConnect(LelinkServiceInfo receiver) {
        if (receiver != null) {
            receiver.setPlaying(null);
        }
    }

    /** Stand-in only: a receiver appears on the network; a running search reports it. */
    public synchronized void addReceiver(LelinkServiceInfo receiver) {
        receivers.add(receiver);
        if (bound && browsing) {
            report(IBrowseListener.BROWSE_SUCCESS, new ArrayList<>(receivers));
        }
    }

    /** Stand-in only: a TV leaves the network; later searches do not report it. */
    public synchronized void removeReceiver(LelinkServiceInfo receiver) {
        receivers.remove(receiver);
    }

    private void report(final int resultCode, final List<LelinkServiceInfo> list) {
        final IBrowseListener listener = browseListener;
        if (listener == null) {
            return;
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                listener.onBrowse(resultCode, list);
            }
        });
    }

    private void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
