/*
 * Declares the typed view holder for the item_vod layout: the root ConstraintLayout, an ImageView
 * and a TextView, a bindable ItemNewsModel slot, and static factories that inflate the layout or
 * wrap an existing view through ViewDataBinding. ItemVodBindingImpl implements setViewModel.
 * Callers create the binding here and then hand it a model.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.ItemNewsModel;

public abstract class ItemVodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView imPic;

  @NonNull
  public final TextView tvName;

  /**
   * Last model passed to setViewModel, returned unchanged by getViewModel; it is null before any
   * is set.
   */
  @Bindable
  protected ItemNewsModel mViewModel;

  protected ItemVodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, ImageView imPic, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.imPic = imPic;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable ItemNewsModel viewModel);

  @Nullable
  public ItemNewsModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the overload below with the default binding component; attachToRoot true adds the
   * new view to root.
   */
  @NonNull
  public static ItemVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVodBinding>inflateInternal(inflater, R.layout.item_vod, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to add the returned root
   * view.
   */
  @NonNull
  public static ItemVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVodBinding>inflateInternal(inflater, R.layout.item_vod, null, false, component);
  }

  /**
   * Wraps an already inflated item_vod view rather than inflating a new one.
   */
  public static ItemVodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVodBinding)bind(component, view, R.layout.item_vod);
  }
}
