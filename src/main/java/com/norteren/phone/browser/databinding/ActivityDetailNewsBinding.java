/*
 * Declares the binding type for the detail-news layout. It holds the views that have ids as public
 * final fields, keeps the PrivacyViewModel variable, and leaves setViewModel to a subclass.
 * Instances come from the static inflate and bind methods, which pass the layout id to the
 * ViewDataBinding helpers.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.droidsonroids.gif.GifImageView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.PrivacyViewModel;
import com.norteren.phone.browser.widget.CircleProgressView;

/**
 * Binding base for activity_detail_news: title bar, article text, more-news list, ad slots and the coin layer with its progress view, with a PrivacyViewModel.
 */
public abstract class ActivityDetailNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final GifImageView btnKd;

  @NonNull
  public final CircleProgressView circleProgressView1;

  @NonNull
  public final FrameLayout coinLayer;

  @NonNull
  public final FrameLayout htmlAdBottom;

  @NonNull
  public final FrameLayout htmlAdHead;

  @NonNull
  public final TextView htmlContent;

  @NonNull
  public final RecyclerView recycleMoreNews;

  @NonNull
  public final TextView tvCompelete;

  @Bindable
  protected PrivacyViewModel mViewModel;

  /**
   * The views arrive already found and cast, and _localFieldCount is the number of observed fields
   * the subclass tracks.
   */
  protected ActivityDetailNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      GifImageView btnKd,
      CircleProgressView circleProgressView1,
      FrameLayout coinLayer,
      FrameLayout htmlAdBottom,
      FrameLayout htmlAdHead,
      TextView htmlContent,
      RecyclerView recycleMoreNews,
      TextView tvCompelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnKd = btnKd;
    this.circleProgressView1 = circleProgressView1;
    this.coinLayer = coinLayer;
    this.htmlAdBottom = htmlAdBottom;
    this.htmlAdHead = htmlAdHead;
    this.htmlContent = htmlContent;
    this.recycleMoreNews = recycleMoreNews;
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
  public static ActivityDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityDetailNewsBinding>inflateInternal(inflater, R.layout.activity_detail_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityDetailNewsBinding>inflateInternal(inflater, R.layout.activity_detail_news, null, false, component);
  }

  public static ActivityDetailNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists, and the cast holds only if that view was inflated from
    // activity_detail_news.
    return (ActivityDetailNewsBinding)bind(component, view, R.layout.activity_detail_news);
  }
}
