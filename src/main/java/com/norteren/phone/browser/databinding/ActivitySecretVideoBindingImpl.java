/*
 * Tracks three kinds of change in mDirtyFlags and rebinds only what each one affects. Bit 0x1 is
 * set when the observed item list reports a change, 0x2 when a new view model is set, and 0x4 for
 * a full invalidation. setViewModel sets its bit and requests a rebind, while onFieldChange sets
 * the list bit and returns true so the base class schedules one. executeBindings takes the bits
 * under the lock, then tests the 0x6 mask for the click command and the 0x7 mask for the list. The
 * list is watched as local field 0 and re-registered on every list pass, so the watched list
 * follows the current view model.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

/**
 * Binds activity_secret_video. The back command and the private video list (itemBinding, itemScanFileModels,
 * adapter) are bound.
 */
public class ActivitySecretVideoBindingImpl extends ActivitySecretVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // recycler is not listed here but is still read from slot 2, and its tag is cleared along
        // with the other bound views.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.tv_compelete, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitySecretVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySecretVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot used for
        // viewModel.itemScanFileModels.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.recycler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside both the 0x6 and 0x7 masks, so
                // every binding runs.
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
            setViewModel((com.norteren.phone.browser.mvvm.SecretViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.SecretViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so both the back command and the list are rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item list registered in executeBindings.
                return onChangeViewModelItemScanFileModels((androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.ItemSecretFileModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemScanFileModels(androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.ItemSecretFileModel> ViewModelItemScanFileModels, int fieldId) {
        // Only fieldId 0 marks the list dirty. Any other id sets nothing and returns false, so no
        // rebind follows from it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.norteren.phone.browser.mvvm.ItemSecretFileModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.ItemSecretFileModel> viewModelItemScanFileModels = null;
        com.norteren.phone.browser.adapter.SearchAdapter viewModelAdapter = null;
        com.norteren.phone.browser.mvvm.SecretViewModel viewModel = mViewModel;

        // Example: after an item is added only 0x1 is set. 0x1 & 0x6 is 0, so the click command is
        // left alone, while 0x1 & 0x7 is non-zero, so the list and adapter are read and set again.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.backOnClickCommand
                                viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        }
                }


                if ((dirtyFlags & 0x7L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.itemBinding
                                viewModelItemBinding = viewModel.itemBinding;
                                // read viewModel.itemScanFileModels
                                viewModelItemScanFileModels = viewModel.itemScanFileModels;
                                // read viewModel.adapter
                                viewModelAdapter = viewModel.adapter;
                        }
                        // Runs even with a null view model, passing null for the list; after a new
                        // view model is set, local field 0 is pointed at that view model's list.
                        updateRegistration(0, viewModelItemScanFileModels);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model passes a null item binding, list and adapter; ItemIds,
            // ViewHolderFactory and AsyncDifferConfig are always null here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycler, viewModelItemBinding, viewModelItemScanFileModels, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemScanFileModels
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
