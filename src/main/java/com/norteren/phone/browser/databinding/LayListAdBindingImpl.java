/*
 * Applies an ItemListAdViewModel's bindingCommand as the click handler of the ad FrameLayout.
 * setViewModel sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * mask under the lock, and reattaches the command when the model bit or the full-refresh bit 0x2
 * is set.
 */
package com.norteren.phone.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.mvvm.ItemListAdViewModel;

public class LayListAdBindingImpl extends LayListAdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id alone; both views are found through their tags, the root at slot
    // 0 and layAd1 at slot 1.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public LayListAdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayListAdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are zero observable slots, so the model's fields are not watched; only a new model or
    // invalidateAll triggers a refresh.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.layAd1.setTag(null);
    this.llBg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Id 1 is the viewModel variable; other ids return false to signal that nothing was set.
    if (1 == variableId) {
      setViewModel((ItemListAdViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ItemListAdViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the mask together means a setViewModel call during this pass leaves 0x1
    // set for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.goldze.mvvmhabit.binding.command.BindingCommand<View> viewModelBindingCommand = null;
    com.norteren.phone.browser.mvvm.ItemListAdViewModel viewModel = mViewModel;

    // Mask 0x3 matches either bit. For example, after only setViewModel the mask is 0x1, and 0x1 &
    // 0x3 is nonzero, so the command is read; with a null model a null command is passed on.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
            viewModelBindingCommand = viewModel.bindingCommand;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        me.goldze.mvvmhabit.binding.viewadapter.framelayout.ViewAdapter.onClickCommand(this.layAd1, viewModelBindingCommand);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
    flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
