/*
 * Binds an ItemScanFileModel to a grid cell: five string observables fill three TextViews and an
 * image, and five click commands are attached to the layer views. Pending work is tracked as bits
 * in mDirtyFlags. setViewModel, invalidateAll and the per-field listeners reached through
 * onFieldChange set bits and request a rebind. executeBindings then takes and clears those bits
 * under the object lock, re-reads only the model fields the bits cover, re-registers the
 * observables and writes the values into the views. Until setViewModel supplies a model, every
 * view receives null.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.ItemScanFileModel;

import me.goldze.mvvmhabit.binding.viewadapter.framelayout.ViewAdapter;

/**
 * Writes into view fields inherited from ItemScanVideoGridBinding and reads the model from the
 * inherited mViewModel.
 */
public class ItemScanVideoGridBindingImpl extends ItemScanVideoGridBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression; each value is the slot they take in
        // the bindings array, after the bound views in slots 0-6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_img, 7);
        sViewsWithIds.put(R.id.im_secret, 8);
    }

    public ItemScanVideoGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 9-slot array: slots 7 and 8 through
        // sViewsWithIds, the rest through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemScanVideoGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves one listener slot per observable field, matching ids 0-4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Drops the tag each bound view carried for mapBindings; rlImg and imSecret are found by
        // id, so they are not in this list.
        this.adLayer.setTag(null);
        this.imPic.setTag(null);
        this.tvDate.setTag(null);
        this.tvDuration.setTag(null);
        this.tvName.setTag(null);
        this.vImg.setTag(null);
        this.vtLayer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: each branch mask in
                // executeBindings contains it, e.g. 0x40 & 0x61 != 0, so every model field is
                // re-read.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings; the bit is written first so that pass sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the viewModel variable id, the same id passed to notifyPropertyChanged below; other
        // ids return false, and an object that is not an ItemScanFileModel fails the cast.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.ItemScanFileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.ItemScanFileModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also inside every branch mask, so a new or null model re-reads all fields,
            // moves all five listener registrations and rebinds the click commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot n maps
        // to flag bit 1 << n; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDuration((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSrc((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDate((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVideoPath((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDuration(ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSrc(ObservableField<java.lang.String> ViewModelSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // src and videoPath set separate bits but share mask 0x74 below, so a change
                    // to either re-reads both and reloads the image.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoPath(ObservableField<java.lang.String> ViewModelVideoPath, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that lands while the views are
        // being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDuration = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVideoView = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGetView = null;
        java.lang.String viewModelDate = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMoreClick = null;
        java.lang.String viewModelVideoPath = null;
        ObservableField<java.lang.String> viewModelDuration1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAdView = null;
        ObservableField<java.lang.String> viewModelText1 = null;
        ItemScanFileModel viewModel = mViewModel;
        java.lang.String viewModelSrc = null;
        ObservableField<java.lang.String> viewModelSrc1 = null;
        ObservableField<java.lang.String> viewModelDate1 = null;
        ObservableField<java.lang.String> viewModelVideoPath1 = null;

        // 0x7f is the union of all seven bits, so no model field is read when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Commands are plain fields, not observables, so they are re-read only when the model
            // is replaced (0x20) or on a full rebind (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.getView
                        viewModelGetView = viewModel.getView;
                        // read viewModel.videoView
                        viewModelVideoView = viewModel.videoView;
                        // read viewModel.moreClick
                        viewModelMoreClick = viewModel.moreClick;
                        // read viewModel.adView
                        viewModelAdView = viewModel.adView;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    // read viewModel == null ? null : viewModel.duration
                    viewModelDuration1 = ((viewModel != null) ? viewModel.duration : null);

                    // Moves listener slot 0 to the current duration field; passing null when there
                    // is no model drops the old listener, so a discarded model no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelDuration1);


                    // With no model or no field the string stays null and tvDuration shows no
                    // text.
                    if (viewModelDuration1 != null) {
                        // read viewModel.duration.get()
                        viewModelDuration = viewModelDuration1.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    // read viewModel == null ? null : viewModel.text
                    viewModelText1 = ((viewModel != null) ? viewModel.text : null);

                    updateRegistration(1, viewModelText1);


                    if (viewModelText1 != null) {
                        // read viewModel.text.get()
                        viewModelText = viewModelText1.get();
                    }
            }
            // Example: a new videoPath sets 0x10; 0x10 & 0x74 != 0, so both src and videoPath are
            // read and setImage receives the pair.
            if ((dirtyFlags & 0x74L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.src
                        viewModelSrc1 = viewModel.src;
                        // read viewModel.videoPath
                        viewModelVideoPath1 = viewModel.videoPath;
                    }

                    // Slots 2 and 4 are refreshed together, so a src-only change also re-registers
                    // the videoPath listener.
                    updateRegistration(2, viewModelSrc1);
                    updateRegistration(4, viewModelVideoPath1);


                    if (viewModelSrc1 != null) {
                        // read viewModel.src.get()
                        viewModelSrc = viewModelSrc1.get();
                    }
                    if (viewModelVideoPath1 != null) {
                        // read viewModel.videoPath.get()
                        viewModelVideoPath = viewModelVideoPath1.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    // read viewModel == null ? null : viewModel.date
                    viewModelDate1 = ((viewModel != null) ? viewModel.date : null);

                    updateRegistration(3, viewModelDate1);


                    if (viewModelDate1 != null) {
                        // read viewModel.date.get()
                        viewModelDate = viewModelDate1.get();
                    }
            }
        }
        // Commands are attached only when the model changed or on a full rebind; with a null model
        // each adapter receives a null command.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.adLayer, viewModelAdView);
            ViewAdapter.onClickCommand(this.imPic, viewModelVideoView);
            // vImg is handed two commands through two different adapters, getView here and
            // moreClick next, in this order.
            ViewAdapter.onClickCommand(this.vImg, viewModelGetView);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.vImg, viewModelMoreClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.vtLayer, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // Both strings go in one call; either may be null when the model or its field is null.
            com.norteren.phone.browser.adapter.ImageBindingAdapter.setImage(this.imPic, viewModelSrc, viewModelVideoPath);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Each TextView is written only when its own bit or the model or full bit is set, e.g.
            // a date-only change (0x8) updates tvDate and leaves tvDuration and tvName untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDate);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, viewModelDuration);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.duration
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.src
        flag 3 (0x8L): viewModel.date
        flag 4 (0x10L): viewModel.videoPath
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
