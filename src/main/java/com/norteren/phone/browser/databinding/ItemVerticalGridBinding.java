/*
 * Declares the public side of the item_vertical_grid layout binding: two text views, a bindable
 * FooterItemViewModel and static factories. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to its deprecated counterpart. That counterpart hands
 * the layout id to ViewDataBinding's inflateInternal or bind, and the concrete subclass does the
 * binding work.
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
import com.norteren.phone.browser.mvvm.FooterItemViewModel;

public abstract class ItemVerticalGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * Assigned by the subclass's setViewModel, which also schedules a rebind; getViewModel only
   * returns it.
   */
  @Bindable
  protected FooterItemViewModel mViewModel;

  /**
   * _localFieldCount is passed up unchanged; the subclass supplies how many observables it tracks.
   */
  protected ItemVerticalGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDes, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable FooterItemViewModel viewModel);

  @Nullable
  public FooterItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVerticalGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerticalGridBinding>inflateInternal(inflater, R.layout.item_vertical_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerticalGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<ItemVerticalGridBinding>inflateInternal(inflater, R.layout.item_vertical_grid, null, false, component);
  }

  public static ItemVerticalGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerticalGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_vertical_grid.
    return (ItemVerticalGridBinding)bind(component, view, R.layout.item_vertical_grid);
  }
}
