// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): a service
// type of the UPnP Device Architecture namespace (schemas-upnp-org).
package org.fourthline.cling.model.types;

public class UDAServiceType extends ServiceType {

    public static final String DEFAULT_NAMESPACE = "schemas-upnp-org";

    /** Version 1 of {@code type}. */
    public UDAServiceType(String type) {
        this(type, 1);
    }

    public UDAServiceType(String type, int version) {
        super(DEFAULT_NAMESPACE, type, version);
    }
}
