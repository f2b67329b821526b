/*
 * Declares typed references to the twelve views of the activity_cast layout, namely two buttons,
 * two image views, two relative layouts, a RecyclerView, a NestedScrollView and four text views,
 * plus the CastViewModel bound to them. The binding logic behind setViewModel lives in a concrete
 * subclass. Instances come from inflate overloads on R.layout.activity_cast or from bind on a root
 * view already inflated from that layout. Overloads without a component argument forward the
 * default binding component to their siblings that take one.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.CastViewModel;

public abstract class ActivityCastBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCastImg;

  @NonNull
  public final Button btnCastVideo;

  @NonNull
  public final ImageView imLoadingBig;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final RelativeLayout rlBigLoading;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final TextView tvWifi;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected CastViewModel mViewModel;

  /**
   * The views arrive in alphabetical order of their field names. A subclass must keep that order
   * exactly, since the four TextViews, three RelativeLayout-typed slots and two Buttons share
   * types and a swap would still compile.
   */
  protected ActivityCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCastImg, Button btnCastVideo, ImageView imLoadingBig, ImageView loading,
      RelativeLayout rlBigLoading, RelativeLayout rlEmpty, RecyclerView rlRecycler,
      NestedScrollView scrollview, TextView tvQuestion, TextView tvSettings, TextView tvTitleTip,
      TextView tvWifi) {
    // _localFieldCount tells the base class how many observable fields the subclass may listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCastImg = btnCastImg;
    this.btnCastVideo = btnCastVideo;
    this.imLoadingBig = imLoadingBig;
    this.loading = loading;
    this.rlBigLoading = rlBigLoading;
    this.rlEmpty = rlEmpty;
    this.rlRecycler = rlRecycler;
    this.scrollview = scrollview;
    this.tvQuestion = tvQuestion;
    this.tvSettings = tvSettings;
    this.tvTitleTip = tvTitleTip;
    this.tvWifi = tvWifi;
  }

  public abstract void setViewModel(@Nullable CastViewModel ViewModel);

  @Nullable
  public CastViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // returned root itself.
    return ViewDataBinding.<ActivityCastBinding>inflateInternal(inflater, R.layout.activity_cast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view carries no container layout parameters until it is attached.
    return ViewDataBinding.<ActivityCastBinding>inflateInternal(inflater, R.layout.activity_cast, null, false, component);
  }

  public static ActivityCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_cast inflation, so bind must be given
    // that view.
    return (ActivityCastBinding)bind(component, view, R.layout.activity_cast);
  }
}
