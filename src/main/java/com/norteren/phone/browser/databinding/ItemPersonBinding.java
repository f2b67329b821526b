/*
 * Holds typed references to the three views of the item_person layout and the MultNormalViewModel
 * shown in them, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in a ViewDataBinding call keyed by
 * R.layout.item_person, and that call returns the concrete subclass that fills these final fields.
 * The model reaches the views only through the abstract setViewModel, which the subclass
 * implements to mark the bindings dirty and schedule a rebind.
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
import com.norteren.phone.browser.mvvm.MultNormalViewModel;

public abstract class ItemPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imForward;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final TextView title;

  /**
   * Set only through the subclass's setViewModel; getViewModel reads it back, so it stays null
   * until a model has been set.
   */
  @Bindable
  protected MultNormalViewModel mViewModel;

  /**
   * The subclass passes the views already cast, in the order forward arrow, logo, title;
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ItemPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imForward, ImageView imLogo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imForward = imForward;
    this.imLogo = imLogo;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MultNormalViewModel viewModel);

  @Nullable
  public MultNormalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent from DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonBinding>inflateInternal(inflater, R.layout.item_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemPersonBinding>inflateInternal(inflater, R.layout.item_person, null, false, component);
  }

  public static ItemPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_person layout, because the layout id tells the library
    // which binding to build for it.
    return (ItemPersonBinding)bind(component, view, R.layout.item_person);
  }
}
