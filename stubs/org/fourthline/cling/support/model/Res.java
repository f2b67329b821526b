// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): a media
// resource of a DIDL-Lite item: its URI, format and size.
package org.fourthline.cling.support.model;

import org.seamless.util.MimeType;

public class Res {

    private final ProtocolInfo protocolInfo;
    private final long size;
    private final String value;
    private String duration;
    private String resolution;

    /**
     * @param size in bytes, 0 when not known
     * @param uri where the resource is fetched from
     */
    public Res(MimeType mimeType, long size, String uri) {
        this.protocolInfo = new ProtocolInfo(mimeType);
        this.size = size;
        this.value = uri;
    }

    public ProtocolInfo getProtocolInfo() {
        return protocolInfo;
    }

    public long getSize() {
        return size;
    }

    /** The URI. */
    public String getValue() {
        return value;
    }

    /** H:MM:SS[.F], or null when not known. */
    public String getDuration() {
        return duration;
    }

    /** WIDTHxHEIGHT, or null when not known. */
    public String getResolution() {
        return resolution;
    }
}
