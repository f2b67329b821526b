// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): an action
// to run through a ControlPoint, told the outcome through success() or failure().
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;

public abstract class ActionCallback implements Runnable {

    protected final ActionInvocation actionInvocation;
    protected ControlPoint controlPoint;

    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    public ActionInvocation getActionInvocation() {
        return actionInvocation;
    }

    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    public void setControlPoint(ControlPoint controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public void run() {
        try {
            actionInvocation.getService().invoke(actionInvocation);
        } catch (ActionException e) {
            actionInvocation.setFailure(e);
            // A UPnP action error comes back as an HTTP 500 response carrying the error.
            failure(actionInvocation, new UpnpResponse(500, "Internal Server Error"), createDefaultFailureMessage(e));
            return;
        }
        success(actionInvocation);
    }

    public abstract void success(ActionInvocation invocation);

    /**
     * @param operation the response that carried the failure
     * @param defaultMsg a message saying what failed, for logs and users
     */
    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);

    private String createDefaultFailureMessage(ActionException failure) {
        return "Error: " + failure.getMessage();
    }
}
