/*
 * Marks an adapter for TabFlowLayout; all behaviour comes from BaseFlowAdapter.
 */
package com.cyvazo.tablib.view.adapter;

import java.util.List;

/**
 * Adapter of a TabFlowLayout: one tab per item, each inflated from layoutId.
 */
public abstract class TabFlowAdapter<T> extends BaseFlowAdapter<T> {

    public TabFlowAdapter(int layoutId, List<T> data) {
        super(layoutId, data);
    }
}
