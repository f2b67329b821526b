/*
 * Declares the binding type for the item_sguide layout, which holds six non-null view references
 * and a bindable SGuideViewModel variable. The static inflate and bind methods all lead to
 * ViewDataBinding helpers with R.layout.item_sguide, using the DataBindingUtil default component
 * unless one is passed. A concrete subclass supplies setViewModel and locates the views it hands
 * to the constructor.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.SGuideViewModel;

public abstract class ItemSguideBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView imPic;

  @NonNull
  public final ImageView imTed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvShadow;

  @Bindable
  protected SGuideViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields may be registered;
   * ItemSguideBindingImpl passes 0.
   */
  protected ItemSguideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, ImageView imPic, ImageView imTed, TextView tvName, TextView tvPercent,
      TextView tvShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.imPic = imPic;
    this.imTed = imTed;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvShadow = tvShadow;
  }

  public abstract void setViewModel(@Nullable SGuideViewModel viewModel);

  @Nullable
  public SGuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the three-argument form without one is the
    // non-deprecated entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params and the new view is not
    // added to it.
    return ViewDataBinding.<ItemSguideBinding>inflateInternal(inflater, R.layout.item_sguide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, leaving the caller to place the returned root.
    return ViewDataBinding.<ItemSguideBinding>inflateInternal(inflater, R.layout.item_sguide, null, false, component);
  }

  @NonNull
  public static ItemSguideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSguideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_sguide layout, because the cast expects this
    // binding type.
    return (ItemSguideBinding)bind(component, view, R.layout.item_sguide);
  }
}
