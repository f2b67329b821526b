/*
 * Abstract data binding base for the activity_net_navgation layout. It exposes the layout's id'd
 * views as final fields and holds the NetViewModel in mViewModel. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which creates the subclass that implements
 * setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.NetViewModel;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

public abstract class ActivityNetNavgationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final DynamicPagerIndicator dynamicPagerIndicator1;

  @NonNull
  public final LinearLayout rlHot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCompelete;

  @NonNull
  public final ViewPager vp;

  /**
   * The subclass writes this in setViewModel, and getViewModel returns it.
   */
  @Bindable
  protected NetViewModel mViewModel;

  /**
   * The subclass passes views it has already located in the inflated tree, and the count of
   * observable fields it will register.
   */
  protected ActivityNetNavgationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, DynamicPagerIndicator dynamicPagerIndicator1, LinearLayout rlHot,
      RelativeLayout rlTitle, TextView tvCompelete, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dynamicPagerIndicator1 = dynamicPagerIndicator1;
    this.rlHot = rlHot;
    this.rlTitle = rlTitle;
    this.tvCompelete = tvCompelete;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable NetViewModel viewModel);

  @Nullable
  public NetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component. The deprecated ones
   * let a caller supply one.
   */
  @NonNull
  public static ActivityNetNavgationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetNavgationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNetNavgationBinding>inflateInternal(inflater, R.layout.activity_net_navgation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetNavgationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetNavgationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached.
    return ViewDataBinding.<ActivityNetNavgationBinding>inflateInternal(inflater, R.layout.activity_net_navgation, null, false, component);
  }

  /**
   * bind wraps a view already inflated from activity_net_navgation instead of inflating a new one.
   */
  public static ActivityNetNavgationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetNavgationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNetNavgationBinding)bind(component, view, R.layout.activity_net_navgation);
  }
}
