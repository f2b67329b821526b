/*
 * Holds only the label shown for one settings row, with a getter and setter.
 */
package com.norteren.phone.browser.data.entity;

/**
 * A row of the settings list.
 */
public class SetBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
