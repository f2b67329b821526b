// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): a media
// resource of a DIDL-Lite item: its URI and format.
package org.fourthline.cling.support.model;

import org.seamless.util.MimeType;

public class Res {

    private final ProtocolInfo protocolInfo;
    private final String value;

    /**
     * @param size in bytes, 0 when not known (not kept by this stand-in)
     * @param uri where the resource is fetched from
     */
    public Res(MimeType mimeType, long size, String uri) {
        this.protocolInfo = new ProtocolInfo(mimeType);
        this.value = uri;
    }

    public ProtocolInfo getProtocolInfo() {
        return protocolInfo;
    }

    /** The URI. */
    public String getValue() {
        return value;
    }

    /** H:MM:SS[.F]; this stand-in knows none (null). */
    public String getDuration() {
        return null;
    }

    /** WIDTHxHEIGHT; this stand-in knows none (null). */
    public String getResolution() {
        return null;
    }
}
