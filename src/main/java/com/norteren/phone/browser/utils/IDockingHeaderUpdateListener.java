/*
 * Receives a docking view with its docking state and a fromUser flag.
 */
package com.norteren.phone.browser.utils;

import android.view.View;

public interface IDockingHeaderUpdateListener {

    void onUpdate(View dockingView, int dockingState, boolean fromUser);

}
