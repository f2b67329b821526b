/*
 * Keeps one news row in step with its ItemNewsModel: the title text view follows the model's
 * observable text, and the row's root LinearLayout runs the model's itemClick command. Every
 * change only sets bits in mDirtyFlags under the object lock and then asks for a rebind.
 * executeBindings later takes and clears those bits in one step and updates just the views they
 * cover. A text change sets 0x1, a new model sets 0x2 and invalidateAll sets 0x4. The masks 0x7
 * and 0x6 then decide which of these rewrite the title and which reattach the click.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_fast_news: tvTitle shows the numbered headline and the root row takes the click.
 */
public class ItemFastNewsBindingImpl extends ItemFastNewsBinding {

    /**
     * There are no included layouts and no views looked up by id, so mapBindings finds both views
     * only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFastNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: the root at 0 and the title at 1, both found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFastNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, viewModel.text.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root row, and it is kept in a field because the click command is attached
        // to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to locate the views during mapBindings, so they are cleared
        // once both views are held in fields.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with the full-pass bit 0x4 and
        // schedules the first bind, so the title is set even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x4 already passes every mask in
                // executeBindings, so any bits that were pending add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the full-pass bit 0x4, means executeBindings has not run since
            // the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setViewModel announces through notifyPropertyChanged. Any other
        // id returns false and leaves the binding untouched.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.ItemNewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.ItemNewsModel ViewModel) {
        // There is no equality check, so setting the same model again still sets 0x2 and redoes
        // both the title and the click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding's own viewModel property about the change; the views
        // themselves are only updated later in executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot, and it is registered for viewModel.text in
        // executeBindings. Any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        com.norteren.phone.browser.mvvm.ItemNewsModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.text;
            }
            // This runs even when the model is null, so the listener on the previous model's text
            // is dropped rather than left firing.
            updateRegistration(0, viewModelText);

            if (viewModelText != null) {
                // read viewModel.text.get()
                viewModelTextGet = viewModelText.get();
            }
            // itemClick is a plain field, so it is reread only for a new model or a full pass.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a text-only change leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0. The click
            // therefore keeps its current command, even though viewModelItemClick is still null
            // here.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model, or with a null text field, null is passed for the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
