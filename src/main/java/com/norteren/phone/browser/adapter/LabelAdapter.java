package com.norteren.phone.browser.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding adapter of the bookmark list (LabelFragment sets it on the list before the binding
 * does, and the binding then reuses it).
 */
public class LabelAdapter extends BindingRecyclerViewAdapter {
}
