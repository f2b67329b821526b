/*
 * An empty marker type: it has no fields, so only its class identity matters.
 */
package com.norteren.phone.browser.data.entity;

public class CleanHistoryEvent {






}
