/*
 * Exposes the logo image, the SwitchButton and the title of the item_person_switch layout,
 * together with the MultSwitchViewModel shown in them. Static factories either inflate that layout
 * or bind to an existing view inflated from it. All of them end in ViewDataBinding calls keyed by
 * R.layout.item_person_switch, which return the concrete subclass that sets the final fields. The
 * model is applied through the abstract setViewModel, which the subclass implements to mark views
 * dirty and schedule a rebind.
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
import com.norteren.phone.browser.mvvm.MultSwitchViewModel;
import com.norteren.phone.browser.widget.SwitchButton;

public abstract class ItemPersonSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setViewModel runs; getViewModel returns whatever was last set, including
   * null.
   */
  @Bindable
  protected MultSwitchViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass in the order logo, switch, title;
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ItemPersonSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imLogo, SwitchButton switchButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLogo = imLogo;
    this.switchButton = switchButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MultSwitchViewModel viewModel);

  @Nullable
  public MultSwitchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPersonSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonSwitchBinding>inflateInternal(inflater, R.layout.item_person_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemPersonSwitchBinding>inflateInternal(inflater, R.layout.item_person_switch, null, false, component);
  }

  public static ItemPersonSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_person_switch layout, because the layout id
    // selects the binding that is built.
    return (ItemPersonSwitchBinding)bind(component, view, R.layout.item_person_switch);
  }
}
