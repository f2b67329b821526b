/*
 * Holds typed references to the six views of the activity_video_trim layout and a BaseViewModel
 * slot, and offers static inflate and bind entry points. Each inflate overload without a component
 * forwards to the one that takes a component, passing DataBindingUtil's default component. That
 * overload hands the layout id to inflateInternal, which builds the concrete subclass. bind does
 * the same for a view that is already inflated, and the subclass fills the view fields once in its
 * constructor and implements setViewModel.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.goldze.mvvmhabit.base.BaseViewModel;

import com.norteren.phone.browser.R;

/**
 * Binding base for activity_video_trim: title bar with save button, video preview, duration and frame strip, with a BaseViewModel.
 */
public abstract class ActivityVideoTrimBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCompelete;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final VideoView videoView;

  /**
   * Written only by the subclass's setViewModel and returned unchanged by getViewModel, so it
   * stays null until a model is set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up. _localFieldCount is the number of
   * observable fields the subclass may register listeners for, and this layout's subclass passes
   * zero.
   */
  protected ActivityVideoTrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      Button btnSave,
      RecyclerView recycler,
      TextView tvCompelete,
      TextView tvDuration,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSave = btnSave;
    this.recycler = recycler;
    this.tvCompelete = tvCompelete;
    this.tvDuration = tvDuration;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal creates, so it must be this
    // class's layout.
    return ViewDataBinding.<ActivityVideoTrimBinding>inflateInternal(inflater, R.layout.activity_video_trim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is detached and the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<ActivityVideoTrimBinding>inflateInternal(inflater, R.layout.activity_video_trim, null, false, component);
  }

  public static ActivityVideoTrimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoTrimBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view that is the root of activity_video_trim, because the result is cast to
    // this binding type.
    return (ActivityVideoTrimBinding)bind(component, view, R.layout.activity_video_trim);
  }
}
