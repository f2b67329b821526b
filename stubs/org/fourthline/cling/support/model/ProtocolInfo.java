// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): the
// protocolInfo of a media resource, PROTOCOL:NETWORK:CONTENT-FORMAT:ADDITIONAL-INFO, e.g.
// http-get:*:video/mp4:*.
package org.fourthline.cling.support.model;

import org.seamless.util.MimeType;

public class ProtocolInfo {

    private final MimeType contentFormatMimeType;

    /** A resource served over HTTP GET in this format, on any network, with no extra info. */
    public ProtocolInfo(MimeType contentFormatMimeType) {
        this.contentFormatMimeType = contentFormatMimeType;
    }

    public String getProtocol() {
        return "http-get";
    }

    public String getNetwork() {
        return "*";
    }

    public MimeType getContentFormatMimeType() {
        return contentFormatMimeType;
    }

    public String getAdditionalInfo() {
        return "*";
    }
}
