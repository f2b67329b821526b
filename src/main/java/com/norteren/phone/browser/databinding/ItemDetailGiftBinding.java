/*
 * Types the item_detail_gift tree for callers. The picture ImageView and the name TextView are
 * held in final fields that the constructor sets, and the bound ItemGiftViewModel is held in
 * mViewModel. Every inflate overload and bind go through ViewDataBinding with
 * R.layout.item_detail_gift. The short forms add DataBindingUtil's default component, and without
 * a parent they inflate unattached.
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
import com.norteren.phone.browser.mvvm.ItemGiftViewModel;

/**
 * Binding for the item_detail_gift layout: the gift picture and its name.
 */
public abstract class ItemDetailGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final TextView tvName;

  /**
   * Null until a model is set; getViewModel hands it back as it is.
   */
  @Bindable
  protected ItemGiftViewModel mViewModel;

  /**
   * Both views arrive already found in the inflated tree and are stored without checks.
   */
  protected ItemDetailGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imLogo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLogo = imLogo;
    this.tvName = tvName;
  }

  /**
   * The concrete subclass stores the model and decides whether a rebind is needed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ItemGiftViewModel viewModel);

  @Nullable
  public ItemGiftViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the tree joins root; with false, root only provides layout parameters.
   */
  @NonNull
  public static ItemDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailGiftBinding>inflateInternal(inflater, R.layout.item_detail_gift, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the root gets no parent layout parameters.
   */
  @NonNull
  public static ItemDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailGiftBinding>inflateInternal(inflater, R.layout.item_detail_gift, null, false, component);
  }

  /**
   * Wraps an item_detail_gift view that was inflated elsewhere, using the default component.
   */
  public static ItemDetailGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_detail_gift, since the result is cast to this binding type.
    return (ItemDetailGiftBinding)bind(component, view, R.layout.item_detail_gift);
  }
}
