/*
 * Declares the views and view model variable of the activity_filelist layout, leaving setViewModel
 * to a subclass that builds the binding. The static inflate and bind methods build or attach a
 * binding for R.layout.activity_filelist, either with the component the caller passes or with the
 * default component from DataBindingUtil. getViewModel returns whatever the subclass last stored
 * in mViewModel.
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
import com.norteren.phone.browser.mvvm.FileListViewModel;

public abstract class ActivityFilelistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rlDownload;

  @NonNull
  public final TextView tvCompelete;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until a view model is
   * set.
   */
  @Bindable
  protected FileListViewModel mViewModel;

  /**
   * _localFieldCount goes to the superclass as the number of observable slots the subclass may
   * register.
   */
  protected ActivityFilelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RelativeLayout rlBack, RecyclerView rlDownload, TextView tvCompelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rlBack = rlBack;
    this.rlDownload = rlDownload;
    this.tvCompelete = tvCompelete;
  }

  public abstract void setViewModel(@Nullable FileListViewModel viewModel);

  @Nullable
  public FileListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFilelistBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilelistBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilelistBinding>inflateInternal(inflater, R.layout.activity_filelist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityFilelistBinding>inflateInternal(inflater, R.layout.activity_filelist, null, false, component);
  }

  public static ActivityFilelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_filelist layout.
    return (ActivityFilelistBinding)bind(component, view, R.layout.activity_filelist);
  }
}
