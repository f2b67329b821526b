/*
 * Abstract binding for the item_fast_news layout: it exposes the title TextView and holds an
 * ItemNewsModel, while a concrete subclass implements setViewModel and the view updates. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind wraps a
 * view that was already inflated from it; overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.norteren.phone.browser.mvvm.ItemNewsModel;

public abstract class ItemFastNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass when it rebinds; assigning it directly skips whatever dirty flag and
   * rebind request the subclass's setViewModel adds.
   */
  @Bindable
  protected ItemNewsModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers listeners in.
   */
  protected ItemFastNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ItemNewsModel viewModel);

  @Nullable
  public ItemNewsModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, pass the parent with attachToRoot false so the item gets the parent's layout
    // params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFastNewsBinding>inflateInternal(inflater, R.layout.item_fast_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFastNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout params from a container and is not attached.
    return ViewDataBinding.<ItemFastNewsBinding>inflateInternal(inflater, R.layout.item_fast_news, null, false, component);
  }

  public static ItemFastNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFastNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_fast_news.
    return (ItemFastNewsBinding)bind(component, view, R.layout.item_fast_news);
  }
}
