// Stand-in for the com.hpplay LeLink SDK (not served by any registry): the SDK's list of UPnP
// actions, a plain raw list (the app uses it only as a List).
package com.hpplay.cybergarage.upnp;

import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "serial"})
public class ActionList extends ArrayList {

    public ActionList() {
    }
}
