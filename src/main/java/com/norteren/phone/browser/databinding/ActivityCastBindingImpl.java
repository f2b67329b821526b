/*
 * Binds the twelve views of activity_cast to typed fields through the bindings array.
 * sViewsWithIds gives each view id a slot, mapBindings fills the slots from the root view, and the
 * constructor casts each slot to its widget type for the base class. The dirty-flag methods follow
 * the usual binding cycle: invalidateAll sets a flag and requests a rebind, hasPendingBindings
 * reports any set flag, and executeBindings clears the flags without writing to any view.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

/**
 * Binds activity_cast. No expressions are bound; the title bar views (back, title, right_text) are
 * found by id from CastActivity.
 */
public class ActivityCastBindingImpl extends ActivityCastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, so view slots run from 1 to 12. A view added here
        // needs the next free slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.tv_wifi, 2);
        sViewsWithIds.put(R.id.tv_settings, 3);
        sViewsWithIds.put(R.id.tv_title_tip, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.rl_recycler, 6);
        sViewsWithIds.put(R.id.rl_empty, 7);
        sViewsWithIds.put(R.id.btn_cast_video, 8);
        sViewsWithIds.put(R.id.btn_cast_img, 9);
        sViewsWithIds.put(R.id.tv_question, 10);
        sViewsWithIds.put(R.id.rl_big_loading, 11);
        sViewsWithIds.put(R.id.im_loading_big, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus twelve views. It must stay one more than the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered by field name, from btn_cast_img to tv_wifi, not by slot. That
        // is why slot 9 comes first and slot 1 (the scroll view) comes eighth. A wrong cast type
        // here would throw a ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared here; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set, so the next pass has nothing to do beyond clearing it.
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
        if (1 == variableId) {
            // Variable id 1 is the CastViewModel. A value of another type would fail this cast.
            setViewModel((com.norteren.phone.browser.mvvm.CastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.CastViewModel ViewModel) {
        // Stored for getViewModel only. No dirty bit is set, so no rebind happens.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flags. No view is written from the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
