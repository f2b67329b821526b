/*
 * Abstract binding for the item_detail_recommend layout: it exposes the logo ImageView and holds
 * the ItemRecommendViewModel, while a concrete subclass implements setViewModel and the view
 * updates. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * bind wraps a view that was already inflated from it; overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.ItemRecommendViewModel;

public abstract class ItemDetailRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imLogo;

  /**
   * Read by the subclass when it rebinds; assigning it directly skips the dirty flag and rebind
   * request that setViewModel adds.
   */
  @Bindable
  protected ItemRecommendViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers listeners in.
   */
  protected ItemDetailRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLogo = imLogo;
  }

  public abstract void setViewModel(@Nullable ItemRecommendViewModel viewModel);

  @Nullable
  public ItemRecommendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, pass the parent with attachToRoot false so the root gets the parent's layout
    // params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailRecommendBinding>inflateInternal(inflater, R.layout.item_detail_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout params from a container and is not attached.
    return ViewDataBinding.<ItemDetailRecommendBinding>inflateInternal(inflater, R.layout.item_detail_recommend, null, false, component);
  }

  public static ItemDetailRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_detail_recommend.
    return (ItemDetailRecommendBinding)bind(component, view, R.layout.item_detail_recommend);
  }
}
