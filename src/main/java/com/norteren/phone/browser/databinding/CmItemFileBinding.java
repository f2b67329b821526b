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
import com.norteren.phone.browser.mvvm.ItemFileModel;

/**
 * Binding for cm_item_file, a list row with an icon and a name taken from ItemFileModel.
 */
public abstract class CmItemFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ItemFileModel mViewModel;

  /**
   * The view arguments must match the slot order used by the subclass: imLogo is slot 1, tvName is
   * slot 2.
   */
  protected CmItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imLogo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLogo = imLogo;
    this.tvName = tvName;
  }

  /**
   * The subclass watches the model's text and srcId, so setting a new model rebinds both views and
   * the click handler.
   */
  public abstract void setViewModel(@Nullable ItemFileModel viewModel);

  @Nullable
  public ItemFileModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CmItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   *
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CmItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cm_item_file; list adapters usually pass the parent with attachToRoot
    // false.
    return ViewDataBinding.<CmItemFileBinding>inflateInternal(inflater, R.layout.cm_item_file, root, attachToRoot, component);
  }

  @NonNull
  public static CmItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   *
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CmItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CmItemFileBinding>inflateInternal(inflater, R.layout.cm_item_file, null, false, component);
  }

  /**
   * The view must be the root of cm_item_file for the cast in the overload to succeed.
   */
  public static CmItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   *
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static CmItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (CmItemFileBinding)bind(component, view, R.layout.cm_item_file);
  }
}
