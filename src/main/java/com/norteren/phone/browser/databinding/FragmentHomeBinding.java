/*
 * Typed base for the fragment_home binding, holding the history image, a SlidingTabLayout, a
 * ViewPager and a FragmentHomeModel slot. The inflate overloads and bind produce the concrete
 * binding for the fragment_home layout id, and fill in DataBindingUtil's default component when
 * none is given. The subclass supplies the three views through its constructor and implements
 * setViewModel.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.FragmentHomeModel;

/**
 * Binding for the fragment_home layout: the category tab strip, its pager and the history button.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imHistory;

  @NonNull
  public final SlidingTabLayout slide;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Holds whatever setViewModel was given, null included, and getViewModel returns it unchanged.
   */
  @Bindable
  protected FragmentHomeModel mViewModel;

  /**
   * All three view references are final and assigned once here. _localFieldCount sizes the base's
   * table of observable-field listeners.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imHistory, SlidingTabLayout slide, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imHistory = imHistory;
    this.slide = slide;
    this.viewpager = viewpager;
  }

  /**
   * The concrete subclass stores the model and decides whether a rebind is needed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable FragmentHomeModel viewModel);

  @Nullable
  public FragmentHomeModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which concrete binding to build, so it must stay
    // fragment_home.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from fragment_home, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_home, since the result is cast to this binding type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
