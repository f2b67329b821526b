/*
 * Binds activity_adblock to an AdblocktViewModel. The view model's back command becomes the click
 * handler of rlBack, its switch command and ischeck value drive switchButton, and its adapter,
 * itemBinding and itemFileModels fill the RecyclerView rlBlock. Two observables are watched:
 * ischeck as local field 0 and itemFileModels as local field 1. Their change callbacks,
 * setViewModel and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears the flags under the lock and reapplies only the groups
 * whose masks match.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.norteren.phone.browser.R;

public class ActivityAdblockBindingImpl extends ActivityAdblockBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 0 to 3 of the bindings array hold the root, rlBack, switchButton and rlBlock, so views
    // found only by ID start at slot 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 4);
    sViewsWithIds.put(R.id.back, 5);
    sViewsWithIds.put(R.id.tv_compelete, 6);
    sViewsWithIds.put(R.id.rl_switch, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAdblockBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityAdblockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 2 matches the two observables registered in executeBindings, ischeck and
    // itemFileModels.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.norteren.phone.browser.widget.SwitchButton) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlBack.setTag(null);
    this.rlBlock.setTag(null);
    this.switchButton.setTag(null);
    setRootTag(root);
    // Bit 0x8 from invalidateAll lies in every mask in executeBindings (0xe, 0xc, 0xd), so the
    // first pass applies all bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 1 is accepted; any other id changes nothing and returns false.
    if (1 == variableId) {
      setViewModel((com.norteren.phone.browser.mvvm.AdblocktViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.AdblocktViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies in masks 0xe, 0xc and 0xd, so a new view model refreshes the list, both
      // commands and the switch state.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateRegistration in executeBindings: 0 for ischeck and
    // 1 for itemFileModels.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIscheck((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelItemFileModels((androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.ItemBlockModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIscheck(androidx.databinding.ObservableBoolean ViewModelIscheck, int fieldId) {
    // Only field id 0, the whole-value change, sets bit 0x1. Of the inner masks only 0xd contains
    // it, so the pass just reapplies the checked state; returning true asks for that rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemFileModels(androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.ItemBlockModel> ViewModelItemFileModels, int fieldId) {
    // Bit 0x2 is contained only in mask 0xe, so a list change reruns the RecyclerView adapter
    // binding and nothing else.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIscheckGet = false;
    androidx.databinding.ObservableBoolean viewModelIscheck = null;
    com.norteren.phone.browser.mvvm.AdblocktViewModel viewModel = mViewModel;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand<Boolean> viewModelOnSwitchCommond = null;
    com.norteren.phone.browser.adapter.SearchAdapter viewModelAdapter = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
    androidx.databinding.ObservableList viewModelItemFileModels = null;

    // 0xf is the union of all four flags. The inner checks split the work: 0xe for the list, 0xc
    // for the commands and 0xd for the switch state.
    if ((dirtyFlags & 0xfL) != 0) {
          if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.itemFileModels
                    viewModelItemFileModels = viewModel.itemFileModels;
                }
                // The listener moves to the current list, or is dropped when the view model or its
                // list is null, so later list changes reach onChangeViewModelItemFileModels.
                updateRegistration(1, viewModelItemFileModels);
          }
          if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    // read viewModel.onSwitchCommond
                    viewModelOnSwitchCommond = viewModel.onSwitchCommond;
                }
          }
          if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.ischeck
                    viewModelIscheck = viewModel.ischeck;
                }
                updateRegistration(0, viewModelIscheck);


                // With no view model or a null ischeck, viewModelIscheckGet keeps its default
                // false and the switch is shown unchecked.
                if (viewModelIscheck != null) {
                    // read viewModel.ischeck.get()
                    viewModelIscheckGet = viewModelIscheck.get();
                }
          }
    }
    if ((dirtyFlags & 0xcL) != 0) {
          me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlBack, viewModelBackOnClickCommand, false);
          com.norteren.phone.browser.switchbutton.ViewAdapter.setCheckedChanged(this.switchButton, viewModelOnSwitchCommond);
      }
    if ((dirtyFlags & 0xeL) != 0) {
          // This runs on a list, view-model or full invalidation; a change to ischeck alone (0x1)
          // skips it.
          me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlBlock, viewModelItemBinding, viewModelItemFileModels, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
      }
    if ((dirtyFlags & 0xdL) != 0) {
          // When both groups are dirty, setCheckedChanged above has already attached the switch
          // command before this checked state is applied.
          this.switchButton.setChecked(viewModelIscheckGet);
      }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.ischeck
      flag 1 (0x2L): viewModel.itemFileModels
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
