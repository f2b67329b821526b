package com.norteren.phone.browser.data.entity;

/**
 * An html bookmark file picked for import from the settings page.
 */
public class AddMarkerSettings {
    private String path;

    public AddMarkerSettings(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
