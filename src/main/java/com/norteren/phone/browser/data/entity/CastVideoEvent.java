/*
 * Carries one video path string, which stays empty until a caller assigns it.
 */
package com.norteren.phone.browser.data.entity;

public class CastVideoEvent {

    public String videoPath="";
    public CastVideoEvent(){

    }

}
