// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): a service
// of a device. With no network side here, the AVTransport service of a stand-in TV is the TV's
// player itself: it keeps the URI, metadata and transport state the actions sent to it.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.types.ServiceType;

public class Service {

    private final ServiceType serviceType;
    private String uri;
    private String metadata;
    private String state = "NO_MEDIA_PRESENT";

    public Service(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    /** Stand-in only: the media URI the TV was given, or null. */
    public synchronized String getUri() {
        return uri;
    }

    /** Stand-in only: the DIDL-Lite metadata the TV was given with the URI. */
    public synchronized String getMetadata() {
        return metadata;
    }

    /** Stand-in only: NO_MEDIA_PRESENT, STOPPED (media set) or PLAYING. */
    public synchronized String getState() {
        return state;
    }

    /** Stand-in only: carries out an action on the TV; false when the TV cannot. */
    public synchronized boolean invoke(ActionInvocation invocation) {
        if ("SetAVTransportURI".equals(invocation.getActionName())) {
            uri = invocation.getInput("CurrentURI");
            metadata = invocation.getInput("CurrentURIMetaData");
            state = "STOPPED";
            return true;
        }
        if ("Play".equals(invocation.getActionName()) && uri != null) {
            state = "PLAYING";
            return true;
        }
        return false;
    }
}
