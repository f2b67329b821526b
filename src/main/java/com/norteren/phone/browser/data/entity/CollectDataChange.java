/*
 * An empty marker type with no fields, so only its class identity matters.
 */
package com.norteren.phone.browser.data.entity;

public class CollectDataChange {






}
