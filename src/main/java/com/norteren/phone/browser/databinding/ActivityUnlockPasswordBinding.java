/*
 * Gives typed access to the activity_unlock_password layout. It holds the GestureLockView with id
 * customGestureLockView and the title TextView, plus an UnLockViewModel slot filled by the
 * subclass. Its static inflate and bind overloads all pass R.layout.activity_unlock_password to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the shorter overloads add the
 * default binding component.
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

import com.github.leondevlifelog.gesturelockview.GestureLockView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.UnLockViewModel;

/**
 * Binding base for activity_unlock_password: title and gesture lock view, with a UnLockViewModel.
 */
public abstract class ActivityUnlockPasswordBinding extends ViewDataBinding {
  /**
   * Set once from the view with id customGestureLockView; the binding only exposes it, and any
   * lock setup is left to the caller.
   */
  @NonNull
  public final GestureLockView customGestureLockView;

  /**
   * Final, taken from the view with id title, and never written by any binding expression here.
   */
  @NonNull
  public final TextView title;

  /**
   * Stays null until the subclass's setViewModel runs; only that setter writes it.
   */
  @Bindable
  protected UnLockViewModel mViewModel;

  protected ActivityUnlockPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureLockView customGestureLockView,
      TextView title) {
    // Base setup must run before the view fields are assigned, as Java requires for super calls.
    super(_bindingComponent, _root, _localFieldCount);
    this.customGestureLockView = customGestureLockView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable UnLockViewModel viewModel);

  @Nullable
  public UnLockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUnlockPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; pass one explicitly through the four-argument overload if
    // needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only guides the
    // layout parameters.
    return ViewDataBinding.<ActivityUnlockPasswordBinding>inflateInternal(inflater, R.layout.activity_unlock_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnlockPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root is inflated standalone.
    return ViewDataBinding.<ActivityUnlockPasswordBinding>inflateInternal(inflater, R.layout.activity_unlock_password, null, false, component);
  }

  public static ActivityUnlockPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnlockPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, so the view is expected to be part of activity_unlock_password.
    return (ActivityUnlockPasswordBinding)bind(component, view, R.layout.activity_unlock_password);
  }
}
