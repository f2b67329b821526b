/*
 * Declares typed references to the seven views of the activity_adblock layout, among them a
 * RecyclerView and a SwitchButton, plus the AdblocktViewModel bound to them. Rebinding is left to
 * the concrete subclass that implements setViewModel. Instances come from an inflate overload on
 * R.layout.activity_adblock or from bind on a root view already inflated from that layout. The
 * overloads without a component argument delegate with the default binding component.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.AdblocktViewModel;
import com.norteren.phone.browser.widget.SwitchButton;

public abstract class ActivityAdblockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rlBlock;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvCompelete;

  /**
   * Only a subclass's setViewModel writes this field; getViewModel returns it unchanged, which is
   * null before any model is set.
   */
  @Bindable
  protected AdblocktViewModel mViewModel;

  protected ActivityAdblockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RelativeLayout rlBack, RecyclerView rlBlock, RelativeLayout rlSwitch,
      RelativeLayout rlTitle, SwitchButton switchButton, TextView tvCompelete) {
    // _localFieldCount is the number of observable fields the subclass may register listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rlBack = rlBack;
    this.rlBlock = rlBlock;
    this.rlSwitch = rlSwitch;
    this.rlTitle = rlTitle;
    this.switchButton = switchButton;
    this.tvCompelete = tvCompelete;
  }

  public abstract void setViewModel(@Nullable AdblocktViewModel ViewModel);

  @Nullable
  public AdblocktViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAdblockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdblockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller decides
    // when to add the returned root.
    return ViewDataBinding.<ActivityAdblockBinding>inflateInternal(inflater, R.layout.activity_adblock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdblockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdblockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view carries no container layout parameters until it is attached.
    return ViewDataBinding.<ActivityAdblockBinding>inflateInternal(inflater, R.layout.activity_adblock, null, false, component);
  }

  public static ActivityAdblockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdblockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_adblock inflation, so bind must be
    // given that view.
    return (ActivityAdblockBinding)bind(component, view, R.layout.activity_adblock);
  }
}
