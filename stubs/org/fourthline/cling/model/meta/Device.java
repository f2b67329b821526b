// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): a UPnP
// device with its identity, details and services. With no network side in this stand-in, devices
// are made in memory (e.g. by a test) and put into the Registry.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Device {

    private final DeviceIdentity identity;
    private final DeviceDetails details;
    private final List<Service> services;

    public Device(DeviceIdentity identity, DeviceDetails details, Service... services) {
        this.identity = identity;
        this.details = details;
        this.services = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(services)));
    }

    public DeviceIdentity getIdentity() {
        return identity;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public List<Service> getServices() {
        return services;
    }

    /** The first service of this type (or a later version of it), or null. */
    public Service findService(ServiceType serviceType) {
        for (Service service : services) {
            if (serviceType.implementsVersion(service.getServiceType())) {
                return service;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "Device " + identity + " (" + details.getFriendlyName() + ")";
    }
}
