/*
 * Variable ids for the bindings; 0 stands for all variables, and viewModel is the one MainActivity
 * binds.
 */
package com.norteren.phone.browser;

/**
 * Ids of the data binding variables (the data binding compiler would generate this class); they
 * match InnerBrLookup in DataBinderMapperImpl.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}
