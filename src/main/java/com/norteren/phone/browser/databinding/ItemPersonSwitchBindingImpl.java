/*
 * Copies a MultSwitchViewModel into the item_person_switch views: text goes to the title,
 * iconValue to the logo through LocalAdapter.setSrc, ischeck to the switch's checked state, and
 * onSwitchCommond to the switch's checked-change handler. Changes reach mDirtyFlags from three
 * observable slots (0 text, 1 iconValue, 2 ischeck), from setViewModel and from invalidateAll, and
 * each path has the library schedule executeBindings. That method takes a snapshot of the flags,
 * clears them under the lock, and updates only the views whose masks match. The constructor passes
 * a local field count of 3, which must match those slots.
 */
package com.norteren.phone.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.BR;

public class ItemPersonSwitchBindingImpl extends ItemPersonSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this class holds is found by its binding tag and none by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPersonSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills four slots: 0 is the root, 1 the logo, 2 the title and 3 the switch, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPersonSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.norteren.phone.browser.widget.SwitchButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // All four views carry binding tags that were used during mapping, so each has its tag
        // cleared.
        this.imLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with every value dirty so the first pass sets all four outputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit and appears in every mask in executeBindings, so this
                // forces a full refresh.
                mDirtyFlags = 0x10L;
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
        // Id 1 is the same id that setViewModel announces through notifyPropertyChanged; any other
        // id returns false.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.MultSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.MultSwitchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a, 0x1c and 0x18, so a new model rebinds all four
            // outputs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the updateRegistration calls: 0 is text, 1 is iconValue and 2 is
        // ischeck; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIconValue((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIscheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconValue(androidx.databinding.ObservableInt ViewModelIconValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIscheck(androidx.databinding.ObservableBoolean ViewModelIscheck, int fieldId) {
        // Only BR._all counts; other field ids are ignored and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Clearing the flags while holding the lock keeps the bit from a concurrent change for
            // the next pass.
            mDirtyFlags = 0;
        }
        boolean viewModelIscheckGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableInt viewModelIconValue = null;
        int viewModelIconValueGet = 0;
        androidx.databinding.ObservableBoolean viewModelIscheck = null;
        java.lang.String viewModelTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSwitchCommond = null;
        com.norteren.phone.browser.mvvm.MultSwitchViewModel viewModel = mViewModel;

        // 0x1f covers all five flags, so nothing is read when none of them is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelText = viewModel.text;
                        }
                        // Points slot 0 at the current text field; a null model passes null and
                        // drops the listener on the previous field.
                        updateRegistration(0, viewModelText);


                        if (viewModelText != null) {
                            // read viewModel.text.get()
                            viewModelTextGet = viewModelText.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.iconValue
                            viewModelIconValue = viewModel.iconValue;
                        }
                        updateRegistration(1, viewModelIconValue);


                        if (viewModelIconValue != null) {
                            // read viewModel.iconValue.get()
                            viewModelIconValueGet = viewModelIconValue.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.ischeck
                            viewModelIscheck = viewModel.ischeck;
                        }
                        // Registers the current ischeck so later toggles set flag 0x4; a null
                        // model registers null, which drops the old listener.
                        updateRegistration(2, viewModelIscheck);


                        if (viewModelIscheck != null) {
                            // read viewModel.ischeck.get()
                            viewModelIscheckGet = viewModelIscheck.get();
                        }
                }
                // The command has no observable wrapper, so it is re-read only when the model
                // changes or on invalidation, which is mask 0x18.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onSwitchCommond
                            viewModelOnSwitchCommond = viewModel.onSwitchCommond;
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.norteren.phone.browser.adapter.LocalAdapter.setSrc(this.imLogo, viewModelIconValueGet);
        }
        // Example: if ischeck toggles, the flags are 0x4; 0x4 & 0x1c is non-zero, so setChecked
        // runs, while 0x19, 0x1a and 0x18 give zero, leaving the title, the logo and the handler
        // untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.switchButton.setChecked(viewModelIscheckGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Receives null when there is no model, and the call is still made.
            com.norteren.phone.browser.switchbutton.ViewAdapter.setCheckedChanged(this.switchButton, viewModelOnSwitchCommond);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.iconValue
        flag 2 (0x4L): viewModel.ischeck
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
