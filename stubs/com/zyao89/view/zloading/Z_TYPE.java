// Stand-in for the com.zyao89.view.zloading library (not served by any registry): the shapes a
// ZLoadingDialog can animate (the one the app uses).
package com.zyao89.view.zloading;

public enum Z_TYPE {
    STAR_LOADING
}
