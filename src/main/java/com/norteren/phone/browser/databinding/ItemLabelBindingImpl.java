/*
 * Keeps one history row's text view showing HistoryItemModel.text and running its itemClick. A
 * text change sets 0x1, a new model sets 0x2 and invalidateAll sets 0x4. Callbacks set bits under
 * the lock and request a rebind. executeBindings then takes and clears the bits, rewriting the
 * text for any bit and reattaching the click only for 0x2 or 0x4.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_label to a HistoryItemModel: the root text view shows viewModel.text and its click
 * runs viewModel.itemClick.
 */
public class ItemLabelBindingImpl extends ItemLabelBinding {

    /**
     * There are no includes or id lookups; the only view is the root, found by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, viewModel.text.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        // itemText is the root view, passed in as slot 0.
        this.itemText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x4 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 matches the id passed to notifyPropertyChanged in setViewModel; other ids return
        // false.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.HistoryItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.HistoryItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With only one slot, the two checks merge: only slot 0 (viewModel.text) with the
        // whole-value id 0 sets 0x1 and asks for a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step leaves a change made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.norteren.phone.browser.mvvm.HistoryItemModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // itemClick is read here for any bit, but it is applied only under mask 0x6 below.
            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.text;
                // read viewModel.itemClick
                viewModelItemClick = viewModel.itemClick;
            }
            // This runs even with a null model, dropping the listener on the old model's text.
            updateRegistration(0, viewModelText);
            if (viewModelText != null) {
                // read viewModel.text.get()
                viewModelTextGet = viewModelText.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, viewModelTextGet);
        }
        // Example: a text change leaves 0x1, and 0x1 & 0x6 is 0, so the click keeps its command.
        // Bit 0x2 or 0x4 reattaches the freshly read command.
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemText, viewModelItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
