/*
 * Declares typed, final references to four views of activity_detail, plus a bindable
 * DetailsViewModel slot. Concrete subclasses fill these references through the protected
 * constructor. The static inflate and bind methods all pass R.layout.activity_detail to
 * ViewDataBinding, which returns the binding object for that layout, cast to this type. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.DetailsViewModel;

/**
 * Binding base for activity_detail: a photo banner, a tab strip with its pager, and the root RelativeLayout that hosts overlays, with a DetailsViewModel.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final ViewPager vp;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected DetailsViewModel mViewModel;

  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      RelativeLayout rlParent,
      SlidingTabLayout stl,
      ViewPager vp) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rlParent = rlParent;
    this.stl = stl;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable DetailsViewModel viewModel);

  @Nullable
  public DetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_detail layout, because the lookup is keyed
    // to that layout id.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
