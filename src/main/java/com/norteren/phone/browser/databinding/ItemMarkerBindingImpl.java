/*
 * Keeps a list row (a linear layout, two images and a name label) in step with a LabelItemModel.
 * The view model and each of its four observables own one bit in mDirtyFlags. setViewModel and the
 * change handlers only set bits and ask for a rebind. executeBindings later takes and clears the
 * bits, re-reads only the marked values and pushes them to the views. Reading an observable also
 * registers it under a local slot, which is how its later changes come back through onFieldChange,
 * and bit 5 stands for everything so invalidateAll forces a full pass.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemMarkerBindingImpl extends ItemMarkerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMarkerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects the four bound views into an array
        // indexed the way the private constructor reads it; both lookup tables are null, so there
        // are no included layouts and no extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMarkerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observable slots (text, image source, bitmap, check
        // visibility), not the view count; array slots 1 to 3 fill the superclass view fields.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers the layout placed on bound views; the root tag is
        // then pointed at this binding.
        this.imLogo.setTag(null);
        this.imTed.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows a consistent state even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 is set, yet every mask in executeBindings contains 0x20 (for example
                // 0x31 = 0x20|0x10|0x1), so all reads and view updates run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one queued while a pass is running, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id leaves the binding untouched
        // and returns false.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.LabelItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.LabelItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask, so a new view model makes the next pass re-read and
            // re-register all four observables and rebind both click commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 text, 1 image
        // source, 2 bitmap, 3 check visibility; an unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImgSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only a whole-value change (field id 0, what ObservableField.set reports) marks the text
        // dirty; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgSrc(androidx.databinding.ObservableInt ViewModelImgSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckVisibility(androidx.databinding.ObservableInt ViewModelCheckVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means a change that lands while the views are being
            // updated sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        // Every local starts as null or 0, and that default is what the views receive when the
        // view model or one of its observables is null.
        com.norteren.phone.browser.mvvm.LabelItemModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLongClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableInt viewModelImgSrc = null;
        int viewModelImgSrcGet = 0;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelBitmap = null;
        int viewModelCheckVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelCheckVisibility = null;
        android.graphics.Bitmap viewModelBitmapGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means text, the view model or the full flag. Example: a text change sets only
            // 0x1, so only this block and the setText call below run, while the images and click
            // handlers are left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read ViewModel.text
                    viewModelText = (viewModel != null) ? viewModel.text : null;
                    // Registering under slot 0 replaces any observer on a previous text
                    // observable, and a null value just drops the registration.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read ViewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    // The click commands are plain fields rather than observables, so they are
                    // re-read only when the view model is replaced or everything is invalidated.
                    if (viewModel != null) {
                        // read ViewModel.longClick
                        viewModelLongClick = viewModel.longClick;
                        // read ViewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read ViewModel.imgSrc
                    viewModelImgSrc = (viewModel != null) ? viewModel.imgSrc : null;
                    updateRegistration(1, viewModelImgSrc);


                    if (viewModelImgSrc != null) {
                        // read ViewModel.imgSrc.get()
                        viewModelImgSrcGet = viewModelImgSrc.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read ViewModel.bitmap
                    viewModelBitmap = (viewModel != null) ? viewModel.bitmap : null;
                    updateRegistration(2, viewModelBitmap);


                    if (viewModelBitmap != null) {
                        // read ViewModel.bitmap.get()
                        viewModelBitmapGet = viewModelBitmap.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read ViewModel.checkVisibility
                    viewModelCheckVisibility = (viewModel != null) ? viewModel.checkVisibility : null;
                    updateRegistration(3, viewModelCheckVisibility);


                    if (viewModelCheckVisibility != null) {
                        // read ViewModel.checkVisibility.get()
                        viewModelCheckVisibilityGet = viewModelCheckVisibility.get();
                    }
            }
        }
        // The bitmap goes to imLogo, while the image source and the visibility both target imTed.
        if ((dirtyFlags & 0x34L) != 0) {
            com.norteren.phone.browser.adapter.ImageBindingAdapter.bindImgBt(this.imLogo, viewModelBitmapGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.norteren.phone.browser.adapter.LocalAdapter.setSrc(this.imTed, viewModelImgSrcGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The value is used directly as a View visibility constant; with no view model it
            // stays 0, which is View.VISIBLE.
            this.imTed.setVisibility(viewModelCheckVisibilityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both handlers are attached to the root layout, so the whole row reacts to clicks and
            // long clicks.
            me.goldze.mvvmhabit.binding.viewadapter.framelayout.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelLongClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.imgSrc
        flag 2 (0x4L): viewModel.bitmap
        flag 3 (0x8L): viewModel.checkVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
