/*
 * Declares typed view handles and a view model slot for R.layout.fragment_video_history, plus
 * factories that inflate that layout or wrap an existing hierarchy. A subclass fills the fields
 * through the protected constructor and implements setViewModel, while callers read the views and
 * getViewModel. Overloads without a component use DataBindingUtil.getDefaultComponent() and end in
 * inflateInternal or ViewDataBinding.bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.VideoHistoryViewModel;

public abstract class FragmentVideoHistoryBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once by the constructor from the argument of the same
   * name.
   */
  @NonNull
  public final TextView backHome;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RecyclerView rlMovie;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * Starts as null; getViewModel returns it unchanged.
   */
  @Bindable
  protected VideoHistoryViewModel mViewModel;

  /**
   * Views are matched by position, and only their types are checked. Swapping tvCancel and
   * tvDelete, or llDelete and llEmpty, would compile yet bind each field to the other view.
   */
  protected FragmentVideoHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backHome, ImageView imDelete, ImageView imLogo, LinearLayout llAllSelect,
      LinearLayout llDelete, LinearLayout llEmpty, RelativeLayout rlDelete, RecyclerView rlMovie,
      TextView tvCancel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHome = backHome;
    this.imDelete = imDelete;
    this.imLogo = imLogo;
    this.llAllSelect = llAllSelect;
    this.llDelete = llDelete;
    this.llEmpty = llEmpty;
    this.rlDelete = rlDelete;
    this.rlMovie = rlMovie;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  public abstract void setViewModel(@Nullable VideoHistoryViewModel viewModel);

  @Nullable
  public VideoHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoHistoryBinding>inflateInternal(inflater, R.layout.fragment_video_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoHistoryBinding>inflateInternal(inflater, R.layout.fragment_video_history, null, false, component);
  }

  public static FragmentVideoHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_video_history, then casts the returned binding
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoHistoryBinding)bind(component, view, R.layout.fragment_video_history);
  }
}
