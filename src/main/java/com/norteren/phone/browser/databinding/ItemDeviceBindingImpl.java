/*
 * Binds an ItemDeviceViewModel to item_device: the name TextView follows the observable
 * viewModel.text, and the root RelativeLayout gets viewModel.itemClick as its click command. Dirty
 * bits: 0x1 text changed, 0x2 view model replaced, 0x4 full invalidate. executeBindings refreshes
 * the text when any of these is set, but re-reads and re-attaches the click command only when the
 * model was replaced or everything was invalidated, because itemClick has no listener registered.
 */
package com.norteren.phone.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

public class ItemDeviceBindingImpl extends ItemDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // im_icon has an id but no binding expression, so it is listed here to be placed in slot 2 of
    // the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.im_icon, 2);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1;

  public ItemDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are collected: the root in slot 0, the name in slot 1, and the icon in slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Local field count 1: only the text observable is watched.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The icon is found by id, not by a binding tag, so it has no tag to clear.
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both the 0x7 and 0x6 masks, so an invalidate refreshes the text and the
        // click command.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1 is the viewModel variable id; any other id returns false.
    if (1 == variableId) {
      setViewModel((com.norteren.phone.browser.mvvm.ItemDeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.ItemDeviceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 also lies inside both masks, so a new model rebinds the text and the click command.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
    // fieldId 0 is the whole-value change that ObservableField.set reports; anything else leaves
    // the flags untouched.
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
    synchronized(this) {
      // Copying and clearing under the lock keeps bits set during this pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTextGet = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
    com.norteren.phone.browser.mvvm.ItemDeviceViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.text
          viewModelText = viewModel.text;
        }
        // Slot 0 listens to the current model's text and drops the listener on any previous
        // model's text.
        updateRegistration(0, viewModelText);


        if (viewModelText != null) {
          // read viewModel.text.get()
          viewModelTextGet = viewModelText.get();
        }
    }
    // Example: a text-only change leaves flags at 0x1, and 0x1 & 0x6 is 0, so itemClick is neither
    // read nor rebound.
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.itemClick
          viewModelItemClick = viewModel.itemClick;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The 0x7 mask means this also runs when only the text changed.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTextGet);
    }
  }
}
