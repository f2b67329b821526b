// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): the
// protocolInfo of a media resource, PROTOCOL:NETWORK:CONTENT-FORMAT:ADDITIONAL-INFO, e.g.
// http-get:*:video/mp4:*.
package org.fourthline.cling.support.model;

import org.seamless.util.MimeType;

public class ProtocolInfo {

    public static final String WILDCARD = "*";

    private final String protocol;
    private final String network;
    private final MimeType contentFormatMimeType;
    private final String additionalInfo;

    /** A resource served over HTTP GET in this format, on any network, with no extra info. */
    public ProtocolInfo(MimeType contentFormatMimeType) {
        this.protocol = "http-get";
        this.network = WILDCARD;
        this.contentFormatMimeType = contentFormatMimeType;
        this.additionalInfo = WILDCARD;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getNetwork() {
        return network;
    }

    public MimeType getContentFormatMimeType() {
        return contentFormatMimeType;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    @Override
    public String toString() {
        return protocol + ":" + network + ":" + contentFormatMimeType + ":" + additionalInfo;
    }
}
