/*
 * Gives every RecyclerView item the same gap on all four sides, set once in dp.
 */
package com.norteren.phone.browser.utils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing around the items of a list or grid.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    /**
     * 5dp around every item.
     */
    public SpaceItemDecoration() {
        this(5);
    }

    public SpaceItemDecoration(int spaceDp) {
        // Uses the system display metrics and truncates, e.g. 5dp at density 2.75 is 13.75, stored
        // as 13 px.
        this.space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceDp,
                Resources.getSystem().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Offsets add up, so two neighbouring items are 2 * space apart while the list edge gets
        // one space.
        outRect.set(space, space, space, space);
    }
}
