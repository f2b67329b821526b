/*
 * Typed handle to fragment_tab_news exposing a TabFlowLayout named roundflow and a ViewPager, plus
 * a bindable TabNewsViewModel slot read by getViewModel. Static inflate and bind overloads all end
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_tab_news. They fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.viewpager.widget.ViewPager;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.TabNewsViewModel;
import com.cyvazo.tablib.view.flow.TabFlowLayout;

public abstract class FragmentTabNewsBinding extends ViewDataBinding {
  @NonNull
  public final TabFlowLayout roundflow;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected TabNewsViewModel mViewModel;

  /**
   * Both views are stored once and stay final for the life of the binding.
   */
  protected FragmentTabNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabFlowLayout roundflow, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundflow = roundflow;
    this.viewpager = viewpager;
  }

  /**
   * Left abstract; the subclass decides whether storing the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TabNewsViewModel viewModel);

  @Nullable
  public TabNewsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTabNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabNewsBinding>inflateInternal(inflater, R.layout.fragment_tab_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root view is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static FragmentTabNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabNewsBinding>inflateInternal(inflater, R.layout.fragment_tab_news, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_tab_news layout.
   */
  public static FragmentTabNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by bind.
    return (FragmentTabNewsBinding)bind(component, view, R.layout.fragment_tab_news);
  }
}
