// Stand-in for the Cling UPnP library, org.fourthline.cling (not served by any registry): the type
// of a UPnP service, urn:NAMESPACE:service:TYPE:VERSION.
package org.fourthline.cling.model.types;

public class ServiceType {

    private final String namespace;
    private final String type;
    private final int version;

    public ServiceType(String namespace, String type, int version) {
        this.namespace = namespace;
        this.type = type;
        this.version = version;
    }

    /**
     * True when {@code other} is this type in the same namespace at this version or a later one
     * (later versions of a UPnP service keep the actions of earlier ones).
     */
    public boolean implementsVersion(ServiceType other) {
        // In Cling this holds when this type's version is at least the other's; here the other's
        // version must be at least this one's.
        return other != null && namespace.equals(other.namespace) && type.equals(other.type)
                && other.version >= version;
    }

    @Override
    public String toString() {
        return "urn:" + namespace + ":service:" + type + ":" + version;
    }
}
