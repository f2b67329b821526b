/*
 * Exposes the scroller's current scrolling child and all its scrolled child views.
 */
package com.norteren.phone.browser.utils;

import android.view.View;

import java.util.List;

/**
 * Set the reference for all scrolled views
 */

public interface IConsecutiveScroller {

    View getCurrentScrollerView();

    List<View> getScrolledViews();
}
