/*
 * Declares the binding type for fragment_middle_book. It holds the rlMovie RecyclerView and a
 * BookMiddleViewModel reference that only the concrete subclass writes. Every inflate overload
 * ends in inflateInternal with the fragment_middle_book layout id, using DataBindingUtil's default
 * component when no component is passed. bind wraps a view tree that is already inflated instead
 * of creating a new one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.BookMiddleViewModel;

/**
 * Binding for the fragment_middle_book layout, exposing the horizontal video row.
 */
public abstract class FragmentMiddleBookBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view, so it is the same RecyclerView that is
   * on screen.
   */
  @NonNull
  public final RecyclerView rlMovie;

  @Bindable
  protected BookMiddleViewModel mViewModel;

  protected FragmentMiddleBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlMovie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMovie = rlMovie;
  }

  /**
   * The concrete subclass stores the model and decides whether a rebind is needed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable BookMiddleViewModel viewModel);

  @Nullable
  public BookMiddleViewModel getViewModel() {
    // Null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentMiddleBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiddleBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentMiddleBookBinding>inflateInternal(inflater, R.layout.fragment_middle_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMiddleBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiddleBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMiddleBookBinding>inflateInternal(inflater, R.layout.fragment_middle_book, null, false, component);
  }

  public static FragmentMiddleBookBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_middle_book tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMiddleBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_middle_book, since the result is cast to this binding type.
    return (FragmentMiddleBookBinding)bind(component, view, R.layout.fragment_middle_book);
  }
}
