/*
 * Binds the find screen's view model to its views: two date texts, a RecyclerView list, and a back
 * click command on an image view. Changes become bits in mDirtyFlags, set while holding the lock
 * on this. The bits are dateText 0x1, the item list 0x2, smallDateText 0x4, view model 0x8 and
 * full refresh 0x10. executeBindings takes and clears the bits and reruns only the updates whose
 * masks they hit. The three observable properties are registered in slots 0 to 2 while being read,
 * so their changes come back through onFieldChange.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

public class ActivityFindBindingImpl extends ActivityFindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven views are located by id and fill slots 5 to 11. Slots 0 to 4 are the root and the
        // views that receive bound values, for 12 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_bg, 5);
        sViewsWithIds.put(R.id.topview, 6);
        sViewsWithIds.put(R.id.scrollerLayout, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.rl_top, 9);
        sViewsWithIds.put(R.id.tip, 10);
        sViewsWithIds.put(R.id.rl_back, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ActivityFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observable slot count. The casts depend on these fixed slot numbers; for
        // example, slot 1 is the date TextView and slot 2 the small date TextView.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.norteren.phone.browser.widget.ConsecutiveScrollerLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image at slot 4 has no public field; it is kept here because the back click command
        // is bound to it.
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView2.setTag(null);
        this.text.setTag(null);
        this.textSmall.setTag(null);
        setRootTag(root);
        // Flag 0x10 lies in all four masks (0x19, 0x18, 0x1a, 0x1c), so the first pass runs every
        // update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.FindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.FindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is part of all four masks, so replacing the model rereads every property.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 match the updateRegistration calls for dateText, the item list and
        // smallDateText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFindItemViewModels((androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.FindItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelSmallDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelDateText, int fieldId) {
        // Only fieldId 0 dirties the date text; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFindItemViewModels(androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.FindItemViewModel> ViewModelFindItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmallDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelSmallDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock, so a change that arrives during the view
        // updates sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmallDateText = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.norteren.phone.browser.mvvm.FindItemViewModel> viewModelItemBinding = null;
        java.lang.String viewModelSmallDateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;
        androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.FindItemViewModel> viewModelFindItemViewModels = null;
        com.norteren.phone.browser.mvvm.FindViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {



                // For example, a smallDateText change sets 0x4. 0x4 & 0x1c is nonzero, so the
                // small text is redone, while 0x4 & 0x19, 0x18 and 0x1a are zero, so nothing else
                // is touched.
                if ((dirtyFlags & 0x19L) != 0) {



                        if (viewModel != null) {
                                // read viewModel.dateText
                                viewModelDateText = viewModel.dateText;
                        }
                        // Slot 0 is registered on the current field before get() is read, so that
                        // field's later edits set bit 0x1.
                        updateRegistration(0, viewModelDateText);


                        if (viewModelDateText != null) {
                                // read viewModel.dateText.get()
                                viewModelDateTextGet = viewModelDateText.get();
                        }
                }
                if ((dirtyFlags & 0x18L) != 0) {



                        if (viewModel != null) {
                                // read viewModel.backOnClickCommand
                                viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (viewModel != null) {
                                // read viewModel.findItemViewModels
                                viewModelFindItemViewModels = viewModel.findItemViewModels;
                                // read viewModel.itemBinding
                                viewModelItemBinding = viewModel.itemBinding;
                        }
                        // Slot 1 moves its listener to the list just read, which is null when
                        // there is no view model.
                        updateRegistration(1, viewModelFindItemViewModels);
                }
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (viewModel != null) {
                                // read viewModel.smallDateText
                                viewModelSmallDateText = viewModel.smallDateText;
                        }
                        // Slot 2 follows the current smallDateText field in the same way.
                        updateRegistration(2, viewModelSmallDateText);


                        if (viewModelSmallDateText != null) {
                                // read viewModel.smallDateText.get()
                                viewModelSmallDateTextGet = viewModelSmallDateText.get();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The back command is attached to the image at slot 4, and is null when no view model
            // is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelBackOnClickCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // No custom adapter, item ids, view holder factory or differ config is passed; only
            // the item binding and list come from the model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView2, viewModelItemBinding, viewModelFindItemViewModels, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when the model or its field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSmall, viewModelSmallDateTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateText
        flag 1 (0x2L): viewModel.findItemViewModels
        flag 2 (0x4L): viewModel.smallDateText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
