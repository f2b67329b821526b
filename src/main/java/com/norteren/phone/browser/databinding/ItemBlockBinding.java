/*
 * Types the item_block tree for callers. The delete ImageView and the name TextView are held in
 * final fields that the constructor sets, and the bound ItemBlockModel is held in mViewModel. The
 * inflate overloads and bind all resolve through ViewDataBinding with R.layout.item_block. The
 * short forms supply DataBindingUtil's default component, and without a parent they inflate
 * unattached.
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
import com.norteren.phone.browser.mvvm.ItemBlockModel;

/**
 * Binding for the item_block layout: the blocked address and its delete button.
 */
public abstract class ItemBlockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final TextView tvName;

  /**
   * Null until a model is set; getViewModel returns it without any check.
   */
  @Bindable
  protected ItemBlockModel mViewModel;

  /**
   * The views arrive already found in the inflated tree and are stored without checks, so the
   * NonNull fields depend on the layout.
   */
  protected ItemBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imDelete, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imDelete = imDelete;
    this.tvName = tvName;
  }

  /**
   * The concrete subclass stores the model and decides whether a rebind is needed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ItemBlockModel viewModel);

  @Nullable
  public ItemBlockModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlockBinding>inflateInternal(inflater, R.layout.item_block, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the root gets no layout parameters from a parent.
   */
  @NonNull
  public static ItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBlockBinding>inflateInternal(inflater, R.layout.item_block, null, false, component);
  }

  /**
   * Wraps an item_block view that was inflated elsewhere, using the default component.
   */
  public static ItemBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_block, since the result is cast to this binding type.
    return (ItemBlockBinding)bind(component, view, R.layout.item_block);
  }
}
