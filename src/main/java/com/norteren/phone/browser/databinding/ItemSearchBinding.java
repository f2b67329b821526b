/*
 * Declares the views and the SearchItemViewModel property of the item_search layout, and the
 * static entry points that inflate or attach a binding for it. Every entry point goes through
 * inflateInternal or bind with R.layout.item_search; the subclass supplies setViewModel and the
 * code that writes model values into the views.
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
import com.norteren.phone.browser.mvvm.SearchItemViewModel;

public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final TextView tvItem;

  /**
   * Set through setViewModel and read back by getViewModel and by the binding pass.
   */
  @Bindable
  protected SearchItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass registers.
   */
  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imLogo, ImageView imSearch, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLogo = imLogo;
    this.imSearch = imSearch;
    this.tvItem = tvItem;
  }

  public abstract void setViewModel(@Nullable SearchItemViewModel viewModel);

  @Nullable
  public SearchItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row view is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an already inflated item_search view instead of inflating a new one.
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }
}
