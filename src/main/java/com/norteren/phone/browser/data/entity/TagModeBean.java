/*
 * A single tag, made of a display name and a link string.
 */
package com.norteren.phone.browser.data.entity;

import java.io.Serializable;

public class TagModeBean implements Serializable{
    public String link;
    public String name;


}
