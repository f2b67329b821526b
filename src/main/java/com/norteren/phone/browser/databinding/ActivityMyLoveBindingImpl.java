/*
 * Links a PrivacyViewModel to the activity_my_love views. mapBindings fills a nine-slot array, and
 * the constructor passes slots 2 to 8 to the base class in its parameter order, keeps the root
 * ConstraintLayout from slot 0, and invalidates all. Setting the view model or invalidating sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings consumes the bits under the lock and
 * wires backOnClickCommand. The import button, empty text and list get no binding here, so other
 * code must drive them.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

/**
 * Binds activity_my_love. Only the back command is bound, to the RelativeLayout at slot 1.
 */
public class ActivityMyLoveBindingImpl extends ActivityMyLoveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot must match the index the constructor casts. For example, rl_top_bar is
        // slot 2 and is cast to RelativeLayout, and myplay_list is slot 8 and is cast to
        // RecyclerView.
        sViewsWithIds.put(R.id.rl_top_bar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.tv_compelete, 4);
        sViewsWithIds.put(R.id.btn_import_src, 5);
        sViewsWithIds.put(R.id.ll_sec, 6);
        sViewsWithIds.put(R.id.txt_empty, 7);
        sViewsWithIds.put(R.id.myplay_list, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityMyLoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyLoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass: the 0x3 mask in executeBindings accepts it without the
                // view-model bit.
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
            setViewModel((com.norteren.phone.browser.mvvm.PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.PrivacyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the view model as changed. It is OR-ed in, so a pending full-refresh bit
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change made during this
            // pass raises a new bit rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        com.norteren.phone.browser.mvvm.PrivacyViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                if ((dirtyFlags & 0x3L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.backOnClickCommand
                                viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever either bit is set; with a null view model a null command is passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
