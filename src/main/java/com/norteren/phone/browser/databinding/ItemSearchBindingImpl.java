/*
 * Connects a SearchItemViewModel to one search row: its text observable fills tvItem and its
 * itemClick command is attached to the root ConstraintLayout. setViewModel, invalidateAll and the
 * text listener set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and re-reads only what they cover.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.SearchItemViewModel;

public class ItemSearchBindingImpl extends ItemSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // imLogo and imSearch have ids but no bindings; they take slots 2 and 3, after the root in
        // slot 0 and tvItem in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_logo, 2);
        sViewsWithIds.put(R.id.im_search, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, used for the text observable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is held here because it receives the click command but is not a field of the
        // base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x6 and 0x7, so the first pass reads the text and
                // the click command.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setViewModel((SearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks as well, so a new or null model rebinds the text, the command
            // and the text listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the text observable registered in executeBindings.
                return onChangeViewModelText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // fieldId 0 is the whole-value change reported by ObservableField.set; other ids are
        // ignored.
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
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a text change during the pass sets
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelText = null;
        ObservableField<java.lang.String> viewModelText1 = null;
        SearchItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a text-only change leaves dirtyFlags at 0x1; 0x1 & 0x6 == 0, so itemClick
            // is not re-read and the click adapter is skipped, while 0x1 & 0x7 still refreshes
            // tvItem.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {


                    // read viewModel == null ? null : viewModel.text
                    viewModelText1 = ((viewModel != null) ? viewModel.text : null);

                    // Moves the listener to the current model's text, or drops it when the model
                    // is null.
                    updateRegistration(0, viewModelText1);


                    if (viewModelText1 != null) {
                        // read viewModel.text.get()
                        viewModelText = viewModelText1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model the root receives a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, viewModelText);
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
