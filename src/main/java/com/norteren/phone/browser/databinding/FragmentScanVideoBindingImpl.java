/*
 * Keeps the fragment_scan_video views in step with a VideoScanViewModel using three dirty bits:
 * 0x1 when the observed list reports a change, 0x2 when a new model is set and 0x4 on
 * invalidateAll. Setters and the list listener only set bits and request a rebind. executeBindings
 * later takes a snapshot of the bits and reads just the model fields those bits cover. It then
 * re-registers the list listener and pushes the values to the image and the recycler.
 */
package com.norteren.phone.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

/**
 * Binds fragment_scan_video: the list shows itemScanFileModels through the model's item binding and
 * adapter, and the refresh icon runs imageRefreshCommand. LocalVideoFrag wires every other view by
 * hand.
 */
public class FragmentScanVideoBindingImpl extends FragmentScanVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fifteen id views map to slots 3 to 17, while slots 1 and 2 are filled from binding tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_menu, 3);
        sViewsWithIds.put(R.id.logo_title, 4);
        sViewsWithIds.put(R.id.bt_network_url, 5);
        sViewsWithIds.put(R.id.bt_hot, 6);
        sViewsWithIds.put(R.id.bt_changevr, 7);
        sViewsWithIds.put(R.id.btn_center_videoshot, 8);
        sViewsWithIds.put(R.id.btn_center_sdcard, 9);
        sViewsWithIds.put(R.id.btn_center_cast, 10);
        sViewsWithIds.put(R.id.btn_center_file, 11);
        sViewsWithIds.put(R.id.draw_theme, 12);
        sViewsWithIds.put(R.id.btnstyle_list, 13);
        sViewsWithIds.put(R.id.btnstyle9list, 14);
        sViewsWithIds.put(R.id.movie_hint, 15);
        sViewsWithIds.put(R.id.hot_cycleview, 16);
        sViewsWithIds.put(R.id.refresh, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * It is not in sViewsWithIds, so mapBindings finds it by its binding tag in slot 1;
     * executeBindings attaches the refresh command's click here.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentScanVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: root at 0, the two bound views at 1 and 2, the id-only views at 3 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentScanVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, viewModel.itemScanFileModels.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (com.norteren.phone.browser.widget.ThemeDrawerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 0 to 2 carried marker tags for mapping, and clearing them frees setTag for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // Sets 0x4 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is in both masks, 0x7 and 0x6, so a full invalidate re-reads and
                // re-applies everything.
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
            setViewModel((com.norteren.phone.browser.mvvm.VideoScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2 and requests a rebind, because the list, the item binding, the adapter and the
     * command all come from the model.
     */
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.VideoScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id that setVariable accepts for viewModel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot under which executeBindings registers the list with
                // updateRegistration(0, ...).
                return onChangeViewModelItemScanFileModels((androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.ItemScanFileModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemScanFileModels(androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.ItemScanFileModel> ViewModelItemScanFileModels, int fieldId) {
        // Only fieldId 0 marks the list dirty, and returning true makes the base class request a
        // rebind. Any other id returns false.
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
        // The snapshot and clear happen under the lock, so a change that arrives during binding
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList viewModelItemScanFileModels = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.norteren.phone.browser.adapter.SearchAdapter viewModelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelImageRefreshCommand = null;
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        com.norteren.phone.browser.mvvm.VideoScanViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // With no model every local stays null, and those nulls are what gets applied.
            if (viewModel != null) {
                // read viewModel.itemScanFileModels
                viewModelItemScanFileModels = viewModel.itemScanFileModels;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
            }
            // Moves the list listener to the current list and drops it from a replaced one; a null
            // list leaves nothing registered.
            updateRegistration(0, viewModelItemScanFileModels);
            // Bit 0x1 is not in 0x6, so a list change alone skips the command: dirty 0x1 gives 0x1
            // & 0x6 = 0.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageRefreshCommand
                        viewModelImageRefreshCommand = viewModel.imageRefreshCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only for a new model or a full invalidate, binding imageRefreshCommand to the
            // image's clicks.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelImageRefreshCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applied for any bit, so a list change re-sends the same item binding and adapter
            // along with the changed list. Item ids, the view holder factory and the diff config
            // stay null.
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
