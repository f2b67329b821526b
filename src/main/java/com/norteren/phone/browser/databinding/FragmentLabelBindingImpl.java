/*
 * Keeps the fragment_label views in step with a LabelViewModel through a bit mask of dirty flags.
 * setViewModel and invalidateAll set the model bit or the full bit and request a rebind. Each
 * observable the model exposes is registered under a local field id 0 to 5, and onFieldChange
 * turns a change in it into the matching bit. executeBindings takes and clears the mask, reads
 * only the values whose bits are set, re-registers what it read, then pushes each value to its
 * view, with the flag mapping at the end naming each bit.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_label: the list shows labelItemModels through labelAdapter, the empty view follows
 * emptyVisibility, and the delete bar follows deleteVisibility with its select-all icon, its cancel
 * and delete commands, and the delete button's background and enabled state.
 */
public class FragmentLabelBindingImpl extends FragmentLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No includes and no id-only views, so every view is found through the tag the layout gives
     * it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its visibility follows emptyVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * A click on it runs addLabelClick.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Its visibility follows deleteVisibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * A click on it runs imgSelectClickCommond.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Its image comes from deleteSrcVisibility through LocalAdapter.setSrc.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * A click on it runs cancelClickCommond.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Runs deleteCommond, takes its background from llDeleteBg and is enabled by canClickDelete.
     * Three independent bits drive it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public FragmentLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight bound views at 1 to 8, matching the indexes cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields: the five observables in the flag mapping below and labelItemModels.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // collectionList is assigned by the parent constructor, so its mapping tag is cleared here
        // rather than together with the other views.
        this.collectionList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Sets the full bit so the first pass binds every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) is part of every mask tested in executeBindings, so a full pass
                // rereads and reapplies everything.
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
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.LabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.LabelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is in every mask too. A new model, null included, rereads all six
            // observables and the commands and rewires the adapter.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable id 1, the same id setVariable accepts, has
        // changed.
        notifyPropertyChanged(1);
        // Only schedules the pass. The views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings gave to updateRegistration for that
        // observable, so 0 is emptyVisibility and 5 is labelItemModels. The return value tells the
        // binding whether to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLlDeleteBg((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCanClickDelete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDeleteSrcVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDeleteVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelLabelItemModels((androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.LabelItemModel>) object, fieldId);
        }
        // An unknown id changes no flag and asks for no rebind.
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableInt sends from set(). Any other field
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLlDeleteBg(androidx.databinding.ObservableInt ViewModelLlDeleteBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanClickDelete(androidx.databinding.ObservableBoolean ViewModelCanClickDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteSrcVisibility(androidx.databinding.ObservableInt ViewModelDeleteSrcVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteVisibility(androidx.databinding.ObservableInt ViewModelDeleteVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelItemModels(androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.LabelItemModel> ViewModelLabelItemModels, int fieldId) {
        // An ObservableList reports an add, remove, move or replace as field 0. Every such change
        // therefore sets 0x20 and the list is handed to setAdapter again.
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
        // The mask is copied and cleared under the lock. A change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or an observable is null. With no model, the views given
        // emptyVisibility and deleteVisibility get visibility 0 (VISIBLE), and the delete button
        // is disabled.
        int viewModelEmptyVisibilityGet = 0;
        int viewModelLlDeleteBgGet = 0;
        boolean viewModelCanClickDeleteGet = false;
        int viewModelDeleteSrcVisibilityGet = 0;
        int viewModelDeleteVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        androidx.databinding.ObservableInt viewModelLlDeleteBg = null;
        androidx.databinding.ObservableBoolean viewModelCanClickDelete = null;
        androidx.databinding.ObservableInt viewModelDeleteSrcVisibility = null;
        androidx.databinding.ObservableInt viewModelDeleteVisibility = null;
        androidx.databinding.ObservableList viewModelLabelItemModels = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.norteren.phone.browser.adapter.LabelAdapter viewModelLabelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddLabelClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelImgSelectClickCommond = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancelClickCommond = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteCommond = null;
        // Read once into a local, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.norteren.phone.browser.mvvm.LabelViewModel viewModel = mViewModel;

        // 0xff covers all eight bits. If none are set, every read is skipped, and the view updates
        // below test subsets of the same bits, so they are skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: emptyVisibility.set(8) sets only 0x1. Then 0x1 & 0xc1 is nonzero, so this
            // block reads 8, while 0x1 & 0xc2 is 0 and the llDeleteBg block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    // Called even with null, so the listener moves to the current observable and a
                    // replaced or removed one stops dirtying this binding.
                    updateRegistration(0, viewModelEmptyVisibility);

                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.llDeleteBg
                        viewModelLlDeleteBg = viewModel.llDeleteBg;
                    }
                    // Local field 1, so a change in llDeleteBg arrives at
                    // onChangeViewModelLlDeleteBg and sets 0x2.
                    updateRegistration(1, viewModelLlDeleteBg);

                    if (viewModelLlDeleteBg != null) {
                        // read viewModel.llDeleteBg.get()
                        viewModelLlDeleteBgGet = viewModelLlDeleteBg.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canClickDelete
                        viewModelCanClickDelete = viewModel.canClickDelete;
                    }
                    // Local field 2, matching case 2 in onFieldChange and bit 0x4.
                    updateRegistration(2, viewModelCanClickDelete);

                    if (viewModelCanClickDelete != null) {
                        // read viewModel.canClickDelete.get()
                        viewModelCanClickDeleteGet = viewModelCanClickDelete.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteSrcVisibility
                        viewModelDeleteSrcVisibility = viewModel.deleteSrcVisibility;
                    }
                    // Local field 3, matching case 3 and bit 0x8.
                    updateRegistration(3, viewModelDeleteSrcVisibility);

                    if (viewModelDeleteSrcVisibility != null) {
                        // read viewModel.deleteSrcVisibility.get()
                        viewModelDeleteSrcVisibilityGet = viewModelDeleteSrcVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteVisibility
                        viewModelDeleteVisibility = viewModel.deleteVisibility;
                    }
                    // Local field 4, matching case 4 and bit 0x10.
                    updateRegistration(4, viewModelDeleteVisibility);

                    if (viewModelDeleteVisibility != null) {
                        // read viewModel.deleteVisibility.get()
                        viewModelDeleteVisibilityGet = viewModelDeleteVisibility.get();
                    }
            }
            // labelItemModels, itemBinding and labelAdapter are read together because setAdapter
            // needs all three. Only the list is observed, so a new itemBinding or labelAdapter is
            // seen only with a new model or a full pass.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.labelItemModels
                        viewModelLabelItemModels = viewModel.labelItemModels;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.labelAdapter
                        viewModelLabelAdapter = viewModel.labelAdapter;
                    }
                    // Local field 5 watches the list, which is how a list change reaches
                    // onChangeViewModelLabelItemModels.
                    updateRegistration(5, viewModelLabelItemModels);
            }
            // The commands are plain fields, reread only for a new model or a full pass.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addLabelClick
                        viewModelAddLabelClick = viewModel.addLabelClick;
                        // read viewModel.imgSelectClickCommond
                        viewModelImgSelectClickCommond = viewModel.imgSelectClickCommond;
                        // read viewModel.cancelClickCommond
                        viewModelCancelClickCommond = viewModel.cancelClickCommond;
                        // read viewModel.deleteCommond
                        viewModelDeleteCommond = viewModel.deleteCommond;
                    }
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // LabelFragment hands the same labelAdapter to the list as well; the adapter gets the
            // item binding and the items here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.collectionList, viewModelItemBinding, viewModelLabelItemModels, viewModelLabelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The int is passed to setVisibility as it is, so emptyVisibility must hold a View
            // visibility constant.
            this.mboundView2.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // All four click targets are rewired together. With a null model each one is given a
            // null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelAddLabelClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelImgSelectClickCommond, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelCancelClickCommond, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelDeleteCommond, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Like emptyVisibility, deleteVisibility is applied directly as a visibility constant
            // to the whole delete bar.
            this.mboundView4.setVisibility(viewModelDeleteVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // deleteSrcVisibility holds the select-all icon resource, not a visibility.
            com.norteren.phone.browser.adapter.LocalAdapter.setSrc(this.mboundView6, viewModelDeleteSrcVisibilityGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // llDeleteBg travels as an int to ImageBindingAdapter.setBg. It has its own bit, so it
            // updates without touching the enabled state set below.
            com.norteren.phone.browser.adapter.ImageBindingAdapter.setBg(this.mboundView8, viewModelLlDeleteBgGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Driven by bit 0x4 alone, so toggling canClickDelete changes nothing else in the
            // delete bar.
            this.mboundView8.setEnabled(viewModelCanClickDeleteGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisibility
        flag 1 (0x2L): viewModel.llDeleteBg
        flag 2 (0x4L): viewModel.canClickDelete
        flag 3 (0x8L): viewModel.deleteSrcVisibility
        flag 4 (0x10L): viewModel.deleteVisibility
        flag 5 (0x20L): viewModel.labelItemModels
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
