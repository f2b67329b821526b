/*
 * An empty marker type whose class alone carries the meaning to receivers.
 */
package com.norteren.phone.browser.data.entity;

public class BlankLoadCompeteEvent {





}
