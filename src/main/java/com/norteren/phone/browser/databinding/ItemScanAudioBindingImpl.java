/*
 * Binds one audio scan row to an ItemScanFileModel: it fills the name and duration text, sets the
 * duration's visibility and wires the row click. A bitmask in mDirtyFlags records what changed.
 * setViewModel, invalidateAll and the observable callbacks in onFieldChange only set bits and
 * request a rebind. executeBindings later takes and clears the mask and touches just the views
 * whose mask bits are set. The registrations made in executeBindings are what route later
 * observable changes to onFieldChange, so observables are only tracked after a first pass has run.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.ItemScanFileModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemScanAudioBindingImpl extends ItemScanAudioBinding {

    /**
     * No included sub-layouts exist in this row, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; their slots 3 and 4 follow the bound views
     * in slots 0 to 2 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_img, 3);
        sViewsWithIds.put(R.id.im_pic, 4);
    }

    public ItemScanAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into an array indexed as in the table above; the size 5 must cover
        // the highest slot, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemScanAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields tracked, matching local ids 0 to 2 used by
        // updateRegistration and onFieldChange; slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the layout tags these bound views carried for mapping.
        this.tvDuration.setTag(null);
        this.tvName.setTag(null);
        this.vtLayer.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views show the model, or defaults, before any change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask with flag 4 (0x10); every mask tested in
                // executeBindings includes 0x10, e.g. 0x10 & 0x19 = 0x10, so the next pass
                // refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set bit until executeBindings takes and zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable; any other id returns false, telling the caller this
        // layout has no such variable.
        if (1 == variableId) {
            setViewModel((ItemScanFileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemScanFileModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is part of masks 0x18, 0x19, 0x1a and 0x1c, so swapping the model
            // re-reads all of its members and re-registers observers on the new model's
            // observables.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding itself that the bindable view model property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so case 0 must stay text, 1
        // durationVisibility and 2 duration; an unknown id returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDurationVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField and ObservableInt report on
        // set; other ids are ignored. Returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationVisibility(androidx.databinding.ObservableInt ViewModelDurationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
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
        // Takes and zeroes the mask under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: null text and visibility
        // 0, which on Android is View.VISIBLE.
        java.lang.String viewModelTextGet = null;
        com.norteren.phone.browser.mvvm.ItemScanFileModel viewModel = mViewModel;
        int viewModelDurationVisibilityGet = 0;
        BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableInt viewModelDurationVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelDurationGet = null;

        // 0x1f covers all five flags; with none set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    // Ties local id 0 to the current text observable so its later changes come
                    // back through onFieldChange as case 0.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // itemClick is a plain field without its own flag, so it is only re-read when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationVisibility
                        viewModelDurationVisibility = viewModel.durationVisibility;
                    }
                    updateRegistration(1, viewModelDurationVisibility);


                    if (viewModelDurationVisibility != null) {
                        // read viewModel.durationVisibility.get()
                        viewModelDurationVisibilityGet = viewModelDurationVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.duration;
                    }
                    updateRegistration(2, viewModelDuration);


                    if (viewModelDuration != null) {
                        // read viewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }
            }
        }
        // Example: a duration change sets 0x4; 0x4 & 0x1c = 0x4 so tvDuration's text is set, while
        // 0x4 & 0x19 = 0 leaves tvName alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvDuration.setVisibility(viewModelDurationVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Attaches the model's item click command to the root row layout.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.vtLayer, viewModelItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.durationVisibility
        flag 2 (0x4L): viewModel.duration
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
