/*
 * Marks an adapter for LabelFlowLayout; it adds nothing, so subclasses still write bindView.
 */
package com.cyvazo.tablib.view.adapter;

import java.util.List;

/**
 * Adapter of a LabelFlowLayout: one label per item, each inflated from layoutId.
 */
public abstract class LabelFlowAdapter<T> extends BaseFlowAdapter<T> {

    public LabelFlowAdapter(int layoutId, List<T> data) {
        super(layoutId, data);
    }
}
