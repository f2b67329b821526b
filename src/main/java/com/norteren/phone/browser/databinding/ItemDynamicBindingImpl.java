/*
 * Binds an ItemDynamicViewModel to item_dynamic: the logo image follows the observable cover and
 * bindActivity fields, and the root ConstraintLayout gets viewModel.itemClick as its click
 * command. Dirty bits: 0x1 cover changed, 0x2 bindActivity changed, 0x4 view model replaced, 0x8
 * full invalidate. executeBindings takes and clears the flags, re-registers listeners on the
 * current fields, and calls ImageBindingAdapter.bindNormalImageUrl on any change. The click
 * command is re-read only under 0xc, when the model was replaced or everything was invalidated,
 * because itemClick itself is not observed.
 */
package com.norteren.phone.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDynamicBindingImpl extends ItemDynamicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no included layouts and no id-only views, mapBindings collects only the tagged views:
    // slot 0 the root, slot 1 the logo.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 sets every bit; the constructor overwrites it through invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ItemDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemDynamicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2: slot 0 holds the cover observable, slot 1 the bindActivity observable.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the layout tags that were used only to locate these views.
    this.imLogo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside both the 0xf and 0xc masks, so an invalidate refreshes the image and the
        // click command.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1 is the viewModel variable id; any other id returns false.
    if (1 == variableId) {
      setViewModel((com.norteren.phone.browser.mvvm.ItemDynamicViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.norteren.phone.browser.mvvm.ItemDynamicViewModel ViewModel) {
    // Assigned before flagging so the rebind reads the new model; 0x4 falls inside both masks.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the updateRegistration slot: 0 for cover, 1 for bindActivity.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelBindActivity((androidx.databinding.ObservableField<android.app.Activity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCover(androidx.databinding.ObservableField<java.lang.String> ViewModelCover, int fieldId) {
    // fieldId 0 is the whole-value change that ObservableField.set reports; any other id is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBindActivity(androidx.databinding.ObservableField<android.app.Activity> ViewModelBindActivity, int fieldId) {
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
      // Copying and clearing under the lock keeps bits set during this pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norteren.phone.browser.mvvm.ItemDynamicViewModel viewModel = mViewModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
    androidx.databinding.ObservableField<android.app.Activity> viewModelBindActivity = null;
    android.app.Activity viewModelBindActivityGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCover = null;
    java.lang.String viewModelCoverGet = null;

    if ((dirtyFlags & 0xfL) != 0) {



        if (viewModel != null) {
          // read viewModel.cover
          viewModelCover = viewModel.cover;
          // read viewModel.bindActivity
          viewModelBindActivity = viewModel.bindActivity;
        }
        // Moves each slot's listener to the current model's observable; with a null model both
        // slots end up empty.
        updateRegistration(0, viewModelCover);
        updateRegistration(1, viewModelBindActivity);


        if (viewModelCover != null) {
          // read viewModel.cover.get()
          viewModelCoverGet = viewModelCover.get();
        }
        if (viewModelBindActivity != null) {
          // read viewModel.bindActivity.get()
          viewModelBindActivityGet = viewModelBindActivity.get();
        }
    }
    // 0xc is 0x4 | 0x8; example: a cover change alone gives 0x1 & 0xc = 0, so itemClick is not
    // re-read.
    if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read viewModel.itemClick
          viewModelItemClick = viewModel.itemClick;
        }
    }
    if ((dirtyFlags & 0xfL) != 0) {

      // Runs for any of the four bits, so it also runs when the cover or activity changed on its
      // own.
      com.norteren.phone.browser.adapter.ImageBindingAdapter.bindNormalImageUrl(this.imLogo, viewModelCoverGet, viewModelBindActivityGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Skipped on pure field changes, so the command set by the last model replacement or
      // invalidate stays attached.
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
    }
  }
}
