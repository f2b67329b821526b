// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): a service
// of a device. In this stand-in the device is in memory, so the service carries out the actions
// itself: an AVTransport service behaves as a media renderer's (SetAVTransportURI stores the media
// and stops, Play starts playing what was set); any other action fails with 401 Invalid Action.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.types.ServiceType;

import java.util.HashMap;
import java.util.Map;

public class Service {

    public static final String AV_TRANSPORT = "AVTransport";

    private final ServiceType serviceType;
    private final Map<String, String> stateVariables = new HashMap<>();

    public Service(ServiceType serviceType) {
        this.serviceType = serviceType;
        if (AV_TRANSPORT.equals(serviceType.getType())) {
            stateVariables.put("TransportState", "NO_MEDIA_PRESENT");
        }
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    /** The current value of a state variable, e.g. "TransportState" or "AVTransportURI". */
    public synchronized String getStateVariable(String name) {
        return stateVariables.get(name);
    }

    /** Carries out the invocation on this service, or throws why it failed. */
    public synchronized void invoke(ActionInvocation invocation) throws ActionException {
        if (!AV_TRANSPORT.equals(serviceType.getType())) {
            throw new ActionException(401, "Invalid Action");
        }
        String action = invocation.getActionName();
        if ("SetAVTransportURI".equals(action)) {
            String uri = invocation.getInput("CurrentURI");
            if (uri == null || uri.isEmpty()) {
                throw new ActionException(402, "Invalid Args");
            }
            String metadata = invocation.getInput("CurrentURIMetaData");
            stateVariables.put("AVTransportURI", uri);
            stateVariables.put("AVTransportURIMetaData", metadata == null ? "" : metadata);
            stateVariables.put("TransportState", "STOPPED");
        } else if ("Play".equals(action)) {
            if (stateVariables.get("AVTransportURI") == null) {
                throw new ActionException(701, "Transition not available");
            }
            String speed = invocation.getInput("Speed");
            stateVariables.put("TransportPlaySpeed", speed == null ? "1" : speed);
            stateVariables.put("TransportState", "PLAYING");
        } else {
            throw new ActionException(401, "Invalid Action");
        }
    }

    @Override
    public String toString() {
        return "Service " + serviceType;
    }
}
