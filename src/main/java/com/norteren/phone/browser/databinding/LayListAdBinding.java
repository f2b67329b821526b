/*
 * Declares the typed view holder for the lay_list_ad layout: an outer LinearLayout, a FrameLayout
 * within it, a bindable ItemListAdViewModel slot, and static factories that inflate the layout or
 * wrap an existing view via ViewDataBinding. LayListAdBindingImpl implements setViewModel and
 * applies the model's click command.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.ItemListAdViewModel;

public abstract class LayListAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layAd1;

  @NonNull
  public final LinearLayout llBg;

  /**
   * Model last given to setViewModel; getViewModel returns it, or null before one is set.
   */
  @Bindable
  protected ItemListAdViewModel mViewModel;

  protected LayListAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layAd1, LinearLayout llBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layAd1 = layAd1;
    this.llBg = llBg;
  }

  public abstract void setViewModel(@Nullable ItemListAdViewModel viewModel);

  @Nullable
  public ItemListAdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component to the overload below; attachToRoot true adds the
   * inflated view to root.
   */
  @NonNull
  public static LayListAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayListAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayListAdBinding>inflateInternal(inflater, R.layout.lay_list_ad, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root to a view hierarchy.
   */
  @NonNull
  public static LayListAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayListAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayListAdBinding>inflateInternal(inflater, R.layout.lay_list_ad, null, false, component);
  }

  /**
   * Wraps an already inflated lay_list_ad view instead of creating one.
   */
  public static LayListAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayListAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayListAdBinding)bind(component, view, R.layout.lay_list_ad);
  }
}
