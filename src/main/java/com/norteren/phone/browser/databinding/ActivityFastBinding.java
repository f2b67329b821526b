/*
 * Gives typed access to the views of the activity_fast layout, plus one bindable FastViewModel.
 * These include two ViewPagers, two DynamicPagerIndicator views, a RecyclerView, several
 * ConstraintLayout and RelativeLayout sections and their title TextViews. inflate and bind pass
 * R.layout.activity_fast to the data binding library, which creates the concrete subclass and
 * feeds the views it finds into the protected constructor. Every view field is final and non-null,
 * so each is set once at construction; only mViewModel changes afterwards, through the abstract
 * setViewModel.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.FastViewModel;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

public abstract class ActivityFastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clGame;

  @NonNull
  public final ConstraintLayout clGx;

  @NonNull
  public final ConstraintLayout clWeather;

  @NonNull
  public final ConstraintLayout clYl;

  @NonNull
  public final DynamicPagerIndicator dynamicPagerIndicator1;

  @NonNull
  public final DynamicPagerIndicator dynamicPagerIndicator2;

  @NonNull
  public final ImageView imAstro;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rlAstro;

  @NonNull
  public final ConstraintLayout rlHealthy;

  @NonNull
  public final ConstraintLayout rlHistory;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAstro;

  @NonNull
  public final TextView tvAstroTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompelete;

  @NonNull
  public final TextView tvDs;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvHealthyTitle;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvKxTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvYlTitle;

  @NonNull
  public final ViewPager vp;

  @NonNull
  public final ViewPager vp2;

  /**
   * Starts null; getViewModel returns whatever the subclass's setViewModel last stored.
   */
  @Bindable
  protected FastViewModel mViewModel;

  /**
   * The view parameters are positional, and neighbours of the same type would swap silently if
   * reordered, such as dynamicPagerIndicator1 and dynamicPagerIndicator2 or vp and vp2.
   */
  protected ActivityFastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout clGame, ConstraintLayout clGx, ConstraintLayout clWeather,
      ConstraintLayout clYl, DynamicPagerIndicator dynamicPagerIndicator1,
      DynamicPagerIndicator dynamicPagerIndicator2, ImageView imAstro, RecyclerView recyclerView2,
      RelativeLayout rlAstro, ConstraintLayout rlHealthy, ConstraintLayout rlHistory,
      RelativeLayout rlTop, TextView tvAstro, TextView tvAstroTitle, TextView tvCity,
      TextView tvCompelete, TextView tvDs, TextView tvGameTitle, TextView tvHealthyTitle,
      TextView tvHistoryTitle, TextView tvKxTitle, TextView tvStatus, TextView tvYlTitle,
      ViewPager vp, ViewPager vp2) {
    // The base constructor receives the binding component, the root view and the count of
    // observable local fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clGame = clGame;
    this.clGx = clGx;
    this.clWeather = clWeather;
    this.clYl = clYl;
    this.dynamicPagerIndicator1 = dynamicPagerIndicator1;
    this.dynamicPagerIndicator2 = dynamicPagerIndicator2;
    this.imAstro = imAstro;
    this.recyclerView2 = recyclerView2;
    this.rlAstro = rlAstro;
    this.rlHealthy = rlHealthy;
    this.rlHistory = rlHistory;
    this.rlTop = rlTop;
    this.tvAstro = tvAstro;
    this.tvAstroTitle = tvAstroTitle;
    this.tvCity = tvCity;
    this.tvCompelete = tvCompelete;
    this.tvDs = tvDs;
    this.tvGameTitle = tvGameTitle;
    this.tvHealthyTitle = tvHealthyTitle;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvKxTitle = tvKxTitle;
    this.tvStatus = tvStatus;
    this.tvYlTitle = tvYlTitle;
    this.vp = vp;
    this.vp2 = vp2;
  }

  /**
   * Declared abstract; the concrete subclass supplies the storing and any rebind request.
   */
  public abstract void setViewModel(@Nullable FastViewModel viewModel);

  @Nullable
  public FastViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, the root only supplies layout
    // parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_fast and returns the binding the library creates
    // for it, typed here as ActivityFastBinding.
    return ViewDataBinding.<ActivityFastBinding>inflateInternal(inflater, R.layout.activity_fast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and no layout parameters
    // taken from one.
    return ViewDataBinding.<ActivityFastBinding>inflateInternal(inflater, R.layout.activity_fast, null, false, component);
  }

  public static ActivityFastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFastBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_fast; the cast relies on the library returning
    // this layout's binding class for that layout id.
    return (ActivityFastBinding)bind(component, view, R.layout.activity_fast);
  }
}
