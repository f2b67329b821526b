/*
 * Keeps an item_new_home card in step with an ItemListViewModel. The model exposes seven
 * observables (cover, tag, imgSrc, ageText, text, bindActivity, bg) and two click commands. Each
 * observable gets its own listener slot and its own bit in mDirtyFlags; bit 7 stands for the model
 * itself and bit 8 for a full invalidate. A change sets bits and requests a rebind.
 * executeBindings then snapshots and clears the bits, re-reads only the values whose masks are
 * hit, re-registers listeners on whatever the model now holds, and pushes the values to the image,
 * click, background and text adapters.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNewHomeBindingImpl extends ItemNewHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings places every bound view by its layout tag.
        sViewsWithIds = null;
    }
    private final androidx.cardview.widget.CardView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final android.widget.ImageView mboundView7;

    public ItemNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are: 0 the CardView root, 1 the ConstraintLayout, 2 to 6 the exposed
        // views, and 7 an ImageView kept private to this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per observable listened to; these slot numbers are the ones
        // passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's mapping tag is cleared once the view sits in its field.
        this.imLogo.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlTag.setTag(null);
        this.tvAge.setTag(null);
        this.tvName.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x100 set, which is part of every mask in executeBindings, so the first
        // pass reads and applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the bit shared by all the masks, so ORing in other bits would add
                // nothing.
                mDirtyFlags = 0x100L;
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
            // 1 is the id of the viewModel variable
            if (1 == variableId) {
                setViewModel((com.norteren.phone.browser.mvvm.ItemListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.ItemListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80, like 0x100, is in every mask. A new model therefore redoes all reads and
            // moves every listener onto the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 is cover, 1 tag, 2
        // imgSrc, 3 ageText, 4 text, 5 bindActivity and 6 bg. Each cast matches the type
        // registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImgSrc((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelAgeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBindActivity((androidx.databinding.ObservableField<android.app.Activity>) object, fieldId);
            case 6 :
                return onChangeViewModelBg((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Any other slot reports no change, so no rebind follows.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelCover(androidx.databinding.ObservableField<java.lang.String> ViewModelCover, int fieldId) {
        // Only a whole-value change counts. For example, cover.set(...) arrives here with fieldId
        // 0 and sets 0x1, and returning true makes the caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag(androidx.databinding.ObservableField<java.lang.String> ViewModelTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgSrc(androidx.databinding.ObservableInt ViewModelImgSrc, int fieldId) {
        // Bit 0x4 falls only in mask 0x184, so a new imgSrc changes the private ImageView and
        // leaves the logo alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgeText(androidx.databinding.ObservableField<java.lang.String> ViewModelAgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindActivity(androidx.databinding.ObservableField<android.app.Activity> ViewModelBindActivity, int fieldId) {
        // Bit 0x20 falls only in mask 0x1a1, so a new activity reloads the logo image and nothing
        // else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg(androidx.databinding.ObservableInt ViewModelBg, int fieldId) {
        // Bit 0x40 falls only in mask 0x1c0, so a new bg repaints rlTag alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change that lands while the
            // views are being set marks new bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, so a missing model or observable sends a null string, a null
        // activity or 0 to the adapters below.
        androidx.databinding.ObservableField<java.lang.String> viewModelCover = null;
        java.lang.String viewModelCoverGet = null;
        int viewModelImgSrcGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCollectClick = null;
        java.lang.String viewModelTagGet = null;
        int viewModelBgGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        android.app.Activity viewModelBindActivityGet = null;
        androidx.databinding.ObservableInt viewModelImgSrc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTag = null;
        com.norteren.phone.browser.mvvm.ItemListViewModel viewModel = mViewModel;
        java.lang.String viewModelAgeTextGet = null;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText1 = null;
        androidx.databinding.ObservableField<android.app.Activity> viewModelBindActivity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAgeText = null;
        androidx.databinding.ObservableInt viewModelBg1 = null;

        // 0x1ff is the union of all nine bits, so no reads happen when no bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1a1 = 0x100 | 0x80 | 0x20 | 0x1, meaning a full invalidate, a new model, a new
            // bindActivity or a new cover. Cover and activity are read together because the logo
            // needs both.
            if ((dirtyFlags & 0x1a1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cover
                        viewModelCover = viewModel.cover;
                        // read viewModel.bindActivity
                        viewModelBindActivity = viewModel.bindActivity;
                    }
                    // Moves listener slots 0 and 5 onto the current observables, and unregisters
                    // them when the model or the field is null.
                    updateRegistration(0, viewModelCover);
                    updateRegistration(5, viewModelBindActivity);

                    if (viewModelCover != null) {
                        // read viewModel.cover.get()
                        viewModelCoverGet = viewModelCover.get();
                    }
                    if (viewModelBindActivity != null) {
                        // read viewModel.bindActivity.get()
                        viewModelBindActivityGet = viewModelBindActivity.get();
                    }
            }
            // 0x182 adds only the tag bit 0x2 to the invalidate and model bits.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tag
                        viewModelTag = viewModel.tag;
                    }
                    updateRegistration(1, viewModelTag);


                    if (viewModelTag != null) {
                        // read viewModel.tag.get()
                        viewModelTagGet = viewModelTag.get();
                    }
            }
            // For example, if only imgSrc changes, dirtyFlags is 0x4. Then 0x4 & 0x184 is nonzero
            // while 0x4 & 0x1a1 is 0, so only this block and the setSrc call run.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgSrc
                        viewModelImgSrc = viewModel.imgSrc;
                    }
                    updateRegistration(2, viewModelImgSrc);


                    if (viewModelImgSrc != null) {
                        // read viewModel.imgSrc.get()
                        viewModelImgSrcGet = viewModelImgSrc.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ageText
                        viewModelAgeText = viewModel.ageText;
                    }
                    updateRegistration(3, viewModelAgeText);


                    if (viewModelAgeText != null) {
                        // read viewModel.ageText.get()
                        viewModelAgeTextGet = viewModelAgeText.get();
                    }
            }
            // The commands are plain fields rather than observables, so only a new model or a full
            // invalidate (0x180) re-reads them, and no listener is registered for them.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.collectClick
                        viewModelCollectClick = viewModel.collectClick;
                    }
            }
            // 0x190 pairs the text bit 0x10 with 0x180.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText1 = viewModel.text;
                    }
                    updateRegistration(4, viewModelText1);


                    if (viewModelText1 != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText1.get();
                    }
            }
            // 0x1c0 adds the bg bit 0x40 to the invalidate and model bits.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bg
                        viewModelBg1 = viewModel.bg;
                    }
                    updateRegistration(6, viewModelBg1);


                    if (viewModelBg1 != null) {
                        // read viewModel.bg.get()
                        viewModelBgGet = viewModelBg1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a1L) != 0) {

            // Passes the cover string and the activity to bindCircleImageUrl for imLogo; either
            // may be null.
            com.norteren.phone.browser.adapter.ImageBindingAdapter.bindCircleImageUrl(this.imLogo, viewModelCoverGet, viewModelBindActivityGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The ConstraintLayout takes itemClick and the private ImageView takes collectClick;
            // both are null when there is no model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelCollectClick, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The same private ImageView gets its image from the imgSrc int, which is 0 when
            // absent.
            com.norteren.phone.browser.adapter.ImageBindingAdapter.setSrc(this.mboundView7, viewModelImgSrcGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // rlTag's background comes from the bg int, which is 0 when absent.
            com.norteren.phone.browser.adapter.ImageBindingAdapter.setBg(this.rlTag, viewModelBgGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // tvAge, tvName and tvTag take ageText, text and tag, each only when its own bit or
            // the model or invalidate bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, viewModelAgeTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, viewModelTagGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cover
        flag 1 (0x2L): viewModel.tag
        flag 2 (0x4L): viewModel.imgSrc
        flag 3 (0x8L): viewModel.ageText
        flag 4 (0x10L): viewModel.text
        flag 5 (0x20L): viewModel.bindActivity
        flag 6 (0x40L): viewModel.bg
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
