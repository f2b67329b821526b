/*
 * Binds the file list screen's view model to its views: a back click command, a RecyclerView fed
 * by the item list, and the title text. Each change is recorded as a bit in mDirtyFlags while
 * holding the lock on this. The bits are title 0x1, item list 0x2, view model 0x4 and full refresh
 * 0x8. requestRebind schedules executeBindings, which takes and clears the bits and reruns only
 * the view updates whose masks they hit. The title and the item list are watched through local
 * field slots 0 and 1, registered in executeBindings, so a change in either comes back through
 * onFieldChange and sets its bit.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

public class ActivityFilelistBindingImpl extends ActivityFilelistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the back view is placed by id, at slot 4 of the bindings array; slots 0 to 3 hold
        // the root and the three views that receive bound values.
        sViewsWithIds.put(R.id.back, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFilelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into a 5-element array, which the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFilelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields (title and item list) the base class
        // tracks. The views are passed by array slot: 4 is the back ImageView, 1 the
        // RelativeLayout, 3 the RecyclerView and 2 the TextView.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The bound views' tags are cleared once mapped, and setRootTag then ties root to this
        // binding.
        this.mboundView0.setTag(null);
        this.rlBack.setTag(null);
        this.rlDownload.setTag(null);
        this.tvCompelete.setTag(null);
        setRootTag(root);
        // Starts the first pass; flag 0x8 lies in every mask (0xe, 0xc, 0xd), so all three view
        // updates run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone already selects every update and
                // makes any earlier bits redundant.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value that is still in place
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id changes nothing and returns false.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.FileListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.FileListViewModel ViewModel) {
        // Flag 0x4 lies in masks 0xe, 0xc and 0xd, so a new view model rereads every property.
        // notifyPropertyChanged(1) reports the viewModel property to this binding's own observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the title and 1
        // is the item list. A true result marks a rebind as needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItemFileModels((androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.ItemFileModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 sets the title bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemFileModels(androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.ItemFileModel> ViewModelItemFileModels, int fieldId) {
        // The same rule applies as for the title, but the bit is 0x2 for the item list.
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
        // The bits are copied and zeroed under the lock, so a change that arrives while views
        // update sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.norteren.phone.browser.mvvm.ItemFileModel> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        com.norteren.phone.browser.adapter.SearchAdapter viewModelAdapter = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.ItemFileModel> viewModelItemFileModels = null;
        com.norteren.phone.browser.mvvm.FileListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // For example, an item list change sets 0x2. Since 0x2 & 0xe is nonzero, the
                // adapter, item binding and list are reread and reapplied. Since 0x2 & 0xd is
                // zero, the title is left alone.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                                // read viewModel.adapter
                                viewModelAdapter = viewModel.adapter;
                                // read viewModel.itemBinding
                                viewModelItemBinding = viewModel.itemBinding;
                                // read viewModel.itemFileModels
                                viewModelItemFileModels = viewModel.itemFileModels;
                        }
                        // Registers slot 1 on whatever list was just read, which can be null. This
                        // moves the listener off any earlier list.
                        updateRegistration(1, viewModelItemFileModels);
                }
                if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                                // read viewModel.backOnClickCommand
                                viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModel != null) {
                                // read viewModel.title
                                viewModelTitle = viewModel.title;
                        }
                        // Registers slot 0 on the current title field before reading its value, so
                        // later edits to that field set bit 0x1.
                        updateRegistration(0, viewModelTitle);


                        // With no view model or no title field, the text stays null and setText
                        // receives null.
                        if (viewModelTitle != null) {
                                // read viewModel.title.get()
                                viewModelTitleGet = viewModelTitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Applies the command read above, which is null when there is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlBack, viewModelBackOnClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The RecyclerView gets the view model's own adapter together with its item binding
            // and list. Item ids, the view holder factory and the differ config are passed as
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlDownload, viewModelItemBinding, viewModelItemFileModels, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompelete, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.itemFileModels
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
