/*
 * Exposes the back image, RecyclerView and title text of activity_secret_video and holds a
 * SecretViewModel for a subclass to bind. The static inflate and bind methods route
 * R.layout.activity_secret_video through the ViewDataBinding helpers. The subclass passes the
 * views to the protected constructor and implements setViewModel; only mViewModel can change after
 * construction.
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
import com.norteren.phone.browser.mvvm.SecretViewModel;

/**
 * Binding base for activity_secret_video: title bar and the private video list, with a SecretViewModel.
 */
public abstract class ActivitySecretVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCompelete;

  /**
   * Set only through the subclass's setViewModel and null before that; getViewModel returns it
   * directly.
   */
  @Bindable
  protected SecretViewModel mViewModel;

  protected ActivitySecretVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      RecyclerView recycler,
      TextView tvCompelete) {
    // _localFieldCount tells the base class how many observables the subclass may watch; the
    // subclass passes 1 for its item list.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recycler = recycler;
    this.tvCompelete = tvCompelete;
  }

  public abstract void setViewModel(@Nullable SecretViewModel viewModel);

  @Nullable
  public SecretViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySecretVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecretVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false leaves it detached, with root only
    // supplying layout parameters.
    return ViewDataBinding.<ActivitySecretVideoBinding>inflateInternal(inflater, R.layout.activity_secret_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecretVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecretVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecretVideoBinding>inflateInternal(inflater, R.layout.activity_secret_video, null, false, component);
  }

  public static ActivitySecretVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecretVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_secret_video.
    return (ActivitySecretVideoBinding)bind(component, view, R.layout.activity_secret_video);
  }
}
