// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): the
// descriptive details of a device.
package org.fourthline.cling.model.meta;

public class DeviceDetails {

    private final String friendlyName;

    public DeviceDetails(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    /** The name the device shows to people, e.g. "Living room TV". */
    public String getFriendlyName() {
        return friendlyName;
    }
}
