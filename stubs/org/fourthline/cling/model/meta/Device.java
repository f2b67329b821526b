// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): a UPnP
// device with its identity, details and services. With no network side in this stand-in, devices
// (stand-in TVs) are made in memory by a run or test and registered with the Registry.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

public class Device {

    private final DeviceIdentity identity;
    private final DeviceDetails details;
    private final Service[] services;

    public Device(DeviceIdentity identity, DeviceDetails details, Service... services) {
        this.identity = identity;
        this.details = details;
        this.services = services;
    }

    public DeviceIdentity getIdentity() {
        return identity;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    /** The first service of this type (or a later version of it), or null. */
    public Service findService(ServiceType serviceType) {
        // Only this device's own services are searched; Cling's Device also looks through its
        // embedded devices.
        for (Service service : services) {
            if (serviceType.implementsVersion(service.getServiceType())) {
                return service;
            }
        }
        return null;
    }
}
