/*
 * Gives typed access to the views of the item_marker layout and to the LabelItemModel bound to it.
 * Every inflate and bind factory ends in ViewDataBinding with R.layout.item_marker. The overloads
 * without a component pass DataBindingUtil's default component. A concrete subclass fills the
 * three view fields through the constructor and implements setViewModel.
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
import com.norteren.phone.browser.mvvm.LabelItemModel;

/**
 * Binding for the item_marker layout: the select tick, the site icon and the bookmark title.
 */
public abstract class ItemMarkerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final ImageView imTed;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected LabelItemModel mViewModel;

  /**
   * The views are handed in already found in the inflated layout, so the final fields are never
   * null after construction.
   */
  protected ItemMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imLogo, ImageView imTed, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLogo = imLogo;
    this.imTed = imTed;
    this.tvName = tvName;
  }

  /**
   * The concrete subclass stores the model and decides whether a rebind is needed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable LabelItemModel viewModel);

  @Nullable
  public LabelItemModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is what the deprecated overload would
    // otherwise need as an argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemMarkerBinding>inflateInternal(inflater, R.layout.item_marker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarkerBinding>inflateInternal(inflater, R.layout.item_marker, null, false, component);
  }

  public static ItemMarkerBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_marker, since the result is cast to this binding type.
    return (ItemMarkerBinding)bind(component, view, R.layout.item_marker);
  }
}
