/*
 * Drives the visibility of a TextView in activity_splash from the SplashViewModel's
 * clearBtnVisibility, an ObservableInt. A new view model (0x2), a change in that integer (0x1) or
 * a full invalidation (0x4) each sets a bit and requests a rebind. Every bit falls within the 0x7
 * mask, so each pass re-reads the integer, re-registers its listener on slot 0 and applies the
 * value with setVisibility.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

/**
 * Binds activity_splash. Only the button visibility is bound, to clearBtnVisibility.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_bg, 2);
        // The root FrameLayout and the bound TextView take slots 0 and 1, and imBg and tvName take
        // 2 and 3 of the four slots.
        sViewsWithIds.put(R.id.tv_name, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4 and schedules the first pass.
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
        // Only id 1 is accepted; other ids return false and leave the binding as it was.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds clearBtnVisibility; other slots never trigger a rebind.
                return onChangeViewModelClearBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClearBtnVisibility(androidx.databinding.ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        // A set on the ObservableInt reports field id 0, which marks the value dirty; returning
        // true asks for a rebind.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask under the lock keeps bits set during the pass for the
            // next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelClearBtnVisibility = null;
        // Starts at 0, the value of View.VISIBLE, so the text view is shown when there is no view
        // model or no ObservableInt.
        int viewModelClearBtnVisibilityGet = 0;
        com.norteren.phone.browser.mvvm.splash.SplashViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x7L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.clearBtnVisibility
                                viewModelClearBtnVisibility = viewModel.clearBtnVisibility;
                        }
                        // Registering on every pass moves the listener to the current
                        // ObservableInt, or drops it when the reference is null.
                        updateRegistration(0, viewModelClearBtnVisibility);

                        if (viewModelClearBtnVisibility != null) {
                                // read viewModel.clearBtnVisibility.get()
                                viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: if clearBtnVisibility holds View.GONE, 8, the view leaves the layout; a
            // later set to View.VISIBLE marks 0x1, and this line shows the view again.
            this.mboundView1.setVisibility(viewModelClearBtnVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clearBtnVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
