/*
 * Gives callers a typed handle on the frament_brower tree and keeps the bound BrowerViewModel in
 * mViewModel; it exposes no view fields. Every inflate overload and bind end in ViewDataBinding
 * with R.layout.frament_brower. The short forms add DataBindingUtil's default component and, when
 * no parent is given, inflate unattached.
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

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.BrowerViewModel;

/**
 * Binding for the frament_brower layout; its four entries are bound to BrowerViewModel's page
 * commands and have no ids.
 */
public abstract class FramentBrowerBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field as it is, so it stays null until a model is set.
   */
  @Bindable
  protected BrowerViewModel mViewModel;

  /**
   * Takes no view arguments, so the layout's views can be reached only through the subclass.
   */
  protected FramentBrowerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass stores the model and decides whether a rebind is needed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable BrowerViewModel viewModel);

  @Nullable
  public BrowerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only gives layout
   * parameters.
   */
  @NonNull
  public static FramentBrowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramentBrowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FramentBrowerBinding>inflateInternal(inflater, R.layout.frament_brower, root, attachToRoot, component);
  }

  @NonNull
  public static FramentBrowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramentBrowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FramentBrowerBinding>inflateInternal(inflater, R.layout.frament_brower, null, false, component);
  }

  /**
   * Wraps a frament_brower view that was inflated elsewhere, using the default component.
   */
  public static FramentBrowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FramentBrowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from frament_brower, since the result is cast to this binding type.
    return (FramentBrowerBinding)bind(component, view, R.layout.frament_brower);
  }
}
