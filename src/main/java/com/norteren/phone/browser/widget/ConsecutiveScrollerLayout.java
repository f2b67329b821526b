/*
 * A NestedScrollView that holds one vertical LinearLayout and forwards every addView into it. This
 * lets it take several children despite the scroll view's one-child limit.
 */
package com.norteren.phone.browser.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolls all of its children as one vertical column. The children given in the layout are
 * stacked top to bottom in an inner column; a list among them is laid out at its full height, so
 * the whole page, list included, scrolls in one go.
 */
public class ConsecutiveScrollerLayout extends NestedScrollView {
    /**
     * The scroll view's only direct child.
     */
    private LinearLayout content;

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // super.addView bypasses the overrides below, which would otherwise try to add the column
        // to itself.
        super.addView(content, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Stretches the column to the viewport height when the content is shorter, so it fills the
        // screen.
        setFillViewport(true);
    }

    // Every child added from the layout goes into the column.

    @Override
    public void addView(View child) {
        content.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        content.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        content.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        content.addView(child, index, params);
    }
}
