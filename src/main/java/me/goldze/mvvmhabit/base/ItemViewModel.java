/*
 * Stores the owning list's view model, passed once in the constructor, where item code can reach
 * it.
 */
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * View model of one list item; it holds the view model of the list that owns it.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
