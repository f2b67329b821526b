/*
 * Binds one in-progress download row to a DowningItemModel. The filename, speed text, progress bar
 * and its maximum, three images and the delete checkbox's visibility follow the model's
 * observables, and the row root gets the model's click and long-click commands. Assigning the
 * model or changing an observable ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock, reads only flagged fields,
 * re-registers listeners on them and writes the views. Bits 0–7 are the observables, bit 8 the
 * model and bit 9 a full refresh.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteren.phone.browser.adapter.LocalAdapter;

public class DownloadingListItemBindingImpl extends DownloadingListItemBinding {

    /**
     * Both are null, so the bindings array holds only the seven tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings returns 7 view slots: 0 root, 1 delete checkbox, 2 icon, 3 filename, 4 speed, 5
     * progress bar, 6 status image.
     */
    public DownloadingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DownloadingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 8 counts observable slots (0–7), one per model observable, and is separate from the
        // 7 view slots.
        super(bindingComponent, root, 8
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.downloadProgress.setTag(null);
        this.downloadRecordDeleteCheckbox.setTag(null);
        this.downloadSpeed.setTag(null);
        this.downloadStatus.setTag(null);
        this.downloadingFilename.setTag(null);
        this.downloadingIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // First full bind; replaces the all-ones initial flags with the single 0x200 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 alone updates every view, because each mask in executeBindings (0x300 and 0x301
        // through 0x380) includes it.
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        // Only variable id 1 is accepted; other ids return false and change nothing, and a model
        // of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.DowningItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.DowningItemModel ViewModel) {
        // 0x100 marks the model itself as changed; it matches every field mask, so all views and
        // both commands are rebound.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must match the slots passed to updateRegistration: 0 progress, 1 iconImg, 2
        // imgSrc, 3 pasueImg, 4 max, 5 text, 6 checkVisibility, 7 speed. Each handler sets bit 1
        // << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIconImg((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelImgSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPasueImg((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelMax((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCheckVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which is reported when the value is replaced, sets the bit and returns true
     * so that a rebind is scheduled; other ids return false.
     */
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconImg(androidx.databinding.ObservableInt ViewModelIconImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgSrc(androidx.databinding.ObservableInt ViewModelImgSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasueImg(androidx.databinding.ObservableInt ViewModelPasueImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMax(androidx.databinding.ObservableInt ViewModelMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckVisibility(androidx.databinding.ObservableInt ViewModelCheckVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside one lock means changes arriving during the view
        // updates set new bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLongClick = null;
        int viewModelMaxGet = 0;
        androidx.databinding.ObservableInt viewModelPasueImg = null;
        java.lang.String viewModelTextGet = null;
        int viewModelImgSrcGet = 0;
        androidx.databinding.ObservableInt viewModelProgress = null;
        int viewModelPasueImgGet = 0;
        androidx.databinding.ObservableInt viewModelIconImg = null;
        androidx.databinding.ObservableInt viewModelMax = null;
        com.norteren.phone.browser.mvvm.DowningItemModel viewModel = mViewModel;
        int viewModelProgressGet = 0;
        int viewModelIconImgGet = 0;
        int viewModelCheckVisibilityGet = 0;
        java.lang.String viewModelSpeedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableInt viewModelCheckVisibility = null;
        androidx.databinding.ObservableInt viewModelImgSrc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeed = null;

        // 0x3ff is all ten bits; when none is set, the method touches nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // itemClick and longClick are plain fields, so they refresh only for a new model
                // (0x100) or a full refresh (0x200), not when an observable fires.
                if ((dirtyFlags & 0x300L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.longClick
                        viewModelLongClick = viewModel.longClick;
                    }
                }


                // read viewModel.max.get()
                viewModelMaxGet = 0;
                // Example: a max change sets 0x10; 0x310 & 0x10 is non-zero while every other mask
                // gives zero, so only max is read and only setMax runs.
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        viewModelMax = viewModel.max;
                    }
                    // Registering a null observable drops the slot's old listener, so the row
                    // stops reacting to a model that has been replaced or cleared.
                    updateRegistration(4, viewModelMax);


                    if (viewModelMax != null) {
                        // read viewModel.max.get()
                        viewModelMaxGet = viewModelMax.get();
                    }
                }
                // read viewModel.pasueImg.get()
                viewModelPasueImgGet = 0;
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        viewModelPasueImg = viewModel.pasueImg;
                    }
                    updateRegistration(3, viewModelPasueImg);


                    if (viewModelPasueImg != null) {
                        // read viewModel.pasueImg.get()
                        viewModelPasueImgGet = viewModelPasueImg.get();
                    }
                }
                // read viewModel.text.get()
                viewModelTextGet = null;
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        viewModelText = viewModel.text;
                    }
                    updateRegistration(5, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
                }
                // read viewModel.progress.get()
                viewModelProgressGet = 0;
                // With a null model or field, progress stays 0; max likewise falls back to 0 and
                // the text values to null.
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        viewModelProgress = viewModel.progress;
                    }
                    updateRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }
                }
                // read viewModel.iconImg.get()
                viewModelIconImgGet = 0;
                if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        viewModelIconImg = viewModel.iconImg;
                    }
                    updateRegistration(1, viewModelIconImg);


                    if (viewModelIconImg != null) {
                        // read viewModel.iconImg.get()
                        viewModelIconImgGet = viewModelIconImg.get();
                    }
                }
                // read viewModel.imgSrc.get()
                viewModelImgSrcGet = 0;
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        viewModelImgSrc = viewModel.imgSrc;
                    }
                    updateRegistration(2, viewModelImgSrc);


                    if (viewModelImgSrc != null) {
                        // read viewModel.imgSrc.get()
                        viewModelImgSrcGet = viewModelImgSrc.get();
                    }
                }
                // read viewModel.checkVisibility.get()
                viewModelCheckVisibilityGet = 0;
                // The value reaches View.setVisibility unchanged, so it must be VISIBLE, INVISIBLE
                // or GONE; the 0 used for a null model is View.VISIBLE.
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        viewModelCheckVisibility = viewModel.checkVisibility;
                    }
                    updateRegistration(6, viewModelCheckVisibility);


                    if (viewModelCheckVisibility != null) {
                        // read viewModel.checkVisibility.get()
                        viewModelCheckVisibilityGet = viewModelCheckVisibility.get();
                    }
                }
                // read viewModel.speed.get()
                viewModelSpeedGet = null;
                if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        viewModelSpeed = viewModel.speed;
                    }
                    updateRegistration(7, viewModelSpeed);


                    if (viewModelSpeed != null) {
                        // read viewModel.speed.get()
                        viewModelSpeedGet = viewModelSpeed.get();
                    }
                }
        }
        // setMax runs before setProgress because ProgressBar clamps progress to the current
        // maximum. If max rose from 100 to 200 with progress 150 in the same pass, setting
        // progress first would leave the bar at 100.
        if ((dirtyFlags & 0x310L) != 0) {

            this.downloadProgress.setMax(viewModelMaxGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.downloadProgress.setProgress(viewModelProgressGet);
        }
        // Each image value is passed unchanged as an int to LocalAdapter.setSrc: imgSrc to the
        // delete checkbox, pasueImg to the status view and iconImg to the file icon.
        if ((dirtyFlags & 0x304L) != 0) {

            LocalAdapter.setSrc(this.downloadRecordDeleteCheckbox, viewModelImgSrcGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.downloadRecordDeleteCheckbox.setVisibility(viewModelCheckVisibilityGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadSpeed, viewModelSpeedGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            LocalAdapter.setSrc(this.downloadStatus, viewModelPasueImgGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadingFilename, viewModelTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            LocalAdapter.setSrc(this.downloadingIcon, viewModelIconImgGet);
        }
        // Both commands go to the row root; with a null model the adapters receive null commands.
        if ((dirtyFlags & 0x300L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.framelayout.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelLongClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.iconImg
        flag 2 (0x4L): viewModel.imgSrc
        flag 3 (0x8L): viewModel.pasueImg
        flag 4 (0x10L): viewModel.max
        flag 5 (0x20L): viewModel.text
        flag 6 (0x40L): viewModel.checkVisibility
        flag 7 (0x80L): viewModel.speed
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
