/*
 * Holds the activity_sguide views and the SGuideViewModel slot, and offers static factories that
 * inflate the layout or attach to one already inflated. The factories without a component pass the
 * default one on, and the rest give the fixed layout id to inflateInternal or bind, which yield
 * the concrete subclass. Nothing in the subclass's bindings touches stl or vp, so callers set up
 * the tab strip and the pager themselves through these public fields.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.SGuideViewModel;

/**
 * Binding base for activity_sguide: title bar, tab strip and pager, with a SGuideViewModel.
 */
public abstract class ActivitySguideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final TextView tvCompelete;

  @NonNull
  public final ViewPager vp;

  /**
   * Null until the subclass's setViewModel stores one; getViewModel returns the last stored value,
   * null included.
   */
  @Bindable
  protected SGuideViewModel mViewModel;

  /**
   * The subclass passes 0 as _localFieldCount, since its only bound value is read as a plain field
   * and no observable is watched.
   */
  protected ActivitySguideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      SlidingTabLayout stl,
      TextView tvCompelete,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.stl = stl;
    this.tvCompelete = tvCompelete;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable SGuideViewModel viewModel);

  @Nullable
  public SGuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySguideBinding>inflateInternal(inflater, R.layout.activity_sguide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree unattached, with default
    // layout parameters.
    return ViewDataBinding.<ActivitySguideBinding>inflateInternal(inflater, R.layout.activity_sguide, null, false, component);
  }

  public static ActivitySguideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySguideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySguideBinding)bind(component, view, R.layout.activity_sguide);
  }
}
