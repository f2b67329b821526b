/*
 * Serializable menu item holding a display name, an integer kind and a speed value.
 */
package com.norteren.phone.browser.adapter.newadapter;

import java.io.Serializable;

public class PopMenuBean implements Serializable {

    public String name;
    public int kindType;
    /**
     * The constructor does not set this, so it stays 0f until setValueSpeed is called.
     */
    private float valueSpeed;

    public PopMenuBean(String s, int kind) {
        this.name = s;
        this.kindType = kind;
    }

    public float getValueSpeed() {
        return valueSpeed;
    }

    public void setValueSpeed(float valueSpeed) {
        this.valueSpeed = valueSpeed;
    }
}
