package com.norteren.phone.browser.data.entity;

/**
 * An empty marker type: only its class identity carries meaning.
 */
public class ContinueEvent {




}
