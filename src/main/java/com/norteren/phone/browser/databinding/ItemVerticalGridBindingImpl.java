/*
 * Binds one vertical grid item to a FooterItemViewModel through a dirty-bit mask. Bits 0 to 5
 * stand for six observables, 0x40 for a new model and 0x80 for a full invalidation. Observable
 * callbacks, setViewModel and invalidateAll set these bits under this object's lock and request a
 * rebind. executeBindings takes and clears the mask, then re-reads and re-registers only the
 * marked observables. It then sets the item's background and click command, the right-hand image,
 * and the text and colour of both titles.
 */
package com.norteren.phone.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVerticalGridBindingImpl extends ItemVerticalGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped separately, so all five slots from mapBindings are tagged views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemVerticalGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVerticalGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the local field ids 0 to 5. The text views come from slots 3 and 2, so tvDes
        // is slot 3 and tvName is slot 2.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The container, the inner layout and the right-hand image are bound views kept only in
        // this class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDes.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The first pass carries only 0x80, which every read mask contains, so every view is bound
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten rather than ORed, because 0x80 alone already selects
                // every block.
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
        // Only id 1, the id setViewModel reports, is handled; any other id returns false without
        // changing anything.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.FooterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.FooterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Each field mask has the form 0xc0 plus one bit. Setting 0x40 therefore refreshes
            // every view and moves the listeners onto the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Indices match the updateRegistration calls: 0 text, 1 subTitleColor, 2 titleColor, 3
        // subtext, 4 bg, 5 rightImg. Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSubtext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBg((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelRightImg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only fieldId 0 sets the bit. Other ids return false, so no rebind follows; the five
        // handlers below work the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitleColor(androidx.databinding.ObservableInt ViewModelSubTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableInt ViewModelTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtext(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg(androidx.databinding.ObservableInt ViewModelBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightImg(androidx.databinding.ObservableInt ViewModelRightImg, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock, so a bit set after this point
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        // Null and 0 here are what reach the views when the model or an observable is null.
        int viewModelSubTitleColorGet = 0;
        int viewModelTitleColorGet = 0;
        java.lang.String viewModelSubtextGet = null;
        com.norteren.phone.browser.mvvm.FooterItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtext = null;
        androidx.databinding.ObservableInt viewModelSubTitleColor = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        int viewModelRightImgGet = 0;
        int viewModelBgGet = 0;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableInt viewModelBg = null;
        androidx.databinding.ObservableInt viewModelTitleColor = null;
        androidx.databinding.ObservableInt viewModelRightImg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;

        // 0xff spans bits 0 to 7, so any marked source enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a change to subtext gives 0x8, so only the 0xc8 block reads and only tvDes
            // text is set, while tvName keeps its text.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTitleColor
                        viewModelSubTitleColor = viewModel.subTitleColor;
                    }
                    updateRegistration(1, viewModelSubTitleColor);


                    if (viewModelSubTitleColor != null) {
                        // read viewModel.subTitleColor.get()
                        viewModelSubTitleColorGet = viewModelSubTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleColor
                        viewModelTitleColor = viewModel.titleColor;
                    }
                    updateRegistration(2, viewModelTitleColor);


                    if (viewModelTitleColor != null) {
                        // read viewModel.titleColor.get()
                        viewModelTitleColorGet = viewModelTitleColor.get();
                    }
            }
            // itemClick has no listener, so it is re-read only when the model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtext
                        viewModelSubtext = viewModel.subtext;
                    }
                    updateRegistration(3, viewModelSubtext);


                    if (viewModelSubtext != null) {
                        // read viewModel.subtext.get()
                        viewModelSubtextGet = viewModelSubtext.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bg
                        viewModelBg = viewModel.bg;
                    }
                    updateRegistration(4, viewModelBg);


                    if (viewModelBg != null) {
                        // read viewModel.bg.get()
                        viewModelBgGet = viewModelBg.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightImg
                        viewModelRightImg = viewModel.rightImg;
                    }
                    updateRegistration(5, viewModelRightImg);


                    if (viewModelRightImg != null) {
                        // read viewModel.rightImg.get()
                        viewModelRightImgGet = viewModelRightImg.get();
                    }
            }
        }
        // Background and click both go to mboundView1, but under separate masks, so a bg change
        // leaves the click command as it was.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.norteren.phone.browser.adapter.ImageBindingAdapter.setBg(this.mboundView1, viewModelBgGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The int read from rightImg is passed unchanged to LocalAdapter.setSrc for the
            // right-hand image.
            com.norteren.phone.browser.adapter.LocalAdapter.setSrc(this.mboundView4, viewModelRightImgGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // tvDes gets subtext and subTitleColor, and tvName gets text and titleColor. Each of
            // these is applied only when its own bit or a model-level bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, viewModelSubtextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.tvDes.setTextColor(viewModelSubTitleColorGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.tvName.setTextColor(viewModelTitleColorGet);
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings is true until the constructor's invalidateAll sets
     * the value to 0x80. The mapping below lists each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.subTitleColor
        flag 2 (0x4L): viewModel.titleColor
        flag 3 (0x8L): viewModel.subtext
        flag 4 (0x10L): viewModel.bg
        flag 5 (0x20L): viewModel.rightImg
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
