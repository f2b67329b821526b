/*
 * Exposes the activity_my_love views that carry ids: the top bar with its back image, title text
 * and import button, a LinearLayout section, the empty-state text and the RecyclerView. It also
 * holds a PrivacyViewModel variable. Static inflate and bind methods hand
 * R.layout.activity_my_love to the ViewDataBinding helpers. A concrete subclass passes the seven
 * views to the protected constructor and implements setViewModel. All view fields are final; only
 * mViewModel changes after construction.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binding base for activity_my_love: title bar with import button, empty hint and the favourites list, with a PrivacyViewModel.
 */
public abstract class ActivityMyLoveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnImportSrc;

  @NonNull
  public final LinearLayout llSec;

  @NonNull
  public final RecyclerView myplayList;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final TextView tvCompelete;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Null until the subclass's setViewModel stores a PrivacyViewModel; getViewModel returns this
   * field directly.
   */
  @Bindable
  protected PrivacyViewModel mViewModel;

  protected ActivityMyLoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      Button btnImportSrc,
      LinearLayout llSec,
      RecyclerView myplayList,
      RelativeLayout rlTopBar,
      TextView tvCompelete,
      TextView txtEmpty) {
    // The arguments must arrive in this exact order. The two TextViews share a type, so swapping
    // them would still compile and would wire the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnImportSrc = btnImportSrc;
    this.llSec = llSec;
    this.myplayList = myplayList;
    this.rlTopBar = rlTopBar;
    this.tvCompelete = tvCompelete;
    this.txtEmpty = txtEmpty;
  }

  public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

  @Nullable
  public PrivacyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, which must then be non-null;
    // when false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMyLoveBinding>inflateInternal(inflater, R.layout.activity_my_love, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLoveBinding>inflateInternal(inflater, R.layout.activity_my_love, null, false, component);
  }

  public static ActivityMyLoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyLoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_my_love.
    return (ActivityMyLoveBinding)bind(component, view, R.layout.activity_my_love);
  }
}
