// Stand-in for the com.hpplay LeLink SDK (not served by any registry): a receiver (TV, box) that a
// search found.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {

    private final String name;

    /** Stand-in only: a receiver with this name, to be announced with LelinkSourceSDK.addReceiver. */
    public LelinkServiceInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
