/*
 * Holds a fixed pair of float coordinates: only the constructor sets them and there are no
 * setters.
 */
package com.norteren.phone.browser.lockpattern;

/**
 * A point of the gesture lock, in view pixels (y grows downward).
 */
public class Point {
    private float x;
    private float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
