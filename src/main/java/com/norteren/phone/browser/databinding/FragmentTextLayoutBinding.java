/*
 * Declares typed view handles and a view model slot for R.layout.fragment_text_layout, plus
 * factories that inflate that layout or wrap a hierarchy that was already inflated. A subclass
 * fills the public fields through the protected constructor and implements setViewModel. Callers
 * then reach views through the fields and the model through getViewModel. Inflate overloads
 * without a component use DataBindingUtil.getDefaultComponent() and end in inflateInternal, while
 * bind ends in ViewDataBinding.bind.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.InfoDetailViewModel;
import com.norteren.phone.browser.widget.RoundImageView;

public abstract class FragmentTextLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the argument of the same
   * name.
   */
  @NonNull
  public final FrameLayout adDetail;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RoundImageView imFoot;

  @NonNull
  public final RoundImageView imPic;

  @NonNull
  public final ImageView imSign;

  @NonNull
  public final ImageView imStar;

  @NonNull
  public final ImageView imVisitor;

  @NonNull
  public final ImageView imZhiye;

  @NonNull
  public final RecyclerView rlDiamod;

  @NonNull
  public final RecyclerView rlDynamic;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rlVistor;

  @NonNull
  public final TextView tvDesSign;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvFoot;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeLabel1;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvProfessor;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitleSign;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TextView tvVisitorCount;

  /**
   * Starts as null and is only read back by getViewModel here.
   */
  @Bindable
  protected InfoDetailViewModel mViewModel;

  /**
   * Views arrive by position, and Java checks only their types. Swapping rlDiamod and rlDynamic,
   * or any two TextViews, would still compile but point each field at the other view.
   */
  protected FragmentTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adDetail, View bottomLine, RoundImageView imFoot, RoundImageView imPic,
      ImageView imSign, ImageView imStar, ImageView imVisitor, ImageView imZhiye,
      RecyclerView rlDiamod, RecyclerView rlDynamic, RelativeLayout rlVideo, RecyclerView rlVistor,
      TextView tvDesSign, TextView tvDiamond, TextView tvFoot, TextView tvLabel1, TextView tvLike,
      TextView tvLikeLabel1, TextView tvPerson, TextView tvProfessor, TextView tvSign,
      TextView tvSpecial, TextView tvStar, TextView tvTitleSign, TextView tvVisitor,
      TextView tvVisitorCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDetail = adDetail;
    this.bottomLine = bottomLine;
    this.imFoot = imFoot;
    this.imPic = imPic;
    this.imSign = imSign;
    this.imStar = imStar;
    this.imVisitor = imVisitor;
    this.imZhiye = imZhiye;
    this.rlDiamod = rlDiamod;
    this.rlDynamic = rlDynamic;
    this.rlVideo = rlVideo;
    this.rlVistor = rlVistor;
    this.tvDesSign = tvDesSign;
    this.tvDiamond = tvDiamond;
    this.tvFoot = tvFoot;
    this.tvLabel1 = tvLabel1;
    this.tvLike = tvLike;
    this.tvLikeLabel1 = tvLikeLabel1;
    this.tvPerson = tvPerson;
    this.tvProfessor = tvProfessor;
    this.tvSign = tvSign;
    this.tvSpecial = tvSpecial;
    this.tvStar = tvStar;
    this.tvTitleSign = tvTitleSign;
    this.tvVisitor = tvVisitor;
    this.tvVisitorCount = tvVisitorCount;
  }

  public abstract void setViewModel(@Nullable InfoDetailViewModel viewModel);

  @Nullable
  public InfoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_text_layout under the optional parent. The type argument gives this return
    // type without a cast here.
    return ViewDataBinding.<FragmentTextLayoutBinding>inflateInternal(inflater, R.layout.fragment_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTextLayoutBinding>inflateInternal(inflater, R.layout.fragment_text_layout, null, false, component);
  }

  public static FragmentTextLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_text_layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fixed layout id so the view is matched against fragment_text_layout. The result
    // is then cast to this type.
    return (FragmentTextLayoutBinding)bind(component, view, R.layout.fragment_text_layout);
  }
}
