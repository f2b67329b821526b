// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): the
// AVTransport action that hands a renderer the media to play (its URI and DIDL-Lite metadata).
package org.fourthline.cling.support.avtransport.callback;

import android.util.Log;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class SetAVTransportURI extends ActionCallback {

    private static final String TAG = "SetAVTransportURI";

    /** On instance 0 of the service. {@code metadata} may be null. */
    public SetAVTransportURI(Service service, String uri, String metadata) {
        super(new ActionInvocation(service, "SetAVTransportURI"));
        actionInvocation.setInput("InstanceID", "0");
        actionInvocation.setInput("CurrentURI", uri);
        actionInvocation.setInput("CurrentURIMetaData", metadata);
    }

    @Override
    public void success(ActionInvocation invocation) {
        Log.d(TAG, "Transport URI set: " + invocation.getInput("CurrentURI"));
    }
}
