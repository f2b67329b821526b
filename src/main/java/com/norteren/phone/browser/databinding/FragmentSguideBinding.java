/*
 * Holds typed references to the views of the fragment_sguide layout and a bindable
 * SGuideFragmentViewModel slot, and offers static factories that inflate or bind that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those call ViewDataBinding.inflateInternal or bind with R.layout.fragment_sguide and
 * return the binding the data binding library has for that layout id. Each view field is set once
 * in the constructor and stays final. The model is stored by the subclass's setViewModel and read
 * back through getViewModel.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.SGuideFragmentViewModel;

/**
 * Abstract so that a concrete subclass supplies setViewModel and the rebinding logic, while
 * callers hold this type.
 */
public abstract class FragmentSguideBinding extends ViewDataBinding {
  @NonNull
  public final TextView backHome;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RecyclerView rlMovie;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @Bindable
  protected SGuideFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it may track. Each view
   * argument goes into the public field of the same name, so callers must pass the views in the
   * declared order.
   */
  protected FragmentSguideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backHome, ImageView imDelete, ImageView imLogo, LinearLayout llAllSelect,
      LinearLayout llDelete, LinearLayout llEmpty, RelativeLayout rlDelete, RecyclerView rlMovie,
      TextView tvCancel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHome = backHome;
    this.imDelete = imDelete;
    this.imLogo = imLogo;
    this.llAllSelect = llAllSelect;
    this.llDelete = llDelete;
    this.llEmpty = llEmpty;
    this.rlDelete = rlDelete;
    this.rlMovie = rlMovie;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  /**
   * Left abstract; the subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SGuideFragmentViewModel viewModel);

  @Nullable
  public SGuideFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static FragmentSguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for
    // R.layout.fragment_sguide.
    return ViewDataBinding.<FragmentSguideBinding>inflateInternal(inflater, R.layout.fragment_sguide, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets layout parameters only once it is added to a
   * container.
   */
  @NonNull
  public static FragmentSguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSguideBinding>inflateInternal(inflater, R.layout.fragment_sguide, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_sguide layout.
   */
  public static FragmentSguideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSguideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned by bind.
    return (FragmentSguideBinding)bind(component, view, R.layout.fragment_sguide);
  }
}
