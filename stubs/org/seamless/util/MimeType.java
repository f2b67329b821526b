// Stand-in for the org.seamless utilities of the Cling UPnP library (not served by any registry):
// a media type such as video/mp4; "*" stands for any type or subtype.
package org.seamless.util;

public class MimeType {

    public static final String WILDCARD = "*";

    private final String type;
    private final String subtype;

    public MimeType(String type, String subtype) {
        this.type = type == null ? WILDCARD : type;
        this.subtype = subtype == null ? WILDCARD : subtype;
    }

    public String getType() {
        return type;
    }

    public String getSubtype() {
        return subtype;
    }

    @Override
    public String toString() {
        return type + "/" + subtype;
    }
}
