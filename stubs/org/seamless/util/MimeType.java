// Stand-in for the org.seamless utilities of the Cling UPnP library (not served by any registry):
// a media type such as video/mp4; "*" stands for any type or subtype.
package org.seamless.util;

public class MimeType {

    private final String type;
    private final String subtype;

    public MimeType(String type, String subtype) {
        this.type = type;
        this.subtype = subtype;
    }

    @Override
    public String toString() {
        return type + "/" + subtype;
    }
}
