// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): a
// RegistryListener that does nothing, to be subclassed for the events wanted.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

public class DefaultRegistryListener implements RegistryListener {

    @Override
    public void deviceAdded(Registry registry, Device device) {
    }

    @Override
    public void deviceRemoved(Registry registry, Device device) {
    }
}
