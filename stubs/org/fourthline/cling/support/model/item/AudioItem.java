// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): a
// DIDL-Lite item of class object.item.audioItem: a piece of audio.
package org.fourthline.cling.support.model.item;

import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.Res;

public class AudioItem extends Item {

    public static final DIDLObject.Class CLASS = new DIDLObject.Class("object.item.audioItem");

    public AudioItem(String id, String parentID, String title, String creator, Res... resources) {
        super(id, parentID, title, creator, CLASS, resources);
    }
}
