/*
 * Holds the views of the item_scan_audio layout, namely a picture, the RelativeLayout around it,
 * duration and name texts, and an inner ConstraintLayout, along with the ItemScanFileModel bound
 * to them. Static factories inflate the layout or bind an existing view through ViewDataBinding
 * calls keyed by R.layout.item_scan_audio, which return the concrete subclass. That subclass
 * passes the five views into the constructor and implements the abstract setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.ItemScanFileModel;

public abstract class ItemScanAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imPic;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout vtLayer;

  /**
   * Read back by getViewModel; it stays null until setViewModel is called.
   */
  @Bindable
  protected ItemScanFileModel mViewModel;

  /**
   * The views must arrive in the order picture, picture container, duration, name, inner layout,
   * matching the fields they fill; _localFieldCount is the number of observable slots the subclass
   * watches.
   */
  protected ItemScanAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imPic, RelativeLayout rlImg, TextView tvDuration, TextView tvName,
      ConstraintLayout vtLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imPic = imPic;
    this.rlImg = rlImg;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.vtLayer = vtLayer;
  }

  public abstract void setViewModel(@Nullable ItemScanFileModel viewModel);

  @Nullable
  public ItemScanFileModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemScanAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so the caller does not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScanAudioBinding>inflateInternal(inflater, R.layout.item_scan_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScanAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return ViewDataBinding.<ItemScanAudioBinding>inflateInternal(inflater, R.layout.item_scan_audio, null, false, component);
  }

  public static ItemScanAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScanAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of an item_scan_audio layout, because the layout id selects
    // the binding that is built for it.
    return (ItemScanAudioBinding)bind(component, view, R.layout.item_scan_audio);
  }
}
