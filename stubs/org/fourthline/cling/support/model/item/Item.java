// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): a
// DIDL-Lite item (a piece of media, as opposed to a container).
package org.fourthline.cling.support.model.item;

import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.Res;

public abstract class Item extends DIDLObject {

    protected Item(String id, String parentID, String title, String creator, DIDLObject.Class clazz, Res... resources) {
        super(id, parentID, title, creator, clazz, resources);
    }
}
