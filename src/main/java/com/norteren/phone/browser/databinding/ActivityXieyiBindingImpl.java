/*
 * Concrete binding for activity_xieyi that sets the view model's back command as the click handler
 * of the RelativeLayout in slot 1. setViewModel stores the model, marks flag 0x1 dirty, notifies
 * property 1 and schedules a rebind. executeBindings then reads backOnClickCommand and passes it
 * to the mvvmhabit click adapter. The other views are only looked up and exposed, because no
 * expression binds them.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityXieyiBindingImpl extends ActivityXieyiBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 2 because slot 0 is the root and slot 1 is the RelativeLayout that
     * carries the click binding; mapBindings finds those two by their layout tags, not by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_compelete, 3);
        sViewsWithIds.put(R.id.html_btn_right, 4);
        sViewsWithIds.put(R.id.webview, 5);
        sViewsWithIds.put(R.id.frame_ad_web, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityXieyiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityXieyiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the layout tags by which mapBindings found slots 0 and 1; setRootTag then stores
        // this binding on root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces every expression to rebind, so the first executeBindings sets the
                // click handler even when no model has been given.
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

    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.PrivacyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id setVariable accepts, so property-change callbacks on this binding
        // learn of the new model before the rebind runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norteren.phone.browser.mvvm.PrivacyViewModel viewModel = mViewModel;
        // Mask 0x3 covers the model flag and the invalidate flag. For example, after setViewModel
        // dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the handler is set again. With a null
        // model, a null command is passed.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null ? viewModel.backOnClickCommand : null
            BindingCommand viewModelBackOnClickCommand = (viewModel != null) ? viewModel.backOnClickCommand : null;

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
