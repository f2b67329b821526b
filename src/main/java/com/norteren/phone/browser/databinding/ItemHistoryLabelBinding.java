/*
 * Declares the bindable HistoryDateModel slot for the item_history_label layout and the factory
 * methods that create its binding. The inflate overloads all end in inflateInternal with that
 * layout. The bind overloads wrap a view that is already inflated, and those without a component
 * fall back to DataBindingUtil's default component. It holds no view fields; the subclass reaches
 * the root text view itself.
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
import com.norteren.phone.browser.mvvm.HistoryDateModel;

/**
 * Binding for the item_history_label layout, a date header whose root text view is bound to the
 * model text.
 */
public abstract class ItemHistoryLabelBinding extends ViewDataBinding {
  /**
   * Set only by the subclass's setViewModel and read by getViewModel; it is null until a model is
   * given.
   */
  @Bindable
  protected HistoryDateModel mViewModel;

  protected ItemHistoryLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass stores the model and decides whether a rebind is needed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable HistoryDateModel viewModel);

  @Nullable
  public HistoryDateModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the header is added to root; otherwise root only supplies layout
   * parameters, and it may be null.
   */
  @NonNull
  public static ItemHistoryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryLabelBinding>inflateInternal(inflater, R.layout.item_history_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header is inflated detached.
    return ViewDataBinding.<ItemHistoryLabelBinding>inflateInternal(inflater, R.layout.item_history_label, null, false, component);
  }

  public static ItemHistoryLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_history_label, since the result is cast to this binding type.
    return (ItemHistoryLabelBinding)bind(component, view, R.layout.item_history_label);
  }
}
