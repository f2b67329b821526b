/*
 * Declares the binding type for the item_star layout, which holds seven non-null view references
 * (one of them a RoundImageView) and a bindable ItemStarViewModel variable. Its static inflate and
 * bind methods route to ViewDataBinding helpers with R.layout.item_star, using the DataBindingUtil
 * default component when none is given. A concrete subclass must implement setViewModel and supply
 * the views through the protected constructor.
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

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.ItemStarViewModel;
import com.norteren.phone.browser.widget.RoundImageView;

public abstract class ItemStarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imFace;

  @NonNull
  public final RoundImageView imPic;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFlower;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlie;

  @NonNull
  public final TextView tvWechart;

  /**
   * Read by getViewModel; subclasses store the value passed to setViewModel here.
   */
  @Bindable
  protected ItemStarViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field, so the references cannot change after
   * construction.
   */
  protected ItemStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imFace, RoundImageView imPic, TextView tvChat, TextView tvFlower, TextView tvName,
      TextView tvOnlie, TextView tvWechart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imFace = imFace;
    this.imPic = imPic;
    this.tvChat = tvChat;
    this.tvFlower = tvFlower;
    this.tvName = tvName;
    this.tvOnlie = tvOnlie;
    this.tvWechart = tvWechart;
  }

  public abstract void setViewModel(@Nullable ItemStarViewModel viewModel);

  @Nullable
  public ItemStarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component instead of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as well as returned.
    return ViewDataBinding.<ItemStarBinding>inflateInternal(inflater, R.layout.item_star, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller must add the returned view itself.
    return ViewDataBinding.<ItemStarBinding>inflateInternal(inflater, R.layout.item_star, null, false, component);
  }

  @NonNull
  public static ItemStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_star layout, since the result is cast to
    // ItemStarBinding.
    return (ItemStarBinding)bind(component, view, R.layout.item_star);
  }
}
