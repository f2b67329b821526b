/*
 * Carries no data; only the type of this object signals anything.
 */
package com.norteren.phone.browser.data.entity;

public class SuccessEvent {


    public SuccessEvent() {

    }

}
