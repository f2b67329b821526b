/*
 * Concrete binding for fragment_history that keeps the list, the empty-state text and their
 * visibilities in step with a HistoryViewModel. mDirtyFlags holds one bit per observed value plus
 * bits for the model and a full refresh. setViewModel, invalidateAll and the onChange handlers
 * only set bits and request a rebind. executeBindings then reads the flags once and re-reads only
 * the model fields whose bits are set. It re-registers listeners on the current observable objects
 * and writes only to the views whose inputs changed.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_history: the list shows viewModel.observableList through viewModel.itemBinding and
 * follows historyVisibility, and the empty text follows emptyVisibility.
 */
public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here needs an id-only mapping. All three views carry binding
     * expressions and are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The empty-state text at slot 2. It has no public field in the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root takes slot 0, the list slot 1 and the empty text slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 emptyVisibility, 1 historyVisibility, 2 observableList.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of every mask in executeBindings, so a full refresh
                // re-reads all three model fields and rewrites all three view properties.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.norteren.phone.browser.mvvm.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is also in every mask. A new model, or null, therefore makes every
            // field get read again and moves every listener to the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the registration slot used in executeBindings. A true result makes the
        // base schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHistoryVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // Only fieldId 0, the whole-object change id, sets flag 0. A change with any other id
        // returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryVisibility(androidx.databinding.ObservableInt ViewModelHistoryVisibility, int fieldId) {
        // Same rule as the handler above, setting flag 1 for historyVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // List content changes also arrive with fieldId 0, so adding or removing items sets flag
        // 2, and the adapter setter runs again with the same list.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: visibility 0, which is
        // View.VISIBLE, and a null list and item binding.
        int viewModelEmptyVisibilityGet = 0;
        int viewModelHistoryVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        androidx.databinding.ObservableInt viewModelHistoryVisibility = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.norteren.phone.browser.mvvm.HistoryViewModel viewModel = mViewModel;

        // 0x1f covers all five flags, so all the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines flags 0, 3 and 4. For example, if only emptyVisibility changed,
            // dirtyFlags is 0x1, and 0x1 & 0x19 runs this block. 0x1 & 0x1a and 0x1 & 0x1c are
            // both 0, so the other two blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    // Called even when the observable is null, so a listener on the previous
                    // model's emptyVisibility is dropped when the model changes or is cleared.
                    updateRegistration(0, viewModelEmptyVisibility);

                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                    }
            }
            // 0x1a combines flags 1, 3 and 4, so historyVisibility is re-read on its own change, a
            // new model or a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.historyVisibility
                        viewModelHistoryVisibility = viewModel.historyVisibility;
                    }
                    updateRegistration(1, viewModelHistoryVisibility);

                    if (viewModelHistoryVisibility != null) {
                        // read viewModel.historyVisibility.get()
                        viewModelHistoryVisibilityGet = viewModelHistoryVisibility.get();
                    }
            }
            // observableList is a plain field that queryHistory replaces; the list read here is the
            // one present when the model was set or the last full pass ran.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // The list is registered in slot 2 so that item changes bring another pass.
                    // itemBinding is read alongside it but is not observed.
                    updateRegistration(2, viewModelObservableList);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Writes the value read above, or 0 when the model or the observable is null.
            this.mboundView2.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.recycler.setVisibility(viewModelHistoryVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs under mask 0x1c, so a list change, a new model or a full refresh all hand the
            // current list and itemBinding to the adapter setter again.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycler, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisibility
        flag 1 (0x2L): viewModel.historyVisibility
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
