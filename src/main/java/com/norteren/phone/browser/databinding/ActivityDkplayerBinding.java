/*
 * Gives typed access to the views of the activity_dkplayer layout, such as a VideoView, a
 * MyMovieListView, a name TextView, a button, a back ImageView and two FrameLayout containers,
 * plus one bindable AboutViewModel. Callers get an instance through inflate or bind, which hand
 * the layout id to the data binding library. The library creates the concrete subclass and passes
 * the views it finds into the protected constructor, which stores them in final fields. The model
 * goes in through the abstract setViewModel and comes back out through getViewModel.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dueeeke.videoplayer.player.VideoView;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.AboutViewModel;
import com.norteren.phone.browser.widget.MyMovieListView;

public abstract class ActivityDkplayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adTpView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final MyMovieListView movieListPlay;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final VideoView videoView;

  /**
   * Holds the model that the subclass's setViewModel stores; it stays null until a model is set,
   * and getViewModel returns it unchanged.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields this binding
   * tracks; the view arguments are positional and must arrive in exactly this order.
   */
  protected ActivityDkplayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adTpView, ImageView back, FrameLayout bannerView, Button btnChange,
      MyMovieListView movieListPlay, TextView txtName, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTpView = adTpView;
    this.back = back;
    this.bannerView = bannerView;
    this.btnChange = btnChange;
    this.movieListPlay = movieListPlay;
    this.txtName = txtName;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDkplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDkplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDkplayerBinding>inflateInternal(inflater, R.layout.activity_dkplayer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDkplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDkplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDkplayerBinding>inflateInternal(inflater, R.layout.activity_dkplayer, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_dkplayer instead of inflating a new one.
   */
  public static ActivityDkplayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDkplayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDkplayerBinding)bind(component, view, R.layout.activity_dkplayer);
  }
}
