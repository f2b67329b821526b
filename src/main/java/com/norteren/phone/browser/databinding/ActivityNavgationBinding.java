/*
 * Holds typed references to the views of the activity_navgation layout, three of them
 * RecyclerViews, and a bindable NavigationViewModel, and offers static factories that inflate that
 * layout or attach to a view that is already inflated. Each factory passes
 * R.layout.activity_navgation to a ViewDataBinding method, which chooses the concrete binding to
 * return. setViewModel is abstract and left to that concrete class.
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
import com.norteren.phone.browser.mvvm.NavigationViewModel;

public abstract class ActivityNavgationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rlGrid;

  @NonNull
  public final RecyclerView rlMiddle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlVertical;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCompelete;

  /**
   * Starts null, so getViewModel returns null until a concrete setViewModel stores a model here.
   */
  @Bindable
  protected NavigationViewModel mViewModel;

  /**
   * Views arrive already located by the subclass, in the order of this parameter list;
   * _localFieldCount sets how many observable fields the base class tracks.
   */
  protected ActivityNavgationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView rlGrid, RecyclerView rlMiddle, RelativeLayout rlTitle,
      RecyclerView rlVertical, TextView tvBottom, TextView tvCompelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rlGrid = rlGrid;
    this.rlMiddle = rlMiddle;
    this.rlTitle = rlTitle;
    this.rlVertical = rlVertical;
    this.tvBottom = tvBottom;
    this.tvCompelete = tvCompelete;
  }

  public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

  @Nullable
  public NavigationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNavgationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent, which is null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavgationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNavgationBinding>inflateInternal(inflater, R.layout.activity_navgation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavgationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavgationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view, with no layout params
    // taken from a parent.
    return ViewDataBinding.<ActivityNavgationBinding>inflateInternal(inflater, R.layout.activity_navgation, null, false, component);
  }

  public static ActivityNavgationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavgationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_navgation layout, because the base bind looks up
    // the binding class for that layout id before this cast.
    return (ActivityNavgationBinding)bind(component, view, R.layout.activity_navgation);
  }
}
