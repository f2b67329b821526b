/*
 * A FrameLayout whose open state is simply its visibility: opening shows it, and closing takes it
 * out of the layout with GONE.
 */
package com.norteren.phone.browser.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The list/grid style panel of the local video page: shown while open, hidden while closed.
 */
public class ThemeDrawerView extends FrameLayout {

    public ThemeDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isDrawerOpen() {
        // INVISIBLE also counts as closed.
        return getVisibility() == View.VISIBLE;
    }

    public void openDrawerView() {
        setVisibility(View.VISIBLE);
    }

    public void closeDrawer() {
        setVisibility(View.GONE);
    }
}
