// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): an action
// to run through a ControlPoint, told the outcome through success() or failure().
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;

public abstract class ActionCallback implements Runnable {

    protected final ActionInvocation actionInvocation;

    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    /** Delivers the action to the device's service. */
    @Override
    public void run() {
        // Cling sends the action to the device and reads its reply; here the in-memory service
        // decides, and any refusal becomes a fixed 500.
        if (actionInvocation.getService().invoke(actionInvocation)) {
            success(actionInvocation);
        } else {
            failure(actionInvocation, new UpnpResponse(500, "Internal Server Error"),
                    "Error: " + actionInvocation.getActionName() + " not available");
        }
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);
}
