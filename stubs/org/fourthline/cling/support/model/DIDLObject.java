// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): an object
// of a DIDL-Lite content description (an item or container) with its resources.
package org.fourthline.cling.support.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class DIDLObject {

    /** The UPnP class of an object, e.g. object.item.videoItem. */
    public static class Class {

        private final String value;

        public Class(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final String id;
    private final String parentID;
    private final String title;
    private final String creator;
    /** Whether the object may not be changed by control points. */
    private final boolean restricted = true;
    private final Class clazz;
    private final List<Res> resources;

    protected DIDLObject(String id, String parentID, String title, String creator, Class clazz, Res... resources) {
        this.id = id;
        this.parentID = parentID;
        this.title = title;
        this.creator = creator;
        this.clazz = clazz;
        this.resources = new ArrayList<>(Arrays.asList(resources));
    }

    public String getId() {
        return id;
    }

    public String getParentID() {
        return parentID;
    }

    public String getTitle() {
        return title;
    }

    public String getCreator() {
        return creator;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public Class getClazz() {
        return clazz;
    }

    /** The first resource, or null when there is none. */
    public Res getFirstResource() {
        return resources.isEmpty() ? null : resources.get(0);
    }
}
