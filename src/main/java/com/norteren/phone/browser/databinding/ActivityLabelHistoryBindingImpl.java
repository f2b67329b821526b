/*
 * Keeps the label/history screen in step with a HistoryAndLabelViewModel using a four-bit dirty
 * mask: 0x1 for imgVisibility, 0x2 for textVisibility, 0x4 for the view model and 0x8 for a full
 * refresh. Setting the view model or calling invalidateAll requests a rebind. The two
 * ObservableInt fields report back through onFieldChange and each sets only its own bit.
 * executeBindings then masks the bits so that each group of views is touched only when something
 * it reads has changed, and it re-registers listeners on the observables as it reads them.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

/**
 * Binds activity_label_history. The delete image and the done text swap visibility through the observed
 * imgVisibility and textVisibility; the pager reports page changes to the view model's listener.
 */
public class ActivityLabelHistoryBindingImpl extends ActivityLabelHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only back and stl need id lookups. Slots 0 through 4 are found through binding tags,
        // which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.stl, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityLabelHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLabelHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: index 0 watches imgVisibility and index 1 watches textVisibility,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the tags that located these views during mapping.
        this.imDelete.setTag(null);
        this.tvFinish.setTag(null);
        this.vp.setTag(null);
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
                // 0x8 alone satisfies the 0xc, 0xd and 0xe tests, so this one bit forces every
                // block to run.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.norteren.phone.browser.mvvm.HistoryAndLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.HistoryAndLabelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies inside all three masks, so a new view model rebinds the commands, the
            // listener and both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Unknown indices return false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgVisibility(androidx.databinding.ObservableInt ViewModelImgVisibility, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableInt sends when it is set; only that
        // notice raises the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextVisibility(androidx.databinding.ObservableInt ViewModelTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and zeroed under the lock, so bits raised during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelImgOnClickCommand = null;
        androidx.databinding.ObservableInt viewModelImgVisibility = null;
        int viewModelImgVisibilityGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTxtOnClickCommand = null;
        androidx.databinding.ObservableInt viewModelTextVisibility = null;
        int viewModelTextVisibilityGet = 0;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener viewModelListener = null;
        com.norteren.phone.browser.mvvm.HistoryAndLabelViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // Worked case: after imgVisibility changes, the mask is 0x1. 0x1 & 0xc is 0, so
                // the commands and listener are skipped. 0x1 & 0xd is nonzero, so the image
                // visibility is reapplied. 0x1 & 0xe is 0, so the text is left untouched.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                                // read viewModel.backOnClickCommand
                                viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                                // read viewModel.imgOnClickCommand
                                viewModelImgOnClickCommand = viewModel.imgOnClickCommand;
                                // read viewModel.txtOnClickCommand
                                viewModelTxtOnClickCommand = viewModel.txtOnClickCommand;
                                // read viewModel.listener
                                viewModelListener = viewModel.listener;
                        }
                }


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                                // read viewModel.imgVisibility
                                viewModelImgVisibility = viewModel.imgVisibility;
                        }
                        // Moves the index-0 listener to the current ObservableInt. When that is
                        // null, any earlier registration is dropped, so a replaced view model
                        // stops reporting to this binding.
                        updateRegistration(0, viewModelImgVisibility);

                        // If the observable is missing, the value stays 0.
                        if (viewModelImgVisibility != null) {
                                // read viewModel.imgVisibility.get()
                                viewModelImgVisibilityGet = viewModelImgVisibility.get();
                        }
                }


                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                                // read viewModel.textVisibility
                                viewModelTextVisibility = viewModel.textVisibility;
                        }
                        // Same as index 0, but for textVisibility.
                        updateRegistration(1, viewModelTextVisibility);

                        if (viewModelTextVisibility != null) {
                                // read viewModel.textVisibility.get()
                                viewModelTextVisibilityGet = viewModelTextVisibility.get();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imDelete, viewModelImgOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFinish, viewModelTxtOnClickCommand, false);
            // A null view model passes a null listener, which replaces any earlier one.
            this.vp.setOnPageChangeListener(viewModelListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value comes straight from the ObservableInt. The default 0 is View.VISIBLE, so
            // with no view model both the image and the text show.
            this.imDelete.setVisibility(viewModelImgVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvFinish.setVisibility(viewModelTextVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imgVisibility
        flag 1 (0x2L): viewModel.textVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
