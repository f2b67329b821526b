/*
 * Holds the activity_sniffer views and the VideosnifferViewModel slot, and offers static factories
 * that inflate the layout or attach to one already inflated. Factories without a component pass
 * the default one on; the others give the fixed layout id to inflateInternal or bind, which yield
 * the concrete subclass. Callers use back, recycler and tvCompelete directly, while the subclass
 * feeds recycler from the view model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.VideosnifferViewModel;

/**
 * Binding base for activity_sniffer: title bar and the sniffed video list, with a VideosnifferViewModel.
 */
public abstract class ActivitySnifferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCompelete;

  /**
   * Null until the subclass's setViewModel stores one; the getter returns it as is.
   */
  @Bindable
  protected VideosnifferViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, one slot for the view model's observable list.
   */
  protected ActivitySnifferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      RecyclerView recycler,
      TextView tvCompelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recycler = recycler;
    this.tvCompelete = tvCompelete;
  }

  public abstract void setViewModel(@Nullable VideosnifferViewModel viewModel);

  @Nullable
  public VideosnifferViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySnifferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySnifferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters, and the caller adds the
    // returned root itself.
    return ViewDataBinding.<ActivitySnifferBinding>inflateInternal(inflater, R.layout.activity_sniffer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySnifferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySnifferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySnifferBinding>inflateInternal(inflater, R.layout.activity_sniffer, null, false, component);
  }

  public static ActivitySnifferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySnifferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout matching the activity_sniffer id passed with it.
    return (ActivitySnifferBinding)bind(component, view, R.layout.activity_sniffer);
  }
}
