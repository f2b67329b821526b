/*
 * Concrete binding for fragment_net, whose only bound view is the FrameLayout root. The
 * constructor maps that single slot, tags the root with this binding and marks it dirty.
 * executeBindings then just clears the flags, because nothing in the layout depends on the view
 * model.
 */
package com.norteren.phone.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This layout has no binding expressions and no views besides the root.
 */
public class FragmentNetBindingImpl extends FragmentNetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the root is bound, and it is found by its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits are set at first, and invalidateAll in the constructor narrows the value to 0x2,
     * which is flag 1 in the mapping below.
     */
    private long mDirtyFlags = -1L;

    public FragmentNetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, index 0, for the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentNetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The layout's marker tag is not needed after mapping, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first executeBindings through requestRebind, and that pass clears the 0x2
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is viewModel; returning false for any other id tells the caller that the
        // layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.NetFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.NetFragmentViewModel ViewModel) {
        // Nothing in the layout reads the model, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is ever registered, so this method has nothing to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
