/*
 * Gives typed access to the views of the activity_drec layout, among them a back ImageView, a
 * GifImageView, a content TextView, a RecyclerView and three FrameLayout containers, plus one
 * bindable PrivacyViewModel. inflate and bind pass the layout id to the data binding library,
 * which creates the concrete subclass and supplies the views to the protected constructor. That
 * constructor stores them in final fields that are never reassigned. The model goes in through the
 * abstract setViewModel and comes back out through getViewModel.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.PrivacyViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityDrecBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final GifImageView btnKd;

  @NonNull
  public final FrameLayout coinLayer;

  @NonNull
  public final FrameLayout htmlAdBottom;

  @NonNull
  public final FrameLayout htmlAdHead;

  @NonNull
  public final TextView htmlContent;

  @NonNull
  public final RecyclerView recycleMoreNews;

  @NonNull
  public final TextView tvCompelete;

  /**
   * Written by ActivityDrecBindingImpl.setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected PrivacyViewModel mViewModel;

  /**
   * The view parameters are positional, so the subclass must pass its binding-array slots in
   * exactly this order.
   */
  protected ActivityDrecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, GifImageView btnKd, FrameLayout coinLayer, FrameLayout htmlAdBottom,
      FrameLayout htmlAdHead, TextView htmlContent, RecyclerView recycleMoreNews,
      TextView tvCompelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnKd = btnKd;
    this.coinLayer = coinLayer;
    this.htmlAdBottom = htmlAdBottom;
    this.htmlAdHead = htmlAdHead;
    this.htmlContent = htmlContent;
    this.recycleMoreNews = recycleMoreNews;
    this.tvCompelete = tvCompelete;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

  @Nullable
  public PrivacyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object; the non-deprecated ones
    // forward DataBindingUtil.getDefaultComponent() to them.
    return ViewDataBinding.<ActivityDrecBinding>inflateInternal(inflater, R.layout.activity_drec, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself, for example as an activity's content.
    return ViewDataBinding.<ActivityDrecBinding>inflateInternal(inflater, R.layout.activity_drec, null, false, component);
  }

  public static ActivityDrecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrecBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from activity_drec rather than inflating a new one.
    return (ActivityDrecBinding)bind(component, view, R.layout.activity_drec);
  }
}
