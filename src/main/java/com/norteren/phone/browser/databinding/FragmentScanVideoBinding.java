/*
 * Gives a fragment typed access to the fragment_scan_video views and to a VideoScanViewModel slot.
 * Unlike the simpler layouts, its subclass does bind the model: it sets the recycler's adapter
 * from the model's list and attaches a command to a refresh image. The fields below are filled
 * once in the constructor. Views the subclass does not touch are left for the fragment to wire.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.VideoScanViewModel;
import com.norteren.phone.browser.widget.ThemeDrawerView;

/**
 * Binding for the fragment_scan_video layout: tool buttons, the list-style panel, the demo strip
 * and the local video list bound to VideoScanViewModel.
 */
public abstract class FragmentScanVideoBinding extends ViewDataBinding {
  @NonNull
  public final Button btChangevr;

  @NonNull
  public final Button btHot;

  @NonNull
  public final Button btMenu;

  @NonNull
  public final Button btNetworkUrl;

  @NonNull
  public final Button btnCenterCast;

  @NonNull
  public final Button btnCenterFile;

  @NonNull
  public final Button btnCenterSdcard;

  @NonNull
  public final Button btnCenterVideoshot;

  @NonNull
  public final Button btnstyle9list;

  @NonNull
  public final Button btnstyleList;

  @NonNull
  public final ThemeDrawerView drawTheme;

  @NonNull
  public final RecyclerView hotCycleview;

  @NonNull
  public final TextView logoTitle;

  @NonNull
  public final TextView movieHint;

  /**
   * The subclass calls BindingRecyclerViewAdapters.setAdapter on this list whenever the model or
   * its list changes, so an adapter set by hand can be replaced on the next rebind.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * A FrameLayout container, not the clickable refresh image; only the subclass holds that image.
   */
  @NonNull
  public final FrameLayout refresh;

  /**
   * When this changes, the subclass also calls notifyPropertyChanged with id 1, so listeners on
   * the binding see it.
   */
  @Bindable
  protected VideoScanViewModel mViewModel;

  /**
   * The parameters are in alphabetical field-name order, not layout order. The subclass picks each
   * one from its bindings slot; for example, btMenu comes from slot 3 and recycler from slot 2.
   */
  protected FragmentScanVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btChangevr, Button btHot, Button btMenu, Button btNetworkUrl, Button btnCenterCast,
      Button btnCenterFile, Button btnCenterSdcard, Button btnCenterVideoshot, Button btnstyle9list,
      Button btnstyleList, ThemeDrawerView drawTheme, RecyclerView hotCycleview, TextView logoTitle,
      TextView movieHint, RecyclerView recycler, FrameLayout refresh) {
    // The subclass passes 1 here, for its one observed list.
    super(_bindingComponent, _root, _localFieldCount);
    this.btChangevr = btChangevr;
    this.btHot = btHot;
    this.btMenu = btMenu;
    this.btNetworkUrl = btNetworkUrl;
    this.btnCenterCast = btnCenterCast;
    this.btnCenterFile = btnCenterFile;
    this.btnCenterSdcard = btnCenterSdcard;
    this.btnCenterVideoshot = btnCenterVideoshot;
    this.btnstyle9list = btnstyle9list;
    this.btnstyleList = btnstyleList;
    this.drawTheme = drawTheme;
    this.hotCycleview = hotCycleview;
    this.logoTitle = logoTitle;
    this.movieHint = movieHint;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  /**
   * The concrete subclass stores the model and decides whether a rebind is needed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable VideoScanViewModel viewModel);

  @Nullable
  public VideoScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScanVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters installed through
    // DataBindingUtil.setDefaultComponent are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is created while the tree is inflated, so its first rebind is already scheduled
    // when this returns.
    return ViewDataBinding.<FragmentScanVideoBinding>inflateInternal(inflater, R.layout.fragment_scan_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached.
    return ViewDataBinding.<FragmentScanVideoBinding>inflateInternal(inflater, R.layout.fragment_scan_video, null, false, component);
  }

  public static FragmentScanVideoBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_scan_video, since the result is cast to this binding type.
    return (FragmentScanVideoBinding)bind(component, view, R.layout.fragment_scan_video);
  }
}
