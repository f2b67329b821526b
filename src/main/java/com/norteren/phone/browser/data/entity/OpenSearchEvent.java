/*
 * An empty marker type: only its class identity carries meaning.
 */
package com.norteren.phone.browser.data.entity;

public class OpenSearchEvent {






}
