/*
 * Resolves the views of activity_tiktok_video into numbered slots and keeps the TextView in slot 1
 * wired to the view model's clickCommond. All pending work is recorded as bits in mDirtyFlags.
 * invalidateAll and setViewModel set bits and request a rebind; executeBindings later copies the
 * bits, clears them and pushes the current command onto the TextView. Bit 0x1 marks a new view
 * model and bit 0x2 a full refresh, and either one makes executeBindings bind the click handler
 * again.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

/**
 * Binds activity_tiktok_video. Only the home button is bound, to clickCommond.
 */
public class ActivityTiktokVideoBindingImpl extends ActivityTiktokVideoBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view id to slot index in the bindings array, which places recycler at slot 2; the
        // frame root and the TextView have no entry here and fill slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityTiktokVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the frame root at 0, the TextView at 1 and recycler at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTiktokVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Flags start with every bit set; this call replaces them with 0x2, so the first
        // executeBindings runs even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also drops a pending 0x1, but 0x2 still passes
                // the 0x3 mask, so the next pass reads whatever model is current.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x2 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same property id that setViewModel announces through notifyPropertyChanged;
        // for any other id nothing is stored and false is returned.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.VideoActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.VideoActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR is done under the lock so that a bit set while executeBindings is running
            // survives and is handled by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so changes made after this point set fresh
            // bits instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommond = null;
        // Read once into a local so the null check and the field read use the same object even if
        // setViewModel swaps the model meanwhile.
        com.norteren.phone.browser.mvvm.VideoActivityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                if ((dirtyFlags & 0x3L) != 0) {

                        // With no view model the command stays null, and null is what gets passed
                        // on below.
                        if (viewModel != null) {
                                // read viewModel.clickCommond
                                viewModelClickCommond = viewModel.clickCommond;
                        }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so a null
            // command is set; after setViewModel they hold 0x1 and the model's clickCommond is
            // set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelClickCommond, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
