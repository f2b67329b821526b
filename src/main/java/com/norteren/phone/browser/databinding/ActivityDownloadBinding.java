/*
 * Declares the binding type for the download layout. It holds the views that have ids as public
 * final fields: the buttons, URL field, progress bar, status texts, history list and ad frame. It
 * also keeps the PrivacyViewModel variable and leaves setViewModel to a subclass. Instances come
 * only from the static inflate and bind methods, which pass activity_download to the
 * ViewDataBinding helpers.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.PrivacyViewModel;

/**
 * Binding base for activity_download. It exposes the views the layout gives ids and holds the
 * PrivacyViewModel variable.
 */
public abstract class ActivityDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnImportSrc;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final TextView downOpen;

  @NonNull
  public final TextView downPath;

  @NonNull
  public final TextView downPro;

  @NonNull
  public final ProgressBar downProgressBar;

  @NonNull
  public final EditText editUrl;

  @NonNull
  public final FrameLayout frameAdWeb;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final LinearLayout llSec;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvCompelete;

  @Bindable
  protected PrivacyViewModel mViewModel;

  /**
   * The view arguments must come in this order, because a subclass passes them by position from
   * its bindings array.
   */
  protected ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      Button btnCancel,
      Button btnDownload,
      Button btnImportSrc,
      Button btnPlay,
      TextView downOpen,
      TextView downPath,
      TextView downPro,
      ProgressBar downProgressBar,
      EditText editUrl,
      FrameLayout frameAdWeb,
      RecyclerView historyList,
      LinearLayout llSec,
      RelativeLayout rlTopBar,
      TextView tvCompelete) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.btnImportSrc = btnImportSrc;
    this.btnPlay = btnPlay;
    this.downOpen = downOpen;
    this.downPath = downPath;
    this.downPro = downPro;
    this.downProgressBar = downProgressBar;
    this.editUrl = editUrl;
    this.frameAdWeb = frameAdWeb;
    this.historyList = historyList;
    this.llSec = llSec;
    this.rlTopBar = rlTopBar;
    this.tvCompelete = tvCompelete;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

  @Nullable
  public PrivacyViewModel getViewModel() {
    // Returns null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, null, false, component);
  }

  public static ActivityDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_download.
    return (ActivityDownloadBinding)bind(component, view, R.layout.activity_download);
  }
}
