// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): a service
// type of the UPnP Device Architecture namespace (schemas-upnp-org).
package org.fourthline.cling.model.types;

public class UDAServiceType extends ServiceType {

    /** Version 1 of {@code type}. */
    public UDAServiceType(String type) {
        super("schemas-upnp-org", type, 1);
    }
}
