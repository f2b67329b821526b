/*
 * Binds the search screen to a SearchViewModel through nine dirty bits. Bits 0x1 to 0x40 stand for
 * the seven observable fields in registration order: layerVisibility, keyWords,
 * searchItemViewModels, emptyVisibility, btCancelText, fullVisibility and tagHistory. Bit 0x80
 * marks a new view model and 0x100 marks invalidateAll. onFieldChange routes a change in local
 * slot N to a handler that sets bit 1<<N. executeBindings snapshots and clears the flags, re-reads
 * and re-registers each observable whose mask matches, then pushes click commands, text, the list
 * adapter and visibilities onto the views.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.SearchItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 12 belong to views that no expression touches, so they are found by id. The
        // bound views take slots 1 to 9 and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_img, 10);
        sViewsWithIds.put(R.id.txt_history, 11);
        sViewsWithIds.put(R.id.gd_search_history, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots are used, matching cases 0 to 6 in onFieldChange and the
        // updateRegistration indices in executeBindings.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.norteren.phone.browser.widget.ExtTagFlowLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The tag is cleared on each bound view (slots 1 to 9) and on the root after mapping,
        // before the binding is recorded on the root.
        this.back.setTag(null);
        this.btnCancel.setTag(null);
        this.btnClear.setTag(null);
        this.editKey.setTag(null);
        this.fuzzyTipsList.setTag(null);
        this.hisLayers.setTag(null);
        this.iconHistoryDelete.setTag(null);
        this.llContent.setTag(null);
        this.llEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is included in every mask tested in executeBindings, so a full
                // invalidation refreshes every view.
                mDirtyFlags = 0x100L;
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
        // Only variable id 1 is accepted. Other ids return false and leave the binding unchanged.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Together with the invalidate bit, 0x80 forms 0x180. Every block checks 0x180, so a
            // new view model re-reads all values, including the non-observable commands.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must equal the index passed to updateRegistration for that field. For
        // example, keyWords is registered at 1, lands in case 1, and sets bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelKeyWords((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchItemViewModels((ObservableList<SearchItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelBtCancelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFullVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTagHistory((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayerVisibility(androidx.databinding.ObservableInt ViewModelLayerVisibility, int fieldId) {
        // Only fieldId 0, the whole value changing, marks the field dirty. Any other id returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyWords(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyWords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchItemViewModels(ObservableList<SearchItemViewModel> ViewModelSearchItemViewModels, int fieldId) {
        // A change to the result list sets 0x4. That bit re-reads both the list and itemBinding
        // and resets the fuzzyTipsList adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtCancelText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtCancelText, int fieldId) {
        // A change to btCancelText sets 0x10. Only the 0x190 blocks match, so btnCancel's text is
        // the only view written.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullVisibility(androidx.databinding.ObservableInt ViewModelFullVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagHistory(androidx.databinding.ObservableInt ViewModelTagHistory, int fieldId) {
        // A change to tagHistory sets 0x40, which matches only the 0x1c0 blocks and so updates
        // only llContent's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so a change raised while this pass
            // runs sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model or a field is null. References stay null and
        // the visibility ints stay 0, which equals View.VISIBLE, so the controlled views are
        // shown.
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyWords = null;
        java.lang.String viewModelKeyWordsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtCancelText = null;
        java.lang.String viewModelBtCancelTextGet = null;
        androidx.databinding.ObservableInt viewModelFullVisibility = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelEditObservisitiliby = null;
        android.text.TextWatcher viewModelTextWatcher = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClearOnClickCommand = null;
        com.norteren.phone.browser.mvvm.SearchViewModel viewModel = mViewModel;
        int viewModelTagHistoryGetZERO = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        androidx.databinding.ObservableInt viewModelTagHistory = null;
        int viewModelEmptyVisibilityGetZERO = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        int viewModelFullVisibilityGetZERO = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClearHistoryOnClickCommand = null;
        int viewModelLayerVisibilityInt2 = 0;
        androidx.databinding.ObservableInt viewModelLayerVisibility = null;
        ItemBinding viewModelitemBinding = null;
        ObservableList<SearchItemViewModel> viewModelSearchItemViewModels = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchOnClickCommand = null;

        // 0x1ff is the union of all nine bits. It skips the whole read phase when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The commands and the text watcher have no dirty bit of their own, so they are
            // re-read only for a new view model or a full invalidation.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.clearHistoryOnClickCommand
                        viewModelClearHistoryOnClickCommand = viewModel.clearHistoryOnClickCommand;
                        // read viewModel.editObservisitiliby
                        viewModelEditObservisitiliby = viewModel.editObservisitiliby;
                        // read viewModel.textWatcher
                        viewModelTextWatcher = viewModel.textWatcher;
                        // read viewModel.clearOnClickCommand
                        viewModelClearOnClickCommand = viewModel.clearOnClickCommand;
                        // read viewModel.searchOnClickCommand
                        viewModelSearchOnClickCommand = viewModel.searchOnClickCommand;
                    }
            }
            // 0x181 is the layerVisibility bit plus 0x180. For example, dirtyFlags 0x1 runs this
            // block and the hisLayers update, but skips the others.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.layerVisibility
                        viewModelLayerVisibility = viewModel.layerVisibility;
                    }
                    // Registration runs even when the field is null, so a previous view model's
                    // layerVisibility stops reporting into slot 0.
                    updateRegistration(0, viewModelLayerVisibility);


                    if (viewModelLayerVisibility != null) {
                        // read viewModel.layerVisibility.get()
                        viewModelLayerVisibilityInt2 = viewModelLayerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.keyWords
                        viewModelKeyWords = viewModel.keyWords;
                    }
                    // Re-registering slot 1 ties later keyWords changes to bit 0x2 through
                    // onChangeViewModelKeyWords.
                    updateRegistration(1, viewModelKeyWords);


                    // A null keyWords field leaves the text null, and that null is written into
                    // editKey.
                    if (viewModelKeyWords != null) {
                        // read viewModel.keyWords.get()
                        viewModelKeyWordsGet = viewModelKeyWords.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    // itemBinding has no bit of its own, so it is re-read only together with the
                    // list under 0x184.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelitemBinding = viewModel.itemBinding;
                        // read viewModel.searchItemViewModels
                        viewModelSearchItemViewModels = viewModel.searchItemViewModels;
                    }
                    // A null list leaves slot 2 unobserved, so list changes stop triggering
                    // rebinds until a new view model arrives.
                    updateRegistration(2, viewModelSearchItemViewModels);
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    // Slot 3 links emptyVisibility changes to bit 0x8 and the llEmpty update.
                    updateRegistration(3, viewModelEmptyVisibility);


                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityGetZERO = viewModelEmptyVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.btCancelText
                        viewModelBtCancelText = viewModel.btCancelText;
                    }
                    // Slot 4 links btCancelText changes to bit 0x10.
                    updateRegistration(4, viewModelBtCancelText);


                    if (viewModelBtCancelText != null) {
                        // read viewModel.btCancelText.get()
                        viewModelBtCancelTextGet = viewModelBtCancelText.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.fullVisibility
                        viewModelFullVisibility = viewModel.fullVisibility;
                    }
                    // Slot 5 links fullVisibility changes to bit 0x20 and the fuzzyTipsList
                    // visibility.
                    updateRegistration(5, viewModelFullVisibility);


                    if (viewModelFullVisibility != null) {
                        // read viewModel.fullVisibility.get()
                        viewModelFullVisibilityGetZERO = viewModelFullVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tagHistory
                        viewModelTagHistory = viewModel.tagHistory;
                    }
                    // Slot 6 links tagHistory changes to bit 0x40 and the llContent visibility.
                    updateRegistration(6, viewModelTagHistory);


                    if (viewModelTagHistory != null) {
                        // read viewModel.tagHistory.get()
                        viewModelTagHistoryGetZERO = viewModelTagHistory.get();
                    }
            }
        }
        // Click commands, the editor-action command and the text watcher are attached only when
        // the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x180L) != 0) {

            // The third argument, false, is passed the same way for every click binding on this
            // screen.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.back, viewModelBackOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCancel, viewModelSearchOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnClear, viewModelClearOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addEditorActionListener(this.editKey, viewModelEditObservisitiliby);
            this.editKey.addTextChangedListener(viewModelTextWatcher);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconHistoryDelete, viewModelClearHistoryOnClickCommand, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The button label comes from btCancelText and is rewritten only when bit 0x10 or
            // 0x180 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, viewModelBtCancelTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The edit box shows keyWords and is rewritten only under bit 0x2 or 0x180.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editKey, viewModelKeyWordsGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // fullVisibility decides whether the result list is shown.
            this.fuzzyTipsList.setVisibility(viewModelFullVisibilityGetZERO);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Unlike the scan screen, no custom adapter is supplied here. Only itemBinding and the
            // result list come from the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fuzzyTipsList, viewModelitemBinding, viewModelSearchItemViewModels, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // layerVisibility controls the hisLayers container.
            this.hisLayers.setVisibility(viewModelLayerVisibilityInt2);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // tagHistory controls llContent's visibility, not a history list's contents.
            this.llContent.setVisibility(viewModelTagHistoryGetZERO);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // emptyVisibility controls the llEmpty placeholder.
            this.llEmpty.setVisibility(viewModelEmptyVisibilityGetZERO);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
