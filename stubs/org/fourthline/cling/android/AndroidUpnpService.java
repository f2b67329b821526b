// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): what a
// client gets when it binds AndroidUpnpServiceImpl.
package org.fourthline.cling.android;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

/**
 * Cling's AndroidUpnpService also gives the UpnpService and its configuration; this stub has only
 * these two.
 */
public interface AndroidUpnpService {

    ControlPoint getControlPoint();

    Registry getRegistry();
}
