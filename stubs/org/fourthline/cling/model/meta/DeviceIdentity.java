// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): what
// identifies a device on the network, its unique device name (UDN).
package org.fourthline.cling.model.meta;

public class DeviceIdentity {

    private final String udn;

    public DeviceIdentity(String udn) {
        this.udn = udn;
    }

    @Override
    public String toString() {
        return udn;
    }
}
