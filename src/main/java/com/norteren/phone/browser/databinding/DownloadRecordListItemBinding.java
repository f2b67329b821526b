/*
 * Holds typed references to the four views of the download_record_list_item layout and to an
 * optional DownedItemModel. Instances come from inflating that layout or from binding a view
 * already inflated from it. Each inflate and bind overload reaches the data binding library with
 * R.layout.download_record_list_item, which constructs the concrete subclass. That subclass fills
 * the final view fields through the protected constructor and implements setViewModel.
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
import com.norteren.phone.browser.mvvm.DownedItemModel;

public abstract class DownloadRecordListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadRecordDeleteCheckbox;

  @NonNull
  public final ImageView downloadRecordIcon;

  @NonNull
  public final TextView downloadRecordModifiedDateAndSize;

  @NonNull
  public final TextView downloadRecordName;

  /**
   * Null until setViewModel runs; getViewModel hands it back unchanged.
   */
  @Bindable
  protected DownedItemModel mViewModel;

  protected DownloadRecordListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadRecordDeleteCheckbox, ImageView downloadRecordIcon,
      TextView downloadRecordModifiedDateAndSize, TextView downloadRecordName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadRecordDeleteCheckbox = downloadRecordDeleteCheckbox;
    this.downloadRecordIcon = downloadRecordIcon;
    this.downloadRecordModifiedDateAndSize = downloadRecordModifiedDateAndSize;
    this.downloadRecordName = downloadRecordName;
  }

  public abstract void setViewModel(@Nullable DownedItemModel viewModel);

  @Nullable
  public DownedItemModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DownloadRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app set one.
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
  public static DownloadRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params, and root may be null.
    return ViewDataBinding.<DownloadRecordListItemBinding>inflateInternal(inflater, R.layout.download_record_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DownloadRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout params from a parent and the
    // caller must attach it.
    return ViewDataBinding.<DownloadRecordListItemBinding>inflateInternal(inflater, R.layout.download_record_list_item, null, false, component);
  }

  public static DownloadRecordListItemBinding bind(@NonNull View view) {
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
  public static DownloadRecordListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from download_record_list_item, since the library
    // chooses the binding class by layout id.
    return (DownloadRecordListItemBinding)bind(component, view, R.layout.download_record_list_item);
  }
}
