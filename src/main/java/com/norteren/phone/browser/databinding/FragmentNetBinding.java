/*
 * Gives a fragment typed access to the fragment_net root and to a NetFragmentViewModel slot.
 * inflate creates the view tree and the binding together, and bind attaches to a view already
 * inflated from that layout. In both cases the subclass stores the model.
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
import com.norteren.phone.browser.mvvm.NetFragmentViewModel;

/**
 * Binding for the fragment_net layout, which has no views with ids.
 */
public abstract class FragmentNetBinding extends ViewDataBinding {
  /**
   * In the shown code only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected NetFragmentViewModel mViewModel;

  /**
   * The layout has no child view fields, so only the root and the observed-field count reach the
   * base class; FragmentNetBindingImpl passes 0.
   */
  protected FragmentNetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass stores the model and decides whether a rebind is needed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable NetFragmentViewModel viewModel);

  @Nullable
  public NetFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which the deprecated overload would otherwise need the
    // caller to pass in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<FragmentNetBinding>inflateInternal(inflater, R.layout.fragment_net, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNetBinding>inflateInternal(inflater, R.layout.fragment_net, null, false, component);
  }

  public static FragmentNetBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_net, since the result is cast to this binding type.
    return (FragmentNetBinding)bind(component, view, R.layout.fragment_net);
  }
}
