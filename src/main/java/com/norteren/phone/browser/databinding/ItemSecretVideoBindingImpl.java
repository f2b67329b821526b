/*
 * Connects one secret-video list item to an ItemSecretFileModel. It copies the model's text, date,
 * duration, image source and video path into the views, and wires the root's click to the model's
 * itemClick command. Each change source sets one bit in mDirtyFlags: field callbacks set bits 0x1
 * to 0x10, setViewModel sets 0x20 and invalidateAll sets 0x40. Those calls only mark bits and
 * request a rebind. executeBindings later takes and clears the bits, rereads only the fields whose
 * mask matches, re-registers listeners on the current field objects and writes the values to the
 * views.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.ItemSecretFileModel;

public class ItemSecretVideoBindingImpl extends ItemSecretVideoBinding {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding expression are found by resource id instead of by tag; here rl_img
     * lands in slot 5 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_img, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the inflated tree once and returns a six-slot array: slots 0 to 4 are the
     * views that get expressions below, and slot 5 is rl_img from sViewsWithIds.
     */
    public ItemSecretVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSecretVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can listen to, matching the
        // registration ids 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers the layout used to locate these views during
        // mapping.
        this.imTed.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        // setRootTag links the root view to this binding, so later lookups on that view return
        // this instance.
        setRootTag(root);
        // Sets bit 0x40 so that the first pass matches every update mask and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones initial value, and
                // 0x40 alone is enough because every update mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any change bit is still unconsumed; executeBindings resets the bits
        // to 0.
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
        // Only variable id 1 is accepted. Any other id returns false, so the caller can tell the
        // variable was not applied.
        if (1 == variableId) {
            setViewModel((ItemSecretFileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemSecretFileModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every update mask, so swapping the model rereads all five fields and
            // the click command on the next pass.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the viewModel property, then schedules a rebind instead of
        // updating the views immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration for that field: 0 text, 1 src, 2
        // date, 3 videoPath, 4 duration. Unknown ids return false, which means no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSrc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVideoPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // ObservableField reports a new value with fieldId 0. Any other fieldId leaves the flags
        // unchanged and returns false; the same rule holds in the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSrc(androidx.databinding.ObservableField<java.lang.String> ViewModelSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoPath(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoPath, int fieldId) {
        // videoPath has its own bit, but the 0x6a mask rereads it together with src because the
        // image adapter takes both values.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norteren.phone.browser.mvvm.ItemSecretFileModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        java.lang.String viewModelTextGet = null;
        java.lang.String viewModelSrcGet = null;
        java.lang.String viewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSrc = null;
        java.lang.String viewModelVideoPathGet = null;
        java.lang.String viewModelDurationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoPath = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemClick = null;

        // 0x7f covers all seven bits. Each inner mask combines one field's bit with 0x20 and 0x40.
        // For example, after only date.set the flags are 0x4: just the 0x64 branch runs, and only
        // tvDate is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                // Moves the listener to whichever field object is current. With a null model the
                // field is null, so the old listener is dropped and tvName receives null text.
                updateRegistration(0, viewModelText);
                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0x6aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.src
                    viewModelSrc = viewModel.src;
                    // read viewModel.videoPath
                    viewModelVideoPath = viewModel.videoPath;
                }
                updateRegistration(1, viewModelSrc);
                updateRegistration(3, viewModelVideoPath);
                if (viewModelSrc != null) {
                    // read viewModel.src.get()
                    viewModelSrcGet = viewModelSrc.get();
                }
                if (viewModelVideoPath != null) {
                    // read viewModel.videoPath.get()
                    viewModelVideoPathGet = viewModelVideoPath.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                }
                updateRegistration(2, viewModelDate);
                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateGet = viewModelDate.get();
                }
            }
            // itemClick is a plain field rather than an observable one, so it is reread only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClick
                    itemClick = viewModel.itemClick;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.duration
                    viewModelDuration = viewModel.duration;
                }
                updateRegistration(4, viewModelDuration);
                if (viewModelDuration != null) {
                    // read viewModel.duration.get()
                    viewModelDurationGet = viewModelDuration.get();
                }
            }
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // Source and video path go to the image adapter in one call; either can be null when
            // the model or its field is missing.
            com.norteren.phone.browser.adapter.ImageBindingAdapter.setImageFile(this.imTed, viewModelSrcGet, viewModelVideoPathGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The click command is attached to the root view, so the whole item is the tap target.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClick, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDateGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.src
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel.videoPath
        flag 4 (0x10L): viewModel.duration
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
