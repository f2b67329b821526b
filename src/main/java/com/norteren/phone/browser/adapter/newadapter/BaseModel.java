/*
 * Empty serializable base type with a fixed serialVersionUID.
 */
package com.norteren.phone.browser.adapter.newadapter;

import java.io.Serializable;

public class BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

}
