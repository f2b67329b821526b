/*
 * Concrete binding for activity_web_page. It locates the layout's views through sViewsWithIds,
 * hands them to the parent constructor, and keeps the root ConstraintLayout privately. No view
 * reads the model, so setViewModel only stores it, and executeBindings only clears the dirty flags
 * that invalidateAll set.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

public class ActivityWebPageBindingImpl extends ActivityWebPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is the
     * root, so the eleven ids use slots 1 to 11 and the array needs 12 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_ripp, 1);
        sViewsWithIds.put(R.id.layout_ripple, 2);
        sViewsWithIds.put(R.id.btnKd, 3);
        sViewsWithIds.put(R.id.back_Lay, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.ic_web_cancel, 6);
        sViewsWithIds.put(R.id.tv_compelete, 7);
        sViewsWithIds.put(R.id.html_ad_head, 8);
        sViewsWithIds.put(R.id.ProgressBar, 9);
        sViewsWithIds.put(R.id.html_webview, 10);
        sViewsWithIds.put(R.id.html_ad_bottom, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWebPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWebPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is registered. Each index must match
        // sViewsWithIds; for example ProgressBar is slot 9 and htmlWebview is slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (pl.droidsonroids.gif.GifImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.webkit.WebView) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (com.norteren.phone.browser.widget.RippleAnimation) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root view. setRootTag then stores this binding on root so
        // later lookups of it return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that marks everything stale; requestRebind then schedules
                // executeBindings, which here only resets the flags.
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

    /**
     * Returns true only for variable id 1, the view model; any other id is ignored and reported as
     * not set.
     */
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered by this binding, so it never claims a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
