/*
 * Declares the typed view holder for the item_video_sniffer layout: three TextView references, a
 * bindable ItemVideoSnifferModel slot, and static factories that inflate the layout or wrap an
 * existing view through ViewDataBinding. ItemVideoSnifferBindingImpl supplies setViewModel and the
 * code that copies model values into the views. Callers get an instance from inflate or bind, then
 * pass it a model.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.ItemVideoSnifferModel;

public abstract class ItemVideoSnifferBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvSniffer;

  @NonNull
  public final TextView tvUrl;

  /**
   * Holds the last model given to setViewModel. It is null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected ItemVideoSnifferModel mViewModel;

  protected ItemVideoSnifferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLoad, TextView tvSniffer, TextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoad = tvLoad;
    this.tvSniffer = tvSniffer;
    this.tvUrl = tvUrl;
  }

  public abstract void setViewModel(@Nullable ItemVideoSnifferModel viewModel);

  @Nullable
  public ItemVideoSnifferModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component; passing attachToRoot true adds the inflated
   * view to root.
   */
  @NonNull
  public static ItemVideoSnifferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSnifferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoSnifferBinding>inflateInternal(inflater, R.layout.item_video_sniffer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere and takes no layout params
   * from a parent.
   */
  @NonNull
  public static ItemVideoSnifferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSnifferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoSnifferBinding>inflateInternal(inflater, R.layout.item_video_sniffer, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_video_sniffer instead of inflating a new one.
   */
  public static ItemVideoSnifferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoSnifferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoSnifferBinding)bind(component, view, R.layout.item_video_sniffer);
  }
}
