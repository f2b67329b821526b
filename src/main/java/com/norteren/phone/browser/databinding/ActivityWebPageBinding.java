/*
 * Holds typed references to the views of the activity_web_page layout and to an optional
 * PrivacyViewModel. Instances come either from inflating that layout or from binding a view
 * already inflated from it. Each inflate and bind overload reaches the data binding library with
 * R.layout.activity_web_page; the library builds the concrete subclass, which passes the found
 * views to the protected constructor. The view fields are final and set once there, while the
 * model is stored by the subclass's setViewModel and read back by getViewModel.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.PrivacyViewModel;
import com.norteren.phone.browser.widget.RippleAnimation;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityWebPageBinding extends ViewDataBinding {
  /**
   * The field has the same name as its type; Java tells them apart by context, which is why the
   * constructor parameter declared as ProgressBar ProgressBar compiles.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout backLay;

  /**
   * A GifImageView from the android-gif-drawable library, an ImageView that can also show animated
   * GIF content.
   */
  @NonNull
  public final GifImageView btnKd;

  @NonNull
  public final FrameLayout headerRipp;

  @NonNull
  public final FrameLayout htmlAdBottom;

  @NonNull
  public final FrameLayout htmlAdHead;

  @NonNull
  public final WebView htmlWebview;

  @NonNull
  public final ImageButton icWebCancel;

  @NonNull
  public final RippleAnimation layoutRipple;

  @NonNull
  public final TextView tvCompelete;

  @Bindable
  protected PrivacyViewModel mViewModel;

  protected ActivityWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar ProgressBar, ImageView back, RelativeLayout backLay, GifImageView btnKd,
      FrameLayout headerRipp, FrameLayout htmlAdBottom, FrameLayout htmlAdHead,
      WebView htmlWebview, ImageButton icWebCancel, RippleAnimation layoutRipple,
      TextView tvCompelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ProgressBar = ProgressBar;
    this.back = back;
    this.backLay = backLay;
    this.btnKd = btnKd;
    this.headerRipp = headerRipp;
    this.htmlAdBottom = htmlAdBottom;
    this.htmlAdHead = htmlAdHead;
    this.htmlWebview = htmlWebview;
    this.icWebCancel = icWebCancel;
    this.layoutRipple = layoutRipple;
    this.tvCompelete = tvCompelete;
  }

  public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

  @Nullable
  public PrivacyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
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
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it;
    // root may also be null.
    return ViewDataBinding.<ActivityWebPageBinding>inflateInternal(inflater, R.layout.activity_web_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // the caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityWebPageBinding>inflateInternal(inflater, R.layout.activity_web_page, null, false, component);
  }

  public static ActivityWebPageBinding bind(@NonNull View view) {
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
  public static ActivityWebPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if that view came from
    // activity_web_page, because the library picks the binding class by layout id.
    return (ActivityWebPageBinding)bind(component, view, R.layout.activity_web_page);
  }
}
