/*
 * Typed base for the fragment_history binding, holding the history RecyclerView and a
 * HistoryViewModel slot. Callers get an instance through inflate, which passes the layout id to
 * inflateInternal, or through bind for a view that is already inflated. Overloads without a
 * component use DataBindingUtil's default one. The subclass receives the mapped list in its
 * constructor and implements setViewModel.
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
import com.norteren.phone.browser.mvvm.HistoryViewModel;

/**
 * Binding for the fragment_history layout: the history list and the view model that fills it.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the last model given to setViewModel, and the subclass reads it on every rebind.
   * getViewModel returns it unchanged, and it is null before any model is set.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observable fields the subclass may register listeners
   * for. This layout's subclass passes 3.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * The concrete subclass stores the model and decides whether a rebind is needed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root at once. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so whoever calls this must attach it.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_history, since the result is cast to this binding type.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
