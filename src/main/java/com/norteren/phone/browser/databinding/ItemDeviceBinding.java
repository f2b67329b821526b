/*
 * Abstract binding for the item_device layout: it exposes the icon ImageView and name TextView and
 * holds the ItemDeviceViewModel, while a concrete subclass implements setViewModel and the view
 * updates. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * bind wraps a view that was already inflated from it; overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.ItemDeviceViewModel;

public abstract class ItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Read by the subclass when it rebinds; assigning it directly skips the dirty flag and rebind
   * request that setViewModel adds.
   */
  @Bindable
  protected ItemDeviceViewModel mViewModel;

  /**
   * Views arrive in the order the subclass picks them out of the mapped bindings array, icon first
   * and then name.
   */
  protected ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imIcon = imIcon;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable ItemDeviceViewModel viewModel);

  @Nullable
  public ItemDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false so the row gets the parent's layout
    // params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout params from a container and is not attached.
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, null, false, component);
  }

  public static ItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_device.
    return (ItemDeviceBinding)bind(component, view, R.layout.item_device);
  }
}
