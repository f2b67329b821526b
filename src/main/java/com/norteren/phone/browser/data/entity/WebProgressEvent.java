/*
 * Carries a progress value and a background flag. Progress can only be set through the constructor
 * because it has no setter, while background can be changed afterwards.
 */
package com.norteren.phone.browser.data.entity;

public class WebProgressEvent {

    private int progress;
    private boolean background;



    public WebProgressEvent(int progress,boolean background){
        this.progress = progress;
        this.background=background;
    }

    public boolean isBackground() {
        return background;
    }

    public void setBackground(boolean background) {
        this.background = background;
    }

    public int getProgress() {
        return progress;
    }


}
