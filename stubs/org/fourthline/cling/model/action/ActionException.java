// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): a UPnP
// action that failed, with its UPnP error code.
package org.fourthline.cling.model.action;

public class ActionException extends Exception {

    private final int errorCode;

    public ActionException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        return super.getMessage() + " (" + errorCode + ")";
    }
}
