/*
 * Base type for the FTP screen's layout binding. It holds final references to six views and an
 * AboutViewModel that subclasses store through setViewModel. The static inflate and bind helpers
 * pass R.layout.activity_ftp to ViewDataBinding; the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.AboutViewModel;

public abstract class ActivityFtpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout frameAdFtp;

  @NonNull
  public final View imBg;

  @NonNull
  public final TextView tvCompelete;

  @NonNull
  public final TextView txtFtpAddr;

  @NonNull
  public final TextView txtFtpDesc;

  /**
   * Holds whatever setViewModel last stored, and is null before that.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * Each view argument is stored in its same-named field; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityFtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout frameAdFtp, View imBg, TextView tvCompelete, TextView txtFtpAddr,
      TextView txtFtpDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.frameAdFtp = frameAdFtp;
    this.imBg = imBg;
    this.tvCompelete = tvCompelete;
    this.txtFtpAddr = txtFtpAddr;
    this.txtFtpDesc = txtFtpDesc;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot carry their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFtpBinding>inflateInternal(inflater, R.layout.activity_ftp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach its root view.
    return ViewDataBinding.<ActivityFtpBinding>inflateInternal(inflater, R.layout.activity_ftp, null, false, component);
  }

  public static ActivityFtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from activity_ftp, or the cast result will not match its layout.
    return (ActivityFtpBinding)bind(component, view, R.layout.activity_ftp);
  }
}
