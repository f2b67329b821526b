/*
 * Gives typed access to the activity_video_select layout. It holds the back ImageView, the
 * recycler list and the tvCompelete TextView, plus a view model slot typed as the library's
 * BaseViewModel. The static inflate and bind overloads all pass R.layout.activity_video_select to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the short forms add the default
 * binding component.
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

import me.goldze.mvvmhabit.base.BaseViewModel;

import com.norteren.phone.browser.R;

/**
 * Binding base for activity_video_select: title bar and a video grid, with a BaseViewModel.
 */
public abstract class ActivityVideoSelectBinding extends ViewDataBinding {
  /**
   * Set once from the view with id back; no click command is bound to it here.
   */
  @NonNull
  public final ImageView back;

  /**
   * Final and set from the view with id recycler; filling the list is left to the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Set once from the view with id tv_compelete.
   */
  @NonNull
  public final TextView tvCompelete;

  /**
   * Typed as BaseViewModel, so any subclass of it can be stored; the subclass setter only keeps
   * the reference.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivityVideoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      RecyclerView recycler,
      TextView tvCompelete) {
    // Must precede the field assignments because the base setup runs first.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recycler = recycler;
    this.tvCompelete = tvCompelete;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityVideoSelectBinding>inflateInternal(inflater, R.layout.activity_video_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root comes back unattached.
    return ViewDataBinding.<ActivityVideoSelectBinding>inflateInternal(inflater, R.layout.activity_video_select, null, false, component);
  }

  public static ActivityVideoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view should come from activity_video_select.
    return (ActivityVideoSelectBinding)bind(component, view, R.layout.activity_video_select);
  }
}
