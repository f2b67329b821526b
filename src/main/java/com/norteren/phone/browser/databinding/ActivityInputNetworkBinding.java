/*
 * Declares typed handles for the activity_input_network views and a PrivacyViewModel slot, and
 * leaves the binding logic to a subclass. Callers get an instance through inflate or bind. Every
 * path ends in ViewDataBinding, which resolves the layout id to a concrete binding and passes the
 * located views to the protected constructor. mViewModel is written only by the subclass's
 * setViewModel and read back through getViewModel, so it stays null until a view model is set.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvazo.tablib.view.flow.LabelFlowLayout;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.PrivacyViewModel;

/**
 * Binding base for activity_input_network: title bar with import button, URL box with clear and play buttons, and the tag flow, with a PrivacyViewModel.
 */
public abstract class ActivityInputNetworkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnImportSrc;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final EditText editUrl;

  @NonNull
  public final LabelFlowLayout searchFlowTag;

  @NonNull
  public final TextView tvCompelete;

  @Bindable
  protected PrivacyViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks by local index.
   * The views arrive already cast and are stored once, as final fields.
   */
  protected ActivityInputNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      Button btnCancel,
      Button btnImportSrc,
      Button btnPlay,
      EditText editUrl,
      LabelFlowLayout searchFlowTag,
      TextView tvCompelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnCancel = btnCancel;
    this.btnImportSrc = btnImportSrc;
    this.btnPlay = btnPlay;
    this.editUrl = editUrl;
    this.searchFlowTag = searchFlowTag;
    this.tvCompelete = tvCompelete;
  }

  public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

  @Nullable
  public PrivacyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInputNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputNetworkBinding>inflateInternal(inflater, R.layout.activity_input_network, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the new tree comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ActivityInputNetworkBinding>inflateInternal(inflater, R.layout.activity_input_network, null, false, component);
  }

  public static ActivityInputNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that is already inflated instead of inflating a new one.
    return (ActivityInputNetworkBinding)bind(component, view, R.layout.activity_input_network);
  }
}
