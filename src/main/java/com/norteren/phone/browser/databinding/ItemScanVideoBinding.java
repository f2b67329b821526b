/*
 * Declares the typed view handles and the view-model slot for the item_scan_video layout, plus
 * static inflate and bind entry points that let the data binding library build the concrete
 * binding for that layout. A subclass supplies setViewModel and the binding logic; this class only
 * stores what its constructor is handed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.ItemScanFileModel;

public abstract class ItemScanVideoBinding extends ViewDataBinding {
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
  public final ConstraintLayout vtLayer;

  @Bindable
  protected ItemScanFileModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * must arrive in the order of the fields they fill.
   */
  protected ItemScanVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayer, ImageView imPic, ImageView imSecret, RelativeLayout rlImg,
      TextView tvDate, TextView tvDuration, TextView tvName, ImageView vImg,
      ConstraintLayout vtLayer) {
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
  public static ItemScanVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_scan_video and returns the binding tied to it;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemScanVideoBinding>inflateInternal(inflater, R.layout.item_scan_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScanVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<ItemScanVideoBinding>inflateInternal(inflater, R.layout.item_scan_video, null, false, component);
  }

  public static ItemScanVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScanVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast expects the view to come from
    // item_scan_video.
    return (ItemScanVideoBinding)bind(component, view, R.layout.item_scan_video);
  }
}
