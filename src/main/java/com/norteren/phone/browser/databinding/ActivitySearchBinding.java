/*
 * Gives typed access to the twelve activity_search views that carry ids and holds a
 * SearchViewModel. The views include the editKey EditText, the gdSearchHistory ExtTagFlowLayout
 * with its delete icon, the fuzzyTipsList RecyclerView, and the llContent and llEmpty
 * LinearLayouts. The static inflate and bind methods create or attach the binding for
 * R.layout.activity_search through ViewDataBinding. A subclass supplies the views to the protected
 * constructor and implements setViewModel. Each view field is final and set once; mViewModel
 * changes only when that setter runs.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.SearchViewModel;
import com.norteren.phone.browser.widget.ExtTagFlowLayout;

/**
 * Binding base for activity_search. It exposes the views the layout gives ids and holds the
 * SearchViewModel variable.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final EditText editKey;

  @NonNull
  public final RecyclerView fuzzyTipsList;

  @NonNull
  public final ExtTagFlowLayout gdSearchHistory;

  @NonNull
  public final RelativeLayout hisLayers;

  @NonNull
  public final AppCompatImageView iconHistoryDelete;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView txtHistory;

  /**
   * Stays null until setViewModel is called on the subclass; getViewModel returns this field
   * directly.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back,
      TextView btnCancel,
      Button btnClear,
      EditText editKey,
      RecyclerView fuzzyTipsList,
      ExtTagFlowLayout gdSearchHistory,
      RelativeLayout hisLayers,
      AppCompatImageView iconHistoryDelete,
      LinearLayout llContent,
      LinearLayout llEmpty,
      ImageView searchImg,
      TextView txtHistory) {
    // Parameter order must follow what the subclass passes. back and iconHistoryDelete share
    // AppCompatImageView, and btnCancel and txtHistory share TextView, so a swap would compile
    // without complaint.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.editKey = editKey;
    this.fuzzyTipsList = fuzzyTipsList;
    this.gdSearchHistory = gdSearchHistory;
    this.hisLayers = hisLayers;
    this.iconHistoryDelete = iconHistoryDelete;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.searchImg = searchImg;
    this.txtHistory = txtHistory;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place getRoot() in a container.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_search, since the result is cast to this type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
