// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): sends
// actions to the services of devices and searches for devices.
package org.fourthline.cling.controlpoint;

/**
 * execute returns nothing here, whereas Cling's ControlPoint.execute returns a Future.
 */
public interface ControlPoint {

    /** Searches the network for devices; those found go into the registry. */
    void search();

    /** Runs the callback's action; its success or failure method is called on a worker thread. */
    void execute(ActionCallback callback);
}
