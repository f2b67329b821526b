/*
 * Declares the typed binding for the downloading_list_item layout: public final references to its
 * six child views, the bindable DowningItemModel, and static factories that inflate or bind that
 * layout. The factories go through ViewDataBinding.inflateInternal or bind, which return the
 * concrete subclass that implements setViewModel.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.DowningItemModel;

public abstract class DownloadingListItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final ImageView downloadRecordDeleteCheckbox;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final ImageView downloadStatus;

  @NonNull
  public final TextView downloadingFilename;

  @NonNull
  public final ImageView downloadingIcon;

  @Bindable
  protected DowningItemModel mViewModel;

  /**
   * The subclass passes views it has already located; _localFieldCount sets how many observable
   * registration slots the base class keeps.
   */
  protected DownloadingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar downloadProgress, ImageView downloadRecordDeleteCheckbox, TextView downloadSpeed,
      ImageView downloadStatus, TextView downloadingFilename, ImageView downloadingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadProgress = downloadProgress;
    this.downloadRecordDeleteCheckbox = downloadRecordDeleteCheckbox;
    this.downloadSpeed = downloadSpeed;
    this.downloadStatus = downloadStatus;
    this.downloadingFilename = downloadingFilename;
    this.downloadingIcon = downloadingIcon;
  }

  public abstract void setViewModel(@Nullable DowningItemModel viewModel);

  @Nullable
  public DowningItemModel getViewModel() {
    return mViewModel;
  }

  /**
   * The row is attached to root only when attachToRoot is true; with a null root nothing is
   * attached.
   */
  @NonNull
  public static DownloadingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownloadingListItemBinding>inflateInternal(inflater, R.layout.downloading_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller adds the returned root to a container
   * itself.
   */
  @NonNull
  public static DownloadingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DownloadingListItemBinding>inflateInternal(inflater, R.layout.downloading_list_item, null, false, component);
  }

  /**
   * The view must come from downloading_list_item, because the lookup is keyed by that layout id.
   */
  public static DownloadingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DownloadingListItemBinding)bind(component, view, R.layout.downloading_list_item);
  }
}
