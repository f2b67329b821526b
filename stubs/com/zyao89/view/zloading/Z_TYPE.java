// Stand-in for the com.zyao89.view.zloading library (not served by any registry): the shapes a
// ZLoadingDialog can animate.
package com.zyao89.view.zloading;

public enum Z_TYPE {
    /** A five-pointed star turning on its centre. */
    STAR_LOADING
}
