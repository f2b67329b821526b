/*
 * Holds the activity_list_video views (back, completion text and video list) and a
 * PrivacyViewModel slot for a subclass to bind. inflate and bind route through ViewDataBinding
 * with this layout's id, which supplies the concrete binding and its located views. getViewModel
 * reads back what that subclass's setViewModel stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.PrivacyViewModel;

/**
 * Binding base for activity_list_video: title bar and the list of all videos, with a PrivacyViewModel.
 */
public abstract class ActivityListVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvCompelete;

  @NonNull
  public final RecyclerView videoListRecycle;

  /**
   * Null until the subclass's setViewModel stores a view model.
   */
  @Bindable
  protected PrivacyViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable in this layout is tracked.
   */
  protected ActivityListVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView tvCompelete,
      RecyclerView videoListRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvCompelete = tvCompelete;
    this.videoListRecycle = videoListRecycle;
  }

  public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

  @Nullable
  public PrivacyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListVideoBinding>inflateInternal(inflater, R.layout.activity_list_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree: the parent is null and the tree is never attached.
    return ViewDataBinding.<ActivityListVideoBinding>inflateInternal(inflater, R.layout.activity_list_video, null, false, component);
  }

  public static ActivityListVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an existing view tree instead of inflating one.
    return (ActivityListVideoBinding)bind(component, view, R.layout.activity_list_video);
  }
}
