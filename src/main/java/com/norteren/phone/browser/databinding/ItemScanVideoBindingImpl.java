/*
 * Binds one video scan row to an ItemScanFileModel: name, date and duration text, duration
 * visibility, a thumbnail loaded from the model's source and video path, and five click commands
 * on the ad layer, thumbnail, more icon and row. Each of six observable fields owns one dirty bit
 * (0x1 to 0x20), the model itself owns 0x40 and a full refresh owns 0x80. Callbacks and setters
 * only OR bits in and request a rebind. executeBindings then snapshots and clears the mask,
 * re-reads only the members whose mask matches, re-registers their observers and applies the
 * results to the views.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.ItemScanFileModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.framelayout.ViewAdapter;

public class ItemScanVideoBindingImpl extends ItemScanVideoBinding {

    /**
     * No included layouts exist in this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The image container and secret icon have ids but no bindings, so they take slots 7 and 8
        // after the seven bound views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_img, 7);
        sViewsWithIds.put(R.id.im_secret, 8);
    }

    public ItemScanVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, enough for index 8, the highest in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemScanVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, local ids 0 to 5. Array order is 0 root ConstraintLayout, 1 imPic,
        // 2 tvName, 3 tvDuration, 4 tvDate, 5 vImg, 6 adLayer; the base constructor takes them in
        // a different order, so each cast index must match its parameter.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only bound views are cleared of their layout tags; rlImg and imSecret are left as they
        // are.
        this.adLayer.setTag(null);
        this.imPic.setTag(null);
        this.tvDate.setTag(null);
        this.tvDuration.setTag(null);
        this.tvName.setTag(null);
        this.vImg.setTag(null);
        this.vtLayer.setTag(null);
        setRootTag(root);
        // Requests the first full pass so the views reflect the model before any field change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x80; each mask in executeBindings contains 0x80, so
                // the next pass re-reads and re-applies everything.
                mDirtyFlags = 0x80L;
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
        // Id 1 is the view model; other ids return false, signalling that this layout has no such
        // variable.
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
            // 0x40 is in every inner mask (0xc0, 0xc1, 0xc2, 0xc4, 0xe8, 0xd0), so a new model
            // refreshes every view and moves all six registrations onto its observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the ids given to updateRegistration in executeBindings: 0
        // durationVisibility, 1 duration, 2 text, 3 src, 4 date, 5 videoPath. Changing one side
        // without the other sends changes to the wrong flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDurationVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSrc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVideoPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDurationVisibility(androidx.databinding.ObservableInt ViewModelDurationVisibility, int fieldId) {
        // Id 0 is the whole-value change that set reports; true asks for a rebind, and any other
        // property id is ignored with false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSrc(androidx.databinding.ObservableField<java.lang.String> ViewModelSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoPath(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoPath, int fieldId) {
        // This bit shares the image mask 0xe8 with src, so a path change alone reloads the
        // picture.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the mask in one locked step; bits set by changes during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or 0, so a null model clears the texts, leaves the commands null
        // and sets visibility 0, which is View.VISIBLE.
        com.norteren.phone.browser.mvvm.ItemScanFileModel viewModel = mViewModel;
        int viewModelDurationVisibilityGet = 0;
        BindingCommand viewModelAdView = null;
        androidx.databinding.ObservableInt viewModelDurationVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelSrcGet = null;
        java.lang.String viewModelDurationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSrc = null;
        BindingCommand viewModelVideoView = null;
        java.lang.String viewModelDateGet = null;
        BindingCommand viewModelMoreClick = null;
        java.lang.String viewModelVideoPathGet = null;
        BindingCommand viewModelGetView = null;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoPath = null;
        BindingCommand viewModelItemClick = null;

        // 0xff spans all eight flags; if none is set the pass does nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // The five commands are plain fields with no observable, so only a new model (0x40) or
            // a full refresh (0x80) re-reads them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adView
                        viewModelAdView = viewModel.adView;
                        // read viewModel.videoView
                        viewModelVideoView = viewModel.videoView;
                        // read viewModel.moreClick
                        viewModelMoreClick = viewModel.moreClick;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.getView
                        viewModelGetView = viewModel.getView;
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationVisibility
                        viewModelDurationVisibility = viewModel.durationVisibility;
                    }
                    // Ties local id 0 to this observable so its changes return through
                    // onFieldChange case 0; the blocks below do the same for ids 1 to 5.
                    updateRegistration(0, viewModelDurationVisibility);


                    if (viewModelDurationVisibility != null) {
                        // read viewModel.durationVisibility.get()
                        viewModelDurationVisibilityGet = viewModelDurationVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.duration;
                    }
                    updateRegistration(1, viewModelDuration);


                    if (viewModelDuration != null) {
                        // read viewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    updateRegistration(2, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // src and videoPath are read together because setImage needs both. Example: a
            // videoPath change sets 0x20; 0x20 & 0xe8 = 0x20, so both are re-read and
            // re-registered, while 0x20 & 0xd0 = 0 skips the date block.
            if ((dirtyFlags & 0xe8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.src
                        viewModelSrc = viewModel.src;
                        // read viewModel.videoPath
                        viewModelVideoPath = viewModel.videoPath;
                    }
                    // Both registrations run on every entry to this block, keeping ids 3 and 5
                    // pointed at the current model's observables.
                    updateRegistration(3, viewModelSrc);
                    updateRegistration(5, viewModelVideoPath);


                    if (viewModelSrc != null) {
                        // read viewModel.src.get()
                        viewModelSrcGet = viewModelSrc.get();
                    }
                    if (viewModelVideoPath != null) {
                        // read viewModel.videoPath.get()
                        viewModelVideoPathGet = viewModelVideoPath.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(4, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
        }
        // Click wiring is redone only for a new model or a full refresh; the two-argument calls
        // use the framelayout ViewAdapter imported above, the three-argument ones the view
        // ViewAdapter.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.adLayer, viewModelAdView);
            ViewAdapter.onClickCommand(this.imPic, viewModelVideoView);
            ViewAdapter.onClickCommand(this.vImg, viewModelGetView);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.vImg, viewModelMoreClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.vtLayer, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0xe8L) != 0) {

            // Called once with both values, either of which is null when the model or its
            // observable is null.
            com.norteren.phone.browser.adapter.ImageBindingAdapter.setImage(this.imPic, viewModelSrcGet, viewModelVideoPathGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Example: a date change sets 0x10; 0x10 & 0xd0 = 0x10 so tvDate is set, and since
            // 0x10 misses 0xc0, 0xc1, 0xc2, 0xc4 and 0xe8 no other view is touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDateGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, viewModelDurationGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.tvDuration.setVisibility(viewModelDurationVisibilityGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.durationVisibility
        flag 1 (0x2L): viewModel.duration
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel.src
        flag 4 (0x10L): viewModel.date
        flag 5 (0x20L): viewModel.videoPath
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
