// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): the
// control point. This stand-in has no network side: search() finds nothing beyond the devices
// already in the registry, and actions are carried out by the in-memory Service of the device.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.registry.Registry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ControlPointImpl implements ControlPoint {

    private final Registry registry;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public ControlPointImpl(Registry registry) {
        this.registry = registry;
    }

    @Override
    public Registry getRegistry() {
        return registry;
    }

    @Override
    public void search() {
        // No network here: the devices that can be found are those put into the registry.
    }

    @Override
    public void execute(ActionCallback callback) {
        callback.setControlPoint(this);
        executor.execute(callback);
    }

    /** Stops the worker threads; actions already running finish. */
    public void shutdown() {
        executor.shutdown();
    }
}
