/*
 * Declares the views and the ItemSecretFileModel property of the item_secret_video layout, plus
 * static helpers that inflate or bind that layout and cast the result to this type. Each helper
 * resolves to inflateInternal or bind with R.layout.item_secret_video. A subclass supplies
 * setViewModel and the code that writes model values into these views.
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

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.ItemSecretFileModel;

public abstract class ItemSecretVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imTed;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Set through setViewModel; getViewModel returns it, or null before any model is set.
   */
  @Bindable
  protected ItemSecretFileModel mViewModel;

  /**
   * The views arrive already located by the subclass and are stored once as final fields.
   */
  protected ItemSecretVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imTed, RelativeLayout rlImg, TextView tvDate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imTed = imTed;
    this.rlImg = rlImg;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable ItemSecretFileModel viewModel);

  @Nullable
  public ItemSecretFileModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSecretVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the view is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecretVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecretVideoBinding>inflateInternal(inflater, R.layout.item_secret_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecretVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecretVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemSecretVideoBinding>inflateInternal(inflater, R.layout.item_secret_video, null, false, component);
  }

  public static ItemSecretVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecretVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated item_secret_video view and casts the binding returned for
    // that layout to this type.
    return (ItemSecretVideoBinding)bind(component, view, R.layout.item_secret_video);
  }
}
