/*
 * Declares typed view handles and a view model slot for R.layout.fragment_video_folder, plus
 * factories that inflate that layout or wrap an existing hierarchy. A subclass supplies the views
 * through the protected constructor and implements setViewModel. Callers use the public fields and
 * getViewModel. Overloads without a component fall back to DataBindingUtil.getDefaultComponent()
 * and end in inflateInternal or ViewDataBinding.bind.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.VideoFolderViewModel;

public abstract class FragmentVideoFolderBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor from the argument of the same
   * name.
   */
  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final Button btChangevr;

  @NonNull
  public final Button btHot;

  @NonNull
  public final Button btMenu;

  @NonNull
  public final Button btNetworkUrl;

  @NonNull
  public final Button btn1CenterCast;

  @NonNull
  public final Button btn1CenterFile;

  @NonNull
  public final Button btn1CenterSdcard;

  @NonNull
  public final Button btn1CenterVideoshot;

  @NonNull
  public final Button btnCenterSdcard;

  @NonNull
  public final Button childTipBtn;

  @NonNull
  public final ConstraintLayout topThemeBar;

  @NonNull
  public final LinearLayout topTools;

  @NonNull
  public final RecyclerView videoChildRecycle;

  @NonNull
  public final RecyclerView videoListRecycle;

  /**
   * Starts as null and is only read back through getViewModel here.
   */
  @Bindable
  protected VideoFolderViewModel mViewModel;

  /**
   * Ten of these arguments are Buttons, so Java cannot catch a wrong order: swapping btHot and
   * btMenu would compile yet bind each field to the other button.
   */
  protected FragmentVideoFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBanner, Button btChangevr, Button btHot, Button btMenu, Button btNetworkUrl,
      Button btn1CenterCast, Button btn1CenterFile, Button btn1CenterSdcard,
      Button btn1CenterVideoshot, Button btnCenterSdcard, Button childTipBtn,
      ConstraintLayout topThemeBar, LinearLayout topTools, RecyclerView videoChildRecycle,
      RecyclerView videoListRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.btChangevr = btChangevr;
    this.btHot = btHot;
    this.btMenu = btMenu;
    this.btNetworkUrl = btNetworkUrl;
    this.btn1CenterCast = btn1CenterCast;
    this.btn1CenterFile = btn1CenterFile;
    this.btn1CenterSdcard = btn1CenterSdcard;
    this.btn1CenterVideoshot = btn1CenterVideoshot;
    this.btnCenterSdcard = btnCenterSdcard;
    this.childTipBtn = childTipBtn;
    this.topThemeBar = topThemeBar;
    this.topTools = topTools;
    this.videoChildRecycle = videoChildRecycle;
    this.videoListRecycle = videoListRecycle;
  }

  public abstract void setViewModel(@Nullable VideoFolderViewModel viewModel);

  @Nullable
  public VideoFolderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoFolderBinding>inflateInternal(inflater, R.layout.fragment_video_folder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoFolderBinding>inflateInternal(inflater, R.layout.fragment_video_folder, null, false, component);
  }

  public static FragmentVideoFolderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_video_folder instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the view against the fixed layout id, then casts the returned binding to this type.
    return (FragmentVideoFolderBinding)bind(component, view, R.layout.fragment_video_folder);
  }
}
