// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): the
// control point. This stand-in has no network side: the devices found are those registered with the
// registry, and actions are delivered to the in-memory Service of the device on a worker thread.
package org.fourthline.cling.controlpoint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ControlPointImpl implements ControlPoint {

    private final ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    public void search() {
        // No network here: the devices that can be found are those put into the registry.
    }

    @Override
    public void execute(ActionCallback callback) {
        executor.execute(callback);
    }

    /** Stops the worker threads; actions already running finish. */
    public void shutdown() {
        executor.shutdown();
    }
}
