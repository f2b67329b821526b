/*
 * Declares the typed handle for the item_middle_grid layout: the name label and a bindable
 * MiddleItemViewModel field, with setViewModel left to the subclass. The static inflate and bind
 * overloads all funnel into the data binding base class with this layout id. The overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.MiddleItemViewModel;

public abstract class ItemMiddleGridBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected MiddleItemViewModel mViewModel;

  protected ItemMiddleGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable MiddleItemViewModel viewModel);

  @Nullable
  public MiddleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMiddleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added under root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiddleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMiddleGridBinding>inflateInternal(inflater, R.layout.item_middle_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMiddleGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiddleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ItemMiddleGridBinding>inflateInternal(inflater, R.layout.item_middle_grid, null, false, component);
  }

  public static ItemMiddleGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMiddleGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from item_middle_grid; the cast assumes the base returns this
    // layout's binding.
    return (ItemMiddleGridBinding)bind(component, view, R.layout.item_middle_grid);
  }
}
