/*
 * Wraps the suggestion list under the single field s; the list stays null if nothing sets it.
 */
package com.norteren.phone.browser.data.entity;

import java.util.List;

/**
 * Search suggestions: s holds the suggested queries.
 */
public class SearchBean {
    private List<String> s;

    public List<String> getS() {
        return s;
    }

    public void setS(List<String> s) {
        this.s = s;
    }
}
