/*
 * Declares the typed handle for the item_middle_type layout: a logo image, a name label and a
 * bindable NavigationItemViewModel field, with setViewModel left to the subclass. The static
 * inflate and bind overloads route to the data binding base class with this layout id. The
 * overloads without a component argument use DataBindingUtil's default component.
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
import com.norteren.phone.browser.mvvm.NavigationItemViewModel;

public abstract class ItemMiddleTypeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected NavigationItemViewModel mViewModel;

  protected ItemMiddleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imLogo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLogo = imLogo;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable NavigationItemViewModel viewModel);

  @Nullable
  public NavigationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMiddleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added under root or whether root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiddleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMiddleTypeBinding>inflateInternal(inflater, R.layout.item_middle_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMiddleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiddleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the view itself.
    return ViewDataBinding.<ItemMiddleTypeBinding>inflateInternal(inflater, R.layout.item_middle_type, null, false, component);
  }

  public static ItemMiddleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMiddleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_middle_type; the cast relies on the base returning
    // this layout's binding.
    return (ItemMiddleTypeBinding)bind(component, view, R.layout.item_middle_type);
  }
}
