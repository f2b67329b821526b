/*
 * Pairs a boolean open flag with a list of TagModeBean link/name entries.
 */
package com.norteren.phone.browser.data.entity;

import java.io.Serializable;
import java.util.List;

public class TagLink implements Serializable{

    public boolean open;

    public List<TagModeBean> tags;

}
