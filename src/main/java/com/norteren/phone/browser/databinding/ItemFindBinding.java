/*
 * Declares the views of one find card as public final fields, along with the bindable viewModel
 * slot that a subclass fills, and provides the factory methods that create a binding. Every
 * inflate overload ends in inflateInternal with the item_find layout. The bind overloads attach to
 * a view that is already inflated. The overloads that take no component use DataBindingUtil's
 * default component. The concrete subclass assigns mViewModel and schedules the view updates.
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
import com.norteren.phone.browser.mvvm.FindItemViewModel;

/**
 * Binding for the item_find layout: cover, title, subtitle and the collect and share buttons of one
 * find card.
 */
public abstract class ItemFindBinding extends ViewDataBinding {
  /**
   * The root of the card; ItemFindBindingImpl passes its view slot 0 here.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView imCollect;

  @NonNull
  public final ImageView imPic;

  /**
   * No expression is tied to this view, so ItemFindBindingImpl finds it by id rather than by
   * binding tag.
   */
  @NonNull
  public final ImageView imShadow;

  @NonNull
  public final ImageView imShare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Written only through setViewModel in the subclass and read back by getViewModel; it is null
   * until a model is set.
   */
  @Bindable
  protected FindItemViewModel mViewModel;

  protected ItemFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, ImageView imCollect, ImageView imPic, ImageView imShadow,
      ImageView imShare, TextView tvName, TextView tvSubtitle) {
    // _localFieldCount tells the base class how many observable slots to track;
    // ItemFindBindingImpl passes 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.imCollect = imCollect;
    this.imPic = imPic;
    this.imShadow = imShadow;
    this.imShare = imShare;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * The concrete subclass stores the model and decides whether a rebind is needed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable FindItemViewModel viewModel);

  @Nullable
  public FindItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated card is added to root; with false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindBinding>inflateInternal(inflater, R.layout.item_find, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemFindBinding>inflateInternal(inflater, R.layout.item_find, null, false, component);
  }

  public static ItemFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_find, since the result is cast to this binding type.
    return (ItemFindBinding)bind(component, view, R.layout.item_find);
  }
}
