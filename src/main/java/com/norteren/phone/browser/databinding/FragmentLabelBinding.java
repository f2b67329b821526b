/*
 * Declares the binding type for fragment_label. It exposes the collectionList RecyclerView and a
 * LabelViewModel reference that a concrete subclass writes. The static inflate overloads all reach
 * inflateInternal with the fragment_label layout id, using DataBindingUtil's default component
 * when none is given. bind wraps a view tree that is already inflated.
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
import com.norteren.phone.browser.mvvm.LabelViewModel;

/**
 * Binding for the fragment_label layout: the bookmark list, its empty view and the bottom delete
 * bar, all driven by LabelViewModel.
 */
public abstract class FragmentLabelBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. It is the list view that the subclass later hands to the
   * adapter setup.
   */
  @NonNull
  public final RecyclerView collectionList;

  @Bindable
  protected LabelViewModel mViewModel;

  protected FragmentLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView collectionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionList = collectionList;
  }

  /**
   * The concrete subclass stores the model and decides whether a rebind is needed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable LabelViewModel viewModel);

  @Nullable
  public LabelViewModel getViewModel() {
    // Null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentLabelBinding>inflateInternal(inflater, R.layout.fragment_label, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLabelBinding>inflateInternal(inflater, R.layout.fragment_label, null, false, component);
  }

  public static FragmentLabelBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_label tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_label, since the result is cast to this binding type.
    return (FragmentLabelBinding)bind(component, view, R.layout.fragment_label);
  }
}
