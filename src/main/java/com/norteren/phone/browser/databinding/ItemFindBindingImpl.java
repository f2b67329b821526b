/*
 * Keeps one find card in step with its FindItemViewModel. Each of the model's five observable
 * fields owns one dirty bit (0x1 to 0x10) and one registration slot. A new model sets 0x20 and
 * invalidateAll sets 0x40. Change callbacks only set bits under the lock and request a rebind.
 * executeBindings then takes and clears all bits at once and, group by group, rereads only the
 * fields its bits cover and rewrites only the matching views. Because 0x20 and 0x40 sit in every
 * group mask, a new model or a full pass redoes everything.
 */
package com.norteren.phone.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

/**
 * Binds item_find: the cover loads imgUrl and opens the entry, the texts show title and subtitle,
 * the collect button shows imgSrc and toggles the bookmark, and the share button shares the entry.
 */
public class ItemFindBindingImpl extends ItemFindBinding {

    /**
     * There are no included layouts. Only im_shadow is looked up by id; every other view is found
     * by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 6 is the last of the seven slots that mapBindings fills, one past the six tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        // im_shadow has no expression; FindAdapter, MainAdapter and FindRealAdapter move it by id.
        sViewsWithIds.put(R.id.im_shadow, 6);
    }

    public ItemFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven view slots are: 0 the root card, 1 the cover, 2 the title, 3 the subtitle, 4
        // collect, 5 share and 6 the shadow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields: 0 text, 1 subText, 2 imgUrl, 3 bindActivity, 4 imgSrc.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tagged views have their tags cleared; imShadow was found by id, so it is left
        // untouched.
        this.clBg.setTag(null);
        this.imCollect.setTag(null);
        this.imPic.setTag(null);
        this.imShare.setTag(null);
        this.tvName.setTag(null);
        this.tvSubtitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the card.
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x40 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x40 passes every group mask
                // and any pending bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet handled some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id that setViewModel announces. Other ids
        // return false without touching the binding.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.FindItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.FindItemViewModel ViewModel) {
        // There is no equality check, so setting the same model again still sets 0x20 and redoes
        // every group.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding's own viewModel property about the change; the views
        // only change later, in executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Each handler turns a
        // change in its field into one dirty bit, and an unknown slot requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBindActivity((androidx.databinding.ObservableField<android.app.Activity>) object, fieldId);
            case 4 :
                return onChangeViewModelImgSrc((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Field id 0 is the whole-value change that an observable reports when it is set.
        // Returning true makes the base class schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls only in mask 0x6c, so a new URL reloads the cover and touches
                    // nothing else.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindActivity(androidx.databinding.ObservableField<android.app.Activity> ViewModelBindActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 also falls only in mask 0x6c, so a new activity reloads the cover but
                    // leaves the texts and commands alone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgSrc(androidx.databinding.ObservableInt ViewModelImgSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 falls only in mask 0x70, so a new icon value resets just the collect
                    // image.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets a change that lands during this
        // pass set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        java.lang.String viewModelSubTextGet = null;
        java.lang.String viewModelImgUrlGet = null;
        android.app.Activity viewModelBindActivityGet = null;
        // This stays 0 and is passed to setSrc when there is no model or no imgSrc field.
        int viewModelImgSrcGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        androidx.databinding.ObservableField<android.app.Activity> viewModelBindActivity = null;
        androidx.databinding.ObservableInt viewModelImgSrc = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelImgClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareClick = null;
        // The model is read once into a local, so every group in this pass works on the same model
        // even if setViewModel runs meanwhile.
        com.norteren.phone.browser.mvvm.FindItemViewModel viewModel = mViewModel;

        // 0x7f is the union of all seven bits; with none set, this pass reads nothing and sets no
        // view.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The title group covers its own bit 0x1 plus 0x20 and 0x40. Example: a text change
            // alone gives 0x1, which passes 0x61 but not 0x62, 0x6c or 0x70, so only tvName is
            // rewritten below.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    // This runs even with no model, so slot 0 drops its listener on the previous
                    // model's text instead of keeping it.
                    updateRegistration(0, viewModelText);

                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subText
                        viewModelSubText = viewModel.subText;
                    }
                    // As with slot 0, a null here unregisters the previous model's subText.
                    updateRegistration(1, viewModelSubText);

                    if (viewModelSubText != null) {
                        // read viewModel.subText.get()
                        viewModelSubTextGet = viewModelSubText.get();
                    }
            }
            // The cover URL and the activity feed one adapter call, so either one reloads the
            // cover.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgUrl
                        viewModelImgUrl = viewModel.imgUrl;
                        // read viewModel.bindActivity
                        viewModelBindActivity = viewModel.bindActivity;
                    }
                    // Both slots are re-registered together because the adapter call below needs
                    // the current value of each.
                    updateRegistration(2, viewModelImgUrl);
                    updateRegistration(3, viewModelBindActivity);

                    if (viewModelImgUrl != null) {
                        // read viewModel.imgUrl.get()
                        viewModelImgUrlGet = viewModelImgUrl.get();
                    }
                    if (viewModelBindActivity != null) {
                        // read viewModel.bindActivity.get()
                        viewModelBindActivityGet = viewModelBindActivity.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgSrc
                        viewModelImgSrc = viewModel.imgSrc;
                    }
                    // Slot 4 now watches the current model's imgSrc, or nothing when there is no
                    // model.
                    updateRegistration(4, viewModelImgSrc);

                    if (viewModelImgSrc != null) {
                        // read viewModel.imgSrc.get()
                        viewModelImgSrcGet = viewModelImgSrc.get();
                    }
            }
            // The commands are plain fields, reread only for a new model or a full pass.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.imgClick
                        viewModelImgClick = viewModel.imgClick;
                        // read viewModel.shareClick
                        viewModelShareClick = viewModel.shareClick;
                    }
            }
        }
        // The URL and the activity are passed together, and either may be null when the model or
        // its field is missing.
        if ((dirtyFlags & 0x6cL) != 0) {
            com.norteren.phone.browser.adapter.ImageBindingAdapter.bindImageUrl(this.imPic, viewModelImgUrlGet, viewModelBindActivityGet);
        }
        // Example: with dirtyFlags at 0x4 only, 0x4 & 0x60 is 0. The three click commands
        // therefore keep their earlier values, even though the locals are still null.
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imPic, viewModelItemClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imCollect, viewModelImgClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imShare, viewModelShareClick, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The collect icon comes from the same pass that read imgSrc, since both use mask
            // 0x70.
            com.norteren.phone.browser.adapter.LocalAdapter.setSrc(this.imCollect, viewModelImgSrcGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Under mask 0x61, with no model the title receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Under mask 0x62, with no model the subtitle receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.subText
        flag 2 (0x4L): viewModel.imgUrl
        flag 3 (0x8L): viewModel.bindActivity
        flag 4 (0x10L): viewModel.imgSrc
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
