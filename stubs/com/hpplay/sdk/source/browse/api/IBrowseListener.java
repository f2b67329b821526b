// Stand-in for the com.hpplay LeLink SDK (not served by any registry): told the result of a search
// for receivers.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {

    /** The SDK is not bound (not authorised): nothing can be searched. */
    int BROWSE_ERROR_AUTH = -1;
    /** Receivers were found; the list holds all receivers known so far. */
    int BROWSE_SUCCESS = 1;

    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
