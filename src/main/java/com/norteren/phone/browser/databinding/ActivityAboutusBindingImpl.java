/*
 * Connects activity_aboutus to an AboutViewModel by making the view model's backOnClickCommand the
 * click handler of the RelativeLayout held in mboundView1. Pending work is kept as bits in
 * mDirtyFlags: setViewModel sets 0x1 and invalidateAll sets 0x2, and both request a rebind.
 * executeBindings then reads and clears the flags under the object lock and reapplies the click
 * command when either bit is set.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteren.phone.browser.R;

public class ActivityAboutusBindingImpl extends ActivityAboutusBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.im_bg, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.tv_compelete, 4);
    sViewsWithIds.put(R.id.version, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public ActivityAboutusBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAboutusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first pass attaches the click adapter even if
    // setViewModel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigning is enough here, because bit 0x2 alone passes the 0x3 mask in
          // executeBindings.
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
    // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns false.
    if (1 == variableId) {
      setViewModel((com.norteren.phone.browser.mvvm.AboutViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.AboutViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding registers no observable fields, so field changes never mark it dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norteren.phone.browser.mvvm.AboutViewModel viewModel = mViewModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;

    // Mask 0x3 covers both the view-model bit and the invalidate bit. With a null view model the
    // command stays null and null is handed to the click adapter.
    if ((dirtyFlags & 0x3L) != 0) {
          if (viewModel != null) {
              // read viewModel.backOnClickCommand
              viewModelBackOnClickCommand = viewModel.backOnClickCommand;
          }
      }
    if ((dirtyFlags & 0x3L) != 0) {
          me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
      }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
