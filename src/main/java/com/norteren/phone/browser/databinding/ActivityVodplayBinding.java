/*
 * Holds typed references to the back image, the two lists, the title and the player view of
 * activity_vodplay, plus a VodPlayViewModel slot. The static inflate and bind overloads build the
 * concrete binding for that layout id, and the shorter overloads supply DataBindingUtil's default
 * component. The subclass assigns every view field once in its constructor and decides in
 * setViewModel how a new model reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.VodPlayViewModel;

/**
 * Binding base for activity_vodplay: player, title, episode list and related list, with a VodPlayViewModel.
 */
public abstract class ActivityVodplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView rlEpisode;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the dueeeke player class, not the android.widget.VideoView used on the trim screen.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Set only through the subclass's setViewModel, which also schedules a rebind so the back image
   * picks up the new model's command.
   */
  @Bindable
  protected VodPlayViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because it registers no observable fields, only the
   * plain viewModel variable.
   */
  protected ActivityVodplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      RecyclerView recycler,
      RecyclerView rlEpisode,
      TextView tvTitle,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recycler = recycler;
    this.rlEpisode = rlEpisode;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable VodPlayViewModel viewModel);

  @Nullable
  public VodPlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVodplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVodplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which concrete binding to build, so it must stay
    // activity_vodplay.
    return ViewDataBinding.<ActivityVodplayBinding>inflateInternal(inflater, R.layout.activity_vodplay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVodplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVodplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and the caller attaches
    // it.
    return ViewDataBinding.<ActivityVodplayBinding>inflateInternal(inflater, R.layout.activity_vodplay, null, false, component);
  }

  public static ActivityVodplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVodplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_vodplay, or the cast to this binding type does not
    // hold.
    return (ActivityVodplayBinding)bind(component, view, R.layout.activity_vodplay);
  }
}
