/*
 * Keeps the views of one star list item in step with an ItemStarViewModel through a bit-per-source
 * dirty mask. Change callbacks from eight observable fields, the model setter and invalidateAll
 * each set a bit in mDirtyFlags under this object's lock and ask for a rebind. executeBindings
 * later takes and clears the mask in one step and re-reads only the sources whose bits are set. It
 * re-registers listeners on those sources and pushes their values into the image, text, colour,
 * background and click adapters. The constructor ends with invalidateAll so that the first pass
 * binds every view.
 */
package com.norteren.phone.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

public class ItemStarBindingImpl extends ItemStarBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take slots 6 to 9, after the tagged views
        // in slots 0 to 5. mapBindings is told there are 10 slots, so a new id added here also
        // needs that count raised.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_chat, 6);
        sViewsWithIds.put(R.id.tv_flower, 7);
        sViewsWithIds.put(R.id.tv_onlie, 8);
        sViewsWithIds.put(R.id.tv_wechart, 9);
    }
    /**
     * These bound views are not passed to the superclass, so this class holds the only references
     * to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemStarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views by slot, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemStarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observables this class registers, matching the local field ids 0 to 7
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (com.norteren.phone.browser.widget.RoundImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding markers.
        this.imFace.setTag(null);
        this.imPic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        // Tags the root with this binding so that the root can be looked up back to it.
        setRootTag(root);
        // Starts the first pass with only the invalidate-all bit. Every mask in executeBindings
        // includes that bit, so all views get bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced, not ORed: 0x200 on its own already selects every block in
                // executeBindings, so older bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value the field starts with.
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
        // Only id 1 is accepted, the same id that setViewModel reports to notifyPropertyChanged.
        // Any other id leaves the binding untouched and returns false.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.ItemStarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.ItemStarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every field mask. The next pass therefore re-reads all eight
            // observables from the new model, moves the listeners onto them, and re-reads both
            // click commands.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so case 3 is
        // always the text observable. An unknown index returns false, and nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAppface((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTxtColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelCollectText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBindActivity((androidx.databinding.ObservableField<android.app.Activity>) object, fieldId);
            case 7 :
                return onChangeViewModelBg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCover(androidx.databinding.ObservableField<java.lang.String> ViewModelCover, int fieldId) {
        // Only fieldId 0 marks the bit. Any other id returns false and sets no flag; the other
        // seven handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtext(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppface(androidx.databinding.ObservableField<java.lang.String> ViewModelAppface, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtColor(androidx.databinding.ObservableInt ViewModelTxtColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectText(androidx.databinding.ObservableField<java.lang.String> ViewModelCollectText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindActivity(androidx.databinding.ObservableField<android.app.Activity> ViewModelBindActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds only the background of mboundView3.
     */
    private boolean onChangeViewModelBg(androidx.databinding.ObservableInt ViewModelBg, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change that arrives during this pass
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null and 0 are what reach the views when the model, or one of its
        // observables, is null.
        java.lang.String viewModelCoverGet = null;
        com.norteren.phone.browser.mvvm.ItemStarViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelSubtextGet = null;
        java.lang.String viewModelAppfaceGet = null;
        android.app.Activity activityViewModelBindActivityGet = null;
        java.lang.String viewModelTextGet = null;
        int viewModelTxtColorGet = 0;
        java.lang.String viewModelCollectTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLikeClick = null;
        androidx.databinding.ObservableInt viewModelBg = null;
        androidx.databinding.ObservableField<android.app.Activity> viewModelBindActivity = null;
        androidx.databinding.ObservableInt viewModelTxtColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCollectText = null;
        int viewModelBgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtext = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCover = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAppface = null;

        // 0x3ff covers bits 0 to 9, so any dirty source enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The cover block also runs on bit 0x40 because bindImageUrl needs the activity as
            // well as the URL. For dirtyFlags 0x40, both this block and the appface block run, so
            // both images reload with the new activity.
            if ((dirtyFlags & 0x341L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cover
                        viewModelCover = viewModel.cover;
                    }
                    // Registering again on each read keeps the listener on whichever cover
                    // observable the current model holds, including after the model was swapped.
                    updateRegistration(0, viewModelCover);


                    if (viewModelCover != null) {
                        // read viewModel.cover.get()
                        viewModelCoverGet = viewModelCover.get();
                    }
            }
            // The click commands are plain fields with no listener. They are re-read only when the
            // model is set (0x100) or everything is invalidated (0x200).
            if ((dirtyFlags & 0x300L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.likeClick
                        viewModelLikeClick = viewModel.likeClick;
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtext
                        viewModelSubtext = viewModel.subtext;
                    }
                    // Subtext has no other dependents, so its mask is just its own bit plus 0x300.
                    updateRegistration(1, viewModelSubtext);


                    if (viewModelSubtext != null) {
                        // read viewModel.subtext.get()
                        viewModelSubtextGet = viewModelSubtext.get();
                    }
            }
            if ((dirtyFlags & 0x344L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appface
                        viewModelAppface = viewModel.appface;
                    }
                    updateRegistration(2, viewModelAppface);


                    if (viewModelAppface != null) {
                        // read viewModel.appface.get()
                        viewModelAppfaceGet = viewModelAppface.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    updateRegistration(3, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtColor
                        viewModelTxtColor = viewModel.txtColor;
                    }
                    updateRegistration(4, viewModelTxtColor);


                    if (viewModelTxtColor != null) {
                        // read viewModel.txtColor.get()
                        viewModelTxtColorGet = viewModelTxtColor.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectText
                        viewModelCollectText = viewModel.collectText;
                    }
                    updateRegistration(5, viewModelCollectText);


                    if (viewModelCollectText != null) {
                        // read viewModel.collectText.get()
                        viewModelCollectTextGet = viewModelCollectText.get();
                    }
            }
            // bindActivity is also read when cover or appface is dirty (mask 0x345), because both
            // image adapters take it. For example, dirtyFlags 0x1 runs this block and the cover
            // block, and then only bindImageUrl in the apply phase.
            if ((dirtyFlags & 0x345L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bindActivity
                        viewModelBindActivity = viewModel.bindActivity;
                    }
                    updateRegistration(6, viewModelBindActivity);


                    if (viewModelBindActivity != null) {
                        // read viewModel.bindActivity.get()
                        activityViewModelBindActivityGet = viewModelBindActivity.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bg
                        viewModelBg = viewModel.bg;
                    }
                    updateRegistration(7, viewModelBg);


                    if (viewModelBg != null) {
                        // read viewModel.bg.get()
                        viewModelBgGet = viewModelBg.get();
                    }
            }
        }
        // In the apply phase each call uses the same mask as the read block that feeds it. A view
        // is therefore touched only when one of its inputs was read in this pass.
        if ((dirtyFlags & 0x344L) != 0) {

            com.norteren.phone.browser.adapter.ImageBindingAdapter.bindRealCircleImageUrl(this.imFace, viewModelAppfaceGet, activityViewModelBindActivityGet);
        }
        if ((dirtyFlags & 0x341L) != 0) {

            com.norteren.phone.browser.adapter.ImageBindingAdapter.bindImageUrl(this.imPic, viewModelCoverGet, activityViewModelBindActivityGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The root handles taps on the item, and mboundView3 handles like taps.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelLikeClick, false);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextGet);
        }
        // mboundView3 takes its background, text and colour from three separate bits, so a change
        // to one of them leaves the other two as they are.
        if ((dirtyFlags & 0x380L) != 0) {

            com.norteren.phone.browser.adapter.ImageBindingAdapter.setBg(this.mboundView3, viewModelBgGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCollectTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView3.setTextColor(viewModelTxtColorGet);
        }
        // tvName shows subtext, not text; text goes to mboundView2.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelSubtextGet);
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings reports true until the constructor's invalidateAll
     * replaces the value with 0x200. The mapping below gives the meaning of each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cover
        flag 1 (0x2L): viewModel.subtext
        flag 2 (0x4L): viewModel.appface
        flag 3 (0x8L): viewModel.text
        flag 4 (0x10L): viewModel.txtColor
        flag 5 (0x20L): viewModel.collectText
        flag 6 (0x40L): viewModel.bindActivity
        flag 7 (0x80L): viewModel.bg
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
