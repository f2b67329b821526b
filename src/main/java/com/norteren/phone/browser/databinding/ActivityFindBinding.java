/*
 * Base type for the find screen's layout binding. It holds final references to ten views that a
 * subclass takes from the inflated layout, plus the FindViewModel that setViewModel
 * implementations store. The static inflate and bind helpers all resolve to ViewDataBinding calls
 * with R.layout.activity_find. Overloads without a component argument pass DataBindingUtil's
 * default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.FindViewModel;
import com.norteren.phone.browser.widget.ConsecutiveScrollerLayout;

public abstract class ActivityFindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imBg;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textSmall;

  @NonNull
  public final TextView tip;

  @NonNull
  public final View topview;

  @NonNull
  public final View view;

  /**
   * Written by the subclass's setViewModel; it stays null until that is called.
   */
  @Bindable
  protected FindViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. Each view argument is
   * stored in the field of the same name.
   */
  protected ActivityFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imBg, RecyclerView recyclerView2, RelativeLayout rlBack, RelativeLayout rlTop,
      ConsecutiveScrollerLayout scrollerLayout, TextView text, TextView textSmall, TextView tip,
      View topview, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBg = imBg;
    this.recyclerView2 = recyclerView2;
    this.rlBack = rlBack;
    this.rlTop = rlTop;
    this.scrollerLayout = scrollerLayout;
    this.text = text;
    this.textSmall = textSmall;
    this.tip = tip;
    this.topview = topview;
    this.view = view;
  }

  /**
   * Implementations store the model in mViewModel, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable FindViewModel viewModel);

  @Nullable
  public FindViewModel getViewModel() {
    // Returns the stored model as is, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root. With root null the hierarchy is
    // left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindBinding>inflateInternal(inflater, R.layout.activity_find, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityFindBinding>inflateInternal(inflater, R.layout.activity_find, null, false, component);
  }

  public static ActivityFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_find layout, and the result is cast to this type.
    return (ActivityFindBinding)bind(component, view, R.layout.activity_find);
  }
}
