// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): told when
// devices appear in or leave the registry.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

public interface RegistryListener {

    void deviceAdded(Registry registry, Device device);

    void deviceRemoved(Registry registry, Device device);
}
