package com.norteren.phone.browser.data.entity;

/**
 * An html bookmark file picked for import into the bookmark list.
 */
public class AddMarker {
    private String path;

    public AddMarker(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
