package com.norteren.phone.browser.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding adapter of the settings list in MoreViewModel.
 */
public class SetAdapter extends BindingRecyclerViewAdapter {
}
