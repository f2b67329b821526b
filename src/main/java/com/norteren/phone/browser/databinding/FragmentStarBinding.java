/*
 * Typed handle to fragment_star, holding eight view fields (including a LoadingView and a
 * RecyclerView) plus a bindable StarViewModel slot. Static inflate and bind overloads go through
 * inflateInternal or bind with R.layout.fragment_star. They substitute
 * DataBindingUtil.getDefaultComponent() when no component is passed. The concrete subclass's
 * setViewModel drives the rebinding of click commands, loading visibility and the list adapter
 * onto these views.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.StarViewModel;
import com.mingle.widget.LoadingView;

public abstract class FragmentStarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout commonToolbar;

  /**
   * kline is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View kline;

  @NonNull
  public final LinearLayout llTt;

  @NonNull
  public final LinearLayout llZs;

  @NonNull
  public final LoadingView loadView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @Bindable
  protected StarViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the concrete
   * subclass passes 2.
   */
  protected FragmentStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout commonToolbar, View kline, LinearLayout llTt,
      LinearLayout llZs, LoadingView loadView, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.commonToolbar = commonToolbar;
    this.kline = kline;
    this.llTt = llTt;
    this.llZs = llZs;
    this.loadView = loadView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * Abstract; the subclass's version also marks the binding dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable StarViewModel viewModel);

  @Nullable
  public StarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStarBinding>inflateInternal(inflater, R.layout.fragment_star, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets layout parameters only when added to a container.
   */
  @NonNull
  public static FragmentStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStarBinding>inflateInternal(inflater, R.layout.fragment_star, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_star layout.
   */
  public static FragmentStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned by bind.
    return (FragmentStarBinding)bind(component, view, R.layout.fragment_star);
  }
}
