// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): the
// devices known to the control point; a run or test registers stand-in TVs with addDevice.
// Listeners are told of each device added or removed, on the thread that added or removed it.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Registry {

    private final List<Device> devices = new ArrayList<>();
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(RegistryListener listener) {
        listeners.add(listener);
    }

    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    public synchronized Collection<Device> getDevices() {
        return new ArrayList<>(devices);
    }

    /** Adds a device that was found (a device already known is not added again). */
    public void addDevice(Device device) {
        synchronized (this) {
            if (devices.contains(device)) {
                return;
            }
            devices.add(device);
        }
        // Listeners are called here on the thread that added the device, whereas Cling hands them
        // to its listener executor.
        for (RegistryListener listener : listeners) {
            listener.deviceAdded(this, device);
        }
    }

    /** Removes a device that left the network. */
    public void removeDevice(Device device) {
        synchronized (this) {
            if (!devices.remove(device)) {
                return;
            }
        }
        for (RegistryListener listener : listeners) {
            listener.deviceRemoved(this, device);
        }
    }
}
