/*
 * Gives a fragment typed access to the fragment_news views (a BGARefreshLayout, a RecyclerView and
 * a LoadingView) and to a NewsViewModel slot. Callers get an instance from inflate or bind and
 * then use the final view fields directly. The subclass decides how the model is kept.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.mingle.widget.LoadingView;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.NewsViewModel;

/**
 * Binding for the fragment_news layout: the pull-to-refresh news list and its loading view.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView newsTemplateRecycle;

  @NonNull
  public final BGARefreshLayout pullRreshLayout;

  /**
   * Null until a caller sets a model; getViewModel returns it as it is.
   */
  @Bindable
  protected NewsViewModel mViewModel;

  /**
   * The parameters come in alphabetical field-name order. FragmentNewsBindingImpl takes them from
   * slots 3, 2 and 1, so this order does not follow the layout's order.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView, RecyclerView newsTemplateRecycle, BGARefreshLayout pullRreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.newsTemplateRecycle = newsTemplateRecycle;
    this.pullRreshLayout = pullRreshLayout;
  }

  /**
   * The concrete subclass stores the model and decides whether a rebind is needed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  @Nullable
  public NewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding rather than the view, and the inflated root is reached through getRoot.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    // Uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_news, since the result is cast to this binding type.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
