/*
 * Base adapter for both flow layouts: it holds one item layout id and the data list, and each
 * layout inflates one view per item, passes it to bindView, then sends taps on it to onItemClick
 * with the same item and position.
 */
package com.cyvazo.tablib.view.adapter;

import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Shared part of TabFlowAdapter and LabelFlowAdapter: every item is inflated from one layout and
 * filled by bindView; the flow layout calls onItemClick when an item is tapped.
 */
public abstract class BaseFlowAdapter<T> {
    private int mLayoutId;
    private List<T> mData;

    public BaseFlowAdapter(int layoutId, List<T> data) {
        mLayoutId = layoutId;
        mData = data;
    }

    public int getLayoutId() {
        return mLayoutId;
    }

    public int getItemCount() {
        // A null list counts as empty, so setAdapter builds no views.
        return mData == null ? 0 : mData.size();
    }

    public T getItem(int position) {
        // position must lie between 0 and getItemCount() - 1.
        return mData.get(position);
    }

    public abstract void bindView(View view, T data, int position);

    /**
     * Does nothing here; subclasses override it to react to a tap.
     */
    public void onItemClick(View view, T data, int position) {
    }

    /**
     * Returns this so setText and setTextColor calls chain inside bindView; viewId must name a
     * TextView in view.
     */
    public BaseFlowAdapter<T> setText(View view, int viewId, String text) {
        ((TextView) view.findViewById(viewId)).setText(text);
        return this;
    }

    public BaseFlowAdapter<T> setTextColor(View view, int viewId, int color) {
        ((TextView) view.findViewById(viewId)).setTextColor(color);
        return this;
    }
}
