/*
 * Connects the scan-device RecyclerView to a ScanDeviceViewModel. Setting the view model marks bit
 * 0x2, a change to its observable itemViewModels list marks 0x1 through onFieldChange, and
 * invalidateAll marks 0x4. executeBindings takes and clears these flags under the lock. It then
 * re-reads the adapter, item list and item binding from the view model, re-registers list
 * observation in slot 0, and hands all three values to BindingRecyclerViewAdapters.setAdapter.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.SearchAdapter;
import com.norteren.phone.browser.mvvm.ItemDeviceViewModel;

public class ActivityScanDeviceBindingImpl extends ActivityScanDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tltle is located by id, at slot 2. Slots 0 and 1 go to the root and the recycler,
        // whose tags the constructor clears after mapping.
        sViewsWithIds.put(R.id.tltle, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScanDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: 0 for the root, 1 for the recycler and 2 for the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityScanDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used. It holds the view model's itemViewModels list, registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit that no other path sets. It falls inside the 0x7 mask, so the next
                // pass re-reads every value.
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
            setViewModel((com.norteren.phone.browser.mvvm.ScanDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.ScanDeviceViewModel ViewModel) {
        // Null is accepted. In that case the next pass hands null adapter, list and item binding
        // to setAdapter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other slot returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemViewModels((ObservableList<ItemDeviceViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModels(ObservableList<ItemDeviceViewModel> ViewModelItemViewModels, int fieldId) {
        // fieldId 0 means the observable as a whole changed. Other field ids are ignored.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchAdapter viewModelAdapter = null;
        com.norteren.phone.browser.mvvm.ScanDeviceViewModel viewModel = mViewModel;
        ObservableList<ItemDeviceViewModel> viewModelItemViewModels = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelitemBinding = null;

        // 0x7 covers all three bits, so any cause re-reads everything. For example, a list change
        // alone gives 0x1, 0x1 & 0x7 is nonzero, and the adapter and item binding are re-read with
        // the list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.itemViewModels
                    viewModelItemViewModels = viewModel.itemViewModels;
                    // read viewModel.itemBinding
                    viewModelitemBinding = viewModel.itemBinding;
                }
                // Slot 0 is pointed at the current list, which replaces observation of any earlier
                // list. With a null view model nothing is observed there.
                updateRegistration(0, viewModelItemViewModels);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Item ids, view-holder factory and diff config are passed as null. Only the view
            // model's own adapter, list and item binding are supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycler, viewModelitemBinding, viewModelItemViewModels, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
