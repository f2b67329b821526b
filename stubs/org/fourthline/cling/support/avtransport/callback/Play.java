// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): the
// AVTransport action that makes a renderer play the media it was given.
package org.fourthline.cling.support.avtransport.callback;

import android.util.Log;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class Play extends ActionCallback {

    private static final String TAG = "Play";

    /** On instance 0 of the service, at normal speed. */
    public Play(Service service) {
        super(new ActionInvocation(service, "Play"));
        actionInvocation.setInput("InstanceID", "0");
        actionInvocation.setInput("Speed", "1");
    }

    @Override
    public void success(ActionInvocation invocation) {
        Log.d(TAG, "Playing");
    }
}
