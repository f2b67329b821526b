/*
 * Gives typed handles to the back image, movie RecyclerView and title-bar text of the
 * activity_movie layout, and holds the MovieViewModel that a subclass binds into it. Callers get
 * an instance from the static inflate or bind methods, which pass R.layout.activity_movie to the
 * ViewDataBinding helpers. The subclass supplies the three views through the protected constructor
 * and implements setViewModel. The view fields are fixed at construction; mViewModel changes only
 * through that setter.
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

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.MovieViewModel;

/**
 * Binding base for activity_movie: title bar and a movie list, with a MovieViewModel.
 */
public abstract class ActivityMovieBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCompelete;

  /**
   * Written only by the subclass's setViewModel and null until a view model is set; getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected MovieViewModel mViewModel;

  protected ActivityMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      RecyclerView recycler,
      TextView tvCompelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recycler = recycler;
    this.tvCompelete = tvCompelete;
  }

  public abstract void setViewModel(@Nullable MovieViewModel viewModel);

  @Nullable
  public MovieViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMovieBinding>inflateInternal(inflater, R.layout.activity_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is detached and the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityMovieBinding>inflateInternal(inflater, R.layout.activity_movie, null, false, component);
  }

  public static ActivityMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_movie.
    return (ActivityMovieBinding)bind(component, view, R.layout.activity_movie);
  }
}
