/*
 * Splits a 2dp gap between the columns of a grid and adds it above every row except the first.
 */
package com.norteren.phone.browser.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * Equal 2dp gaps between the cells of a grid, none along its outer edges.
 */
public class MediaItemDecoration extends RecyclerView.ItemDecoration {
    private int space = ConvertUtils.dp2px(2);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The cast means this works only with a GridLayoutManager. Items spanning several columns
        // are not considered; each item's column is just its position modulo the span count.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each cell gives up the same total width, so the columns stay equally wide.
        outRect.left = column * space / spanCount;
        // With 3 columns and a space of 6 px, column 0 gets 0 and 4, column 1 gets 2 and 2, and
        // column 2 gets 4 and 0. Each cell loses 4 px, and each inner gap is 6 px.
        outRect.right = space - (column + 1) * space / spanCount;
        // The first spanCount positions form the top row and get no top gap.
        outRect.top = position >= spanCount ? space : 0;
    }
}
