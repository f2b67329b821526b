/*
 * Declares the view handles and the view-model slot for the item_scan_video_grid layout, with
 * static inflate and bind helpers that build its concrete binding through the data binding
 * library. It holds the same set of fields as ItemScanVideoBinding, but its root vtLayer is a
 * FrameLayout. Subclasses provide setViewModel and all binding logic.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.ItemScanFileModel;

public abstract class ItemScanVideoGridBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayer;

  @NonNull
  public final ImageView imPic;

  @NonNull
  public final ImageView imSecret;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView vImg;

  @NonNull
  public final FrameLayout vtLayer;

  @Bindable
  protected ItemScanFileModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register; views
   * must arrive in parameter order.
   */
  protected ItemScanVideoGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayer, ImageView imPic, ImageView imSecret, RelativeLayout rlImg,
      TextView tvDate, TextView tvDuration, TextView tvName, ImageView vImg, FrameLayout vtLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayer = adLayer;
    this.imPic = imPic;
    this.imSecret = imSecret;
    this.rlImg = rlImg;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.vImg = vImg;
    this.vtLayer = vtLayer;
  }

  public abstract void setViewModel(@Nullable ItemScanFileModel viewModel);

  @Nullable
  public ItemScanFileModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemScanVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_scan_video_grid under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemScanVideoGridBinding>inflateInternal(inflater, R.layout.item_scan_video_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScanVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached.
    return ViewDataBinding.<ItemScanVideoGridBinding>inflateInternal(inflater, R.layout.item_scan_video_grid, null, false, component);
  }

  public static ItemScanVideoGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScanVideoGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast expects a view inflated from item_scan_video_grid.
    return (ItemScanVideoGridBinding)bind(component, view, R.layout.item_scan_video_grid);
  }
}
