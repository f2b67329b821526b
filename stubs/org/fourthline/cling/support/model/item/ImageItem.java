// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): a
// DIDL-Lite item of class object.item.imageItem: an image.
package org.fourthline.cling.support.model.item;

import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.Res;

public class ImageItem extends Item {

    public static final DIDLObject.Class CLASS = new DIDLObject.Class("object.item.imageItem");

    public ImageItem(String id, String parentID, String title, String creator, Res... resources) {
        super(id, parentID, title, creator, CLASS, resources);
    }
}
