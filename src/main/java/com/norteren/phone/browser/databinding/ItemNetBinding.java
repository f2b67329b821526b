/*
 * Declares the typed binding for the item_net layout, exposing its two TextViews, tvName and
 * tvDes, and a bindable FooterItemViewModel slot. Static factories either inflate item_net or
 * attach to a view already built from it. The overloads without a component pass the default
 * binding component, and the concrete subclass supplies setViewModel.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.FooterItemViewModel;

public abstract class ItemNetBinding extends ViewDataBinding {
  @Bindable
  protected FooterItemViewModel mViewModel;

  public final TextView tvDes;

  public final TextView tvName;

  protected ItemNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDes, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable FooterItemViewModel viewModel);

  public FooterItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemNetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.item_net and returns its binding; root and attachToRoot behave as they do
    // for LayoutInflater.inflate.
    return ViewDataBinding.<ItemNetBinding>inflateInternal(inflater, R.layout.item_net, root, attachToRoot, component);
  }

  public static ItemNetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the inflated tree comes back detached.
    return ViewDataBinding.<ItemNetBinding>inflateInternal(inflater, R.layout.item_net, null, false, component);
  }

  public static ItemNetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetBinding bind(View view, Object component) {
    // The view must have been inflated from item_net, because the result is cast to this type.
    return (ItemNetBinding)bind(component, view, R.layout.item_net);
  }
}
