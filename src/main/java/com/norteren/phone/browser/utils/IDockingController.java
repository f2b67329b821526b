/*
 * Maps a scroll position to one of three docking header states.
 */
package com.norteren.phone.browser.utils;

public interface IDockingController {

    int DOCKING_HEADER_HIDDEN = 1;

    int DOCKING_HEADER_DOCKING = 2;

    int DOCKING_HEADER_DOCKED = 3;

    int getDockingState(int scrollY, int scrollFinal);

}
