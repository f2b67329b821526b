/*
 * Holds typed references to the views of the activity_aboutus layout and to the AboutViewModel
 * bound to it, and leaves the rebinding work to a concrete subclass. Callers get an instance from
 * an inflate overload, which inflates R.layout.activity_aboutus, or from bind, which attaches to a
 * view already inflated from that layout. Each overload without a component argument forwards the
 * default binding component to its sibling that takes one.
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
import com.norteren.phone.browser.mvvm.AboutViewModel;

public abstract class ActivityAboutusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final View imBg;

  @NonNull
  public final TextView tvCompelete;

  @NonNull
  public final TextView version;

  /**
   * Only the subclass's setViewModel writes this field, so each model change can also mark the
   * bindings dirty; getViewModel returns it as is, null until a model is set.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  protected ActivityAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, View imBg, TextView tvCompelete, TextView version) {
    // The third argument tells the base class how many observable fields this binding may register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imBg = imBg;
    this.tvCompelete = tvCompelete;
    this.version = version;
  }

  public abstract void setViewModel(@Nullable AboutViewModel ViewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only for layout parameters and the returned root
    // is not yet added to it.
    return ViewDataBinding.<ActivityAboutusBinding>inflateInternal(inflater, R.layout.activity_aboutus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container until it is
    // attached somewhere.
    return ViewDataBinding.<ActivityAboutusBinding>inflateInternal(inflater, R.layout.activity_aboutus, null, false, component);
  }

  public static ActivityAboutusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_aboutus inflation, so bind must be
    // given that view.
    return (ActivityAboutusBinding)bind(component, view, R.layout.activity_aboutus);
  }
}
