/*
 * Declares the typed binding for the item_more layout. It exposes the TextView found as imLogo and
 * holds a bindable ItemMoreViewModel slot, while the concrete subclass decides how the model
 * reaches the views. Callers get an instance from the static factories, which either inflate
 * item_more fresh or wrap a view already inflated from it. The short overloads only add the
 * default binding component.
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
import com.norteren.phone.browser.mvvm.ItemMoreViewModel;

public abstract class ItemMoreBinding extends ViewDataBinding {
  @Bindable
  protected ItemMoreViewModel mViewModel;

  public final TextView imLogo;

  protected ItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLogo = imLogo;
  }

  public abstract void setViewModel(@Nullable ItemMoreViewModel viewModel);

  public ItemMoreViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemMoreBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.item_more and returns the matching binding; root becomes
    // the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, root, attachToRoot, component);
  }

  public static ItemMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, null, false, component);
  }

  public static ItemMoreBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreBinding bind(View view, Object component) {
    // Wraps an existing view, which must come from item_more because the result is cast to
    // ItemMoreBinding.
    return (ItemMoreBinding)bind(component, view, R.layout.item_more);
  }
}
