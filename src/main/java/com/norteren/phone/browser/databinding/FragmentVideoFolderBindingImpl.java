/*
 * Wraps the video folder layout for a VideoFolderViewModel. The public constructor gathers 16
 * views into an array, and the private one passes slots 1 to 15 to the parent as named buttons,
 * bars and lists and keeps slot 0 as the outer FrameLayout. mDirtyFlags, guarded by this object's
 * lock, marks a pending pass: invalidateAll sets it, and executeBindings clears it without writing
 * to any view.
 */
package com.norteren.phone.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

public class FragmentVideoFolderBindingImpl extends FragmentVideoFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps fifteen view ids to slots 1 to 15, with slot 0 for the root. The count passed to
        // mapBindings must exceed the highest slot, here 15, so it is 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_theme_bar, 1);
        sViewsWithIds.put(R.id.bt_hot, 2);
        sViewsWithIds.put(R.id.bt_menu, 3);
        sViewsWithIds.put(R.id.bt_network_url, 4);
        sViewsWithIds.put(R.id.bt_changevr, 5);
        sViewsWithIds.put(R.id.child_tip_btn, 6);
        sViewsWithIds.put(R.id.ad_banner, 7);
        sViewsWithIds.put(R.id.top_tools, 8);
        sViewsWithIds.put(R.id.btn1_center_sdcard, 9);
        sViewsWithIds.put(R.id.btn1_center_videoshot, 10);
        sViewsWithIds.put(R.id.btn1_center_file, 11);
        sViewsWithIds.put(R.id.btn_center_sdcard, 12);
        sViewsWithIds.put(R.id.btn1_center_cast, 13);
        sViewsWithIds.put(R.id.video_list_recycle, 14);
        sViewsWithIds.put(R.id.video_child_recycle, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentVideoFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentVideoFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order. ad_banner is slot 7 but goes first,
        // and slot 15 precedes slot 14 to match videoChildRecycle, videoListRecycle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so hasPendingBindings returns true until
        // executeBindings runs.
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
        // Reads under the same lock as invalidateAll and executeBindings, so a flag written on
        // another thread is seen here.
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
        // Only id 1 is handled. A value of the wrong type throws ClassCastException, and other ids
        // return false.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.VideoFolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.VideoFolderViewModel ViewModel) {
        // Stores the reference without setting a flag or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes to no view, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
