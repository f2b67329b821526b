package com.norteren.phone.browser.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding adapter the list pages hand to their RecyclerViews; rows are created and bound
 * as the ItemBinding says.
 */
public class SearchAdapter extends BindingRecyclerViewAdapter {
}
