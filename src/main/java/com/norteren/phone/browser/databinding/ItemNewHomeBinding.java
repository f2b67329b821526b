/*
 * Declares the typed binding for the item_new_home layout. It exposes five views to callers
 * (imLogo, rlTag, tvAge, tvName, tvTag) and holds a bindable ItemListViewModel slot. The concrete
 * subclass keeps those views in step with the model's observables. Callers get an instance from
 * the static factories, which inflate item_new_home or wrap a view built from it, with the short
 * overloads passing the default binding component.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.ItemListViewModel;

public abstract class ItemNewHomeBinding extends ViewDataBinding {
  @Bindable
  protected ItemListViewModel mViewModel;

  public final ImageView imLogo;

  public final RelativeLayout rlTag;

  public final TextView tvAge;

  public final TextView tvName;

  public final TextView tvTag;

  /**
   * The views arrive in this fixed order, so the subclass must pass its bindings slots to match.
   */
  protected ItemNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imLogo, RelativeLayout rlTag, TextView tvAge, TextView tvName, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLogo = imLogo;
    this.rlTag = rlTag;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  public abstract void setViewModel(@Nullable ItemListViewModel viewModel);

  public ItemListViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemNewHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.item_new_home, attaching the result to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemNewHomeBinding>inflateInternal(inflater, R.layout.item_new_home, root, attachToRoot, component);
  }

  public static ItemNewHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemNewHomeBinding>inflateInternal(inflater, R.layout.item_new_home, null, false, component);
  }

  public static ItemNewHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewHomeBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_new_home.
    return (ItemNewHomeBinding)bind(component, view, R.layout.item_new_home);
  }
}
