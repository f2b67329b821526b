/*
 * Adds a type tag to an item view model; the tag stays null until multiItemType is called, and the
 * list reads it back through getItemType to pick the layout.
 */
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * Item view model of a list that mixes several item layouts; the item type (a String or an
 * Integer, as the list chooses) tells which layout the item gets.
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    protected Object multiType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
