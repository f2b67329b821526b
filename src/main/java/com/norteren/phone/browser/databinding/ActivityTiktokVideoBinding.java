/*
 * Gives typed access to the activity_tiktok_video layout. It exposes the view with id recycler and
 * a VideoActivityViewModel slot, and its static factories either inflate that layout or attach to
 * a view that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal,
 * and every bind overload ends in ViewDataBinding.bind, always with
 * R.layout.activity_tiktok_video. Writing the view model is left to the subclass's setViewModel.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.VideoActivityViewModel;

/**
 * Binding base for activity_tiktok_video: a full-screen video list and a home button, with a VideoActivityViewModel.
 */
public abstract class ActivityTiktokVideoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass resolved for id recycler, and final
   * after that.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Only the subclass's setViewModel writes this, and getViewModel reads it back; it stays null
   * until a model is set.
   */
  @Bindable
  protected VideoActivityViewModel mViewModel;

  protected ActivityTiktokVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable VideoActivityViewModel viewModel);

  @Nullable
  public VideoActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTiktokVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component, so a caller that needs another component
    // has to use the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTiktokVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTiktokVideoBinding>inflateInternal(inflater, R.layout.activity_tiktok_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTiktokVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTiktokVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout root is inflated on its own and left
    // unattached.
    return ViewDataBinding.<ActivityTiktokVideoBinding>inflateInternal(inflater, R.layout.activity_tiktok_video, null, false, component);
  }

  public static ActivityTiktokVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTiktokVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type, so the view is expected to belong to an
    // activity_tiktok_video layout.
    return (ActivityTiktokVideoBinding)bind(component, view, R.layout.activity_tiktok_video);
  }
}
