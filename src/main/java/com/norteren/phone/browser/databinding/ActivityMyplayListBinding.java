/*
 * Holds typed references to the views of the activity_myplay_list layout and a bindable
 * PrivacyViewModel, and offers static factories that either inflate that layout or attach to a
 * view that is already inflated. Every factory ends in a ViewDataBinding call given
 * R.layout.activity_myplay_list, so the data binding library picks the concrete binding that is
 * returned. setViewModel is abstract, so that concrete class supplies how a model is stored and
 * applied.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.PrivacyViewModel;

public abstract class ActivityMyplayListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnImportSrc;

  @NonNull
  public final LinearLayout llSec;

  @NonNull
  public final RecyclerView myplayList;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvCompelete;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Starts null, so getViewModel returns null until a concrete setViewModel stores a model here.
   */
  @Bindable
  protected PrivacyViewModel mViewModel;

  /**
   * The subclass has already located these views and hands them over in the order of this
   * parameter list; _localFieldCount tells the base class how many observable fields it has to
   * track.
   */
  protected ActivityMyplayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Button btnImportSrc, LinearLayout llSec, RecyclerView myplayList,
      RelativeLayout rlTopBar, TextView tvCompelete, TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnImportSrc = btnImportSrc;
    this.llSec = llSec;
    this.myplayList = myplayList;
    this.rlTopBar = rlTopBar;
    this.tvCompelete = tvCompelete;
    this.txtEmpty = txtEmpty;
  }

  public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

  @Nullable
  public PrivacyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyplayListBinding>inflateInternal(inflater, R.layout.activity_myplay_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyplayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view, with no layout params
    // taken from a parent.
    return ViewDataBinding.<ActivityMyplayListBinding>inflateInternal(inflater, R.layout.activity_myplay_list, null, false, component);
  }

  public static ActivityMyplayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyplayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_myplay_list layout, because the base bind looks up
    // the binding class for that layout id; the result is then cast to this type.
    return (ActivityMyplayListBinding)bind(component, view, R.layout.activity_myplay_list);
  }
}
