// Stand-in for the com.hpplay LeLink SDK (not served by any registry): a receiver that a search
// found. In this stand-in it is the TV itself, registered by a run or test; it keeps what it was
// asked to play.
package com.hpplay.sdk.source.browse.api;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;

public class LelinkServiceInfo {

    private final String name;
    private LelinkPlayerInfo playing;

    /** Stand-in only: a TV with this name, to be registered with LelinkSourceSDK.addReceiver. */
    public LelinkServiceInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Stand-in only: what the TV plays, or null. */
    public synchronized LelinkPlayerInfo getPlaying() {
        return playing;
    }

    /** Stand-in only: the SDK hands the TV what to play (null: stop). */
    public synchronized void setPlaying(LelinkPlayerInfo playing) {
        this.playing = playing;
    }
}
