/*
 * Holds the activity_label_history views and a HistoryAndLabelViewModel slot for a subclass to
 * bind. The inflate overloads and bind all reach ViewDataBinding with this layout's id. That call
 * supplies a concrete binding whose constructor passes in the back, delete, tab, finish and pager
 * views. getViewModel returns whatever the subclass's setViewModel last stored, or null before
 * that.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.HistoryAndLabelViewModel;

/**
 * Binding base for activity_label_history: title bar with tabs, the delete and done buttons, and the bookmark/history pager, with a HistoryAndLabelViewModel.
 */
public abstract class ActivityLabelHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected HistoryAndLabelViewModel mViewModel;

  /**
   * The subclass passes 2 for _localFieldCount, one index per observed ObservableInt.
   */
  protected ActivityLabelHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      ImageView imDelete,
      SlidingTabLayout stl,
      TextView tvFinish,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imDelete = imDelete;
    this.stl = stl;
    this.tvFinish = tvFinish;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable HistoryAndLabelViewModel viewModel);

  @Nullable
  public HistoryAndLabelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLabelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree; the tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityLabelHistoryBinding>inflateInternal(inflater, R.layout.activity_label_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLabelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<ActivityLabelHistoryBinding>inflateInternal(inflater, R.layout.activity_label_history, null, false, component);
  }

  public static ActivityLabelHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabelHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view tree already inflated from this layout.
    return (ActivityLabelHistoryBinding)bind(component, view, R.layout.activity_label_history);
  }
}
