/*
 * Typed handle to fragment_single_home whose only exposed view is recycler, with a bindable
 * SingleHomeModel slot and static factories. The inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_single_home. They use the default
 * component when none is given. The model is stored by the subclass's setViewModel and returned as
 * is by getViewModel, which yields null until it is set.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.SingleHomeModel;

public abstract class FragmentSingleHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected SingleHomeModel mViewModel;

  /**
   * recycler is assigned once here and never reassigned.
   */
  protected FragmentSingleHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * Left abstract; the subclass decides whether storing the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable SingleHomeModel viewModel);

  @Nullable
  public SingleHomeModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated views are added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSingleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleHomeBinding>inflateInternal(inflater, R.layout.fragment_single_home, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets layout parameters only when added to a container.
   */
  @NonNull
  public static FragmentSingleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleHomeBinding>inflateInternal(inflater, R.layout.fragment_single_home, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_single_home layout.
   */
  public static FragmentSingleHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by bind.
    return (FragmentSingleHomeBinding)bind(component, view, R.layout.fragment_single_home);
  }
}
