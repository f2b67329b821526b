/*
 * Adds nothing to LabelFlowLayout; it only supplies the constructor used when the view is inflated
 * from XML.
 */
package com.norteren.phone.browser.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.cyvazo.tablib.view.flow.LabelFlowLayout;

/**
 * Tag cloud of the search history: the tags wrap to new lines; fill it with setAdapter and a
 * LabelFlowAdapter, as the other label lists do.
 */
public class ExtTagFlowLayout extends LabelFlowLayout {

    public ExtTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
