/*
 * Concrete binding for fragment_star that pushes three groups of StarViewModel state onto views.
 * These are click commands for llTt and llZs, the visibility of loadView, and an item list with
 * its adapter for recyclerView. Each group is guarded by a mask over four dirty bits, so a change
 * to one observable reruns only its own group. setViewModel and invalidateAll set bits and request
 * a rebind, and onFieldChange sets the bit of whichever watched observable changed.
 * executeBindings then snapshots and clears the bits, reads the model, re-registers both
 * observables and applies the results.
 */
package com.norteren.phone.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

public class FragmentStarBindingImpl extends FragmentStarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are for views found by id. Slots 1 to 4 are not listed; mapBindings fills
        // them from the layout's binding tags.
        sViewsWithIds.put(R.id.common_toolbar, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.kline, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentStarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root at 0, tagged views at 1 to 4, id views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches viewModel.loadVisitity and slot 1 watches
        // viewModel.itemViewModels. These match the ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.mingle.widget.LoadingView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.llTt.setTag(null);
        this.llZs.setTag(null);
        this.loadView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit and falls inside every group mask (0xc, 0xd, 0xe), so
                // the first pass applies all three groups.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.norteren.phone.browser.mvvm.StarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.StarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in all three masks, so a new model refreshes every group.
            // notifyPropertyChanged(1) then reports the viewModel property to observers of this
            // binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadVisitity((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelItemViewModels((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadVisitity(androidx.databinding.ObservableInt ViewModelLoadVisitity, int fieldId) {
        // A fieldId of 0 sets bit 0x1 and returns true so the base class schedules a rebind; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModels(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelItemViewModels, int fieldId) {
        // A list change sets 0x2, which only the 0xe mask covers, so just the adapter group
        // reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLoadVisitityGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTtClickCommond = null;
        com.norteren.phone.browser.adapter.SearchAdapter viewModelAdapter = null;
        androidx.databinding.ObservableInt viewModelLoadVisitity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelZsClickCommond = null;
        com.norteren.phone.browser.mvvm.StarViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList viewModelItemViewModels = null;

        // 0xf covers all four bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe covers itemViewModels, viewModel and the catch-all bit. For example, a list
            // change gives 0x2, and 0x2 & 0xe = 2, so adapter, items and itemBinding are read
            // again.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.itemViewModels
                        viewModelItemViewModels = viewModel.itemViewModels;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registration is redone on each pass so slot 1 follows whichever list the
                    // model now holds. A null model passes null, which leaves slot 1 watching
                    // nothing.
                    updateRegistration(1, viewModelItemViewModels);
            }
            // 0xd covers loadVisitity, viewModel and the catch-all bit.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadVisitity
                        viewModelLoadVisitity = viewModel.loadVisitity;
                    }
                    updateRegistration(0, viewModelLoadVisitity);


                    // A null model or ObservableInt leaves viewModelLoadVisitityGet null, and
                    // safeUnbox later turns that into 0, which is View.VISIBLE.
                    if (viewModelLoadVisitity != null) {
                        // read viewModel.loadVisitity.get()
                        viewModelLoadVisitityGet = viewModelLoadVisitity.get();
                    }
            }
            // 0xc covers only viewModel and the catch-all bit. The commands are plain fields that
            // are not observed, so they refresh only when the model is set or everything is
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ttClickCommond
                        viewModelTtClickCommond = viewModel.ttClickCommond;
                        // read viewModel.zsClickCommond
                        viewModelZsClickCommond = viewModel.zsClickCommond;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model both commands are null and are still passed to onClickCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llTt, viewModelTtClickCommond, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llZs, viewModelZsClickCommond, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int from loadVisitity is passed straight to setVisibility, so it must hold a
            // View visibility constant.
            this.loadView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadVisitityGet));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The three null arguments leave item ids, the view holder factory and the
            // AsyncDifferConfig unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModels, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<?>)null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loadVisitity
        flag 1 (0x2L): viewModel.itemViewModels
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
