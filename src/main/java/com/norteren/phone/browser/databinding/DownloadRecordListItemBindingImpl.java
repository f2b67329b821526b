/*
 * Binds one download-record list row to a DownedItemModel: the row's two image views, two text
 * views and root layout follow the model's observable fields and click commands. Setting the model
 * or changing one of its observables ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads only the values
 * whose bits are set, re-registers listeners on what it read, and writes those values into the
 * views.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteren.phone.browser.adapter.LocalAdapter;

public class DownloadRecordListItemBindingImpl extends DownloadRecordListItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id only,
     * so the bindings array holds just the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root RelativeLayout of the row; the model's click and long-click commands are attached to
     * it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root and returns a 5-slot array of tagged views: slot 0 is the root
     * and slots 1–4 are the children. The private constructor unpacks that array.
     */
    public DownloadRecordListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DownloadRecordListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the number of observable registration slots (0–4) used by updateRegistration
        // and onFieldChange, one per observable field of the model.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers mapBindings used, so the views are free
        // for ordinary tags; setRootTag then links the root view to this binding.
        this.downloadRecordDeleteCheckbox.setTag(null);
        this.downloadRecordIcon.setTag(null);
        this.downloadRecordModifiedDateAndSize.setTag(null);
        this.downloadRecordName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first full bind; this replaces the all-ones initial value of mDirtyFlags with
        // the single 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x40 alone forces a full refresh, because every mask tested in executeBindings
        // (0x61, 0x62, 0x64, 0x68, 0x70, 0x60) includes it.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A set bit means a change was recorded that executeBindings has not consumed yet.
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
        // Only variable id 1 is accepted; any other id returns false and changes nothing, and a
        // model of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.DownedItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.DownedItemModel ViewModel) {
        // Bit 0x20 matches every mask in executeBindings, so all fields and both commands are
        // re-read; notifyPropertyChanged(1) reports the change of variable id 1 to this binding's
        // observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the cases must match those
        // slots: 0 dateText, 1 text, 2 imgSrc, 3 checkVisibility, 4 icon. A true result makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImgSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCheckVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which an observable reports when its value is replaced, sets the bit and
     * returns true; other ids return false and no rebind follows.
     */
    private boolean onChangeViewModelDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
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
    private boolean onChangeViewModelCheckVisibility(androidx.databinding.ObservableInt ViewModelCheckVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableInt ViewModelIcon, int fieldId) {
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
        // Reading and zeroing the flags in one locked step means a change arriving while views are
        // updated sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateTextGet = null;
        java.lang.String viewModelTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLongClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;
        int viewModelIconGet = 0;
        int viewModelImgSrcGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        com.norteren.phone.browser.mvvm.DownedItemModel viewModel = mViewModel;
        int viewModelCheckVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelIcon = null;
        androidx.databinding.ObservableInt viewModelImgSrc = null;
        androidx.databinding.ObservableInt viewModelCheckVisibility = null;

        // 0x7f covers all seven bits; when none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


                // longClick and itemClick are plain fields, not observables, so they are re-read
                // only for a new model (0x20) or a full refresh (0x40).
                if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.longClick
                        viewModelLongClick = viewModel.longClick;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
                }


                // read viewModel.dateText.get()
                viewModelDateTextGet = null;
                // Example: a dateText change sets 0x1, which matches 0x61 but none of the other
                // masks, so only dateText is read and only the date-and-size TextView is set.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        viewModelDateText = viewModel.dateText;
                    }
                    // This runs even for a null observable: the slot's old listener is dropped and
                    // a new observable, if any, is listened to, so a replaced model stops updating
                    // this row.
                    updateRegistration(0, viewModelDateText);


                    // A null model or field leaves the string null, and the TextView is then set
                    // to null.
                    if (viewModelDateText != null) {
                        // read viewModel.dateText.get()
                        viewModelDateTextGet = viewModelDateText.get();
                    }
                }
                // read viewModel.text.get()
                viewModelTextGet = null;
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        viewModelText = viewModel.text;
                    }
                    updateRegistration(1, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
                }
                // read viewModel.icon.get()
                viewModelIconGet = 0;
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        viewModelIcon = viewModel.icon;
                    }
                    updateRegistration(4, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
                }
                // read viewModel.imgSrc.get()
                viewModelImgSrcGet = 0;
                if ((dirtyFlags & 0x64L) != 0) {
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
                // The value goes straight to View.setVisibility, so it must be VISIBLE, INVISIBLE
                // or GONE; the default 0 used for a null model equals View.VISIBLE.
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        viewModelCheckVisibility = viewModel.checkVisibility;
                    }
                    updateRegistration(3, viewModelCheckVisibility);


                    if (viewModelCheckVisibility != null) {
                        // read viewModel.checkVisibility.get()
                        viewModelCheckVisibilityGet = viewModelCheckVisibility.get();
                    }
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Each image value is passed unchanged as an int to LocalAdapter.setSrc: imgSrc to the
            // delete-checkbox view and icon to downloadRecordIcon.
            LocalAdapter.setSrc(this.downloadRecordDeleteCheckbox, viewModelImgSrcGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.downloadRecordDeleteCheckbox.setVisibility(viewModelCheckVisibilityGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            LocalAdapter.setSrc(this.downloadRecordIcon, viewModelIconGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadRecordModifiedDateAndSize, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadRecordName, viewModelTextGet);
        }
        // Both commands go to the row root; with a null model the adapters receive null commands.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.framelayout.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelLongClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateText
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.imgSrc
        flag 3 (0x8L): viewModel.checkVisibility
        flag 4 (0x10L): viewModel.icon
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
