// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): one call
// of a service's action with its input arguments.
package org.fourthline.cling.model.action;

import org.fourthline.cling.model.meta.Service;

import java.util.HashMap;
import java.util.Map;

public class ActionInvocation {

    private final Service service;
    private final String actionName;
    private final Map<String, String> input = new HashMap<>();

    public ActionInvocation(Service service, String actionName) {
        this.service = service;
        this.actionName = actionName;
    }

    public Service getService() {
        return service;
    }

    public String getActionName() {
        return actionName;
    }

    /**
     * Any argument name is taken here; Cling checks it against the action's declared arguments.
     */
    public void setInput(String argumentName, String value) {
        input.put(argumentName, value);
    }

    public String getInput(String argumentName) {
        return input.get(argumentName);
    }
}
