/*
 * Gives a fragment typed access to the fragment_middle_movie view tree and to a
 * MovieMiddleViewModel slot. The static inflate and bind methods create or attach the binding
 * through ViewDataBinding. FragmentMiddleMovieBindingImpl then fills the view field and stores the
 * model.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.MovieMiddleViewModel;

/**
 * Binding for the fragment_middle_movie layout, exposing the horizontal video row.
 */
public abstract class FragmentMiddleMovieBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views, and being final it is never reassigned
   * while the binding lives.
   */
  @NonNull
  public final RecyclerView rlMovie;

  /**
   * In the shown code only the subclass's setViewModel writes it, and getViewModel reads it back.
   */
  @Bindable
  protected MovieMiddleViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass listens to;
   * FragmentMiddleMovieBindingImpl passes 0.
   */
  protected FragmentMiddleMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlMovie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMovie = rlMovie;
  }

  /**
   * The concrete subclass stores the model and decides whether a rebind is needed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable MovieMiddleViewModel viewModel);

  @Nullable
  public MovieMiddleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMiddleMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters installed through
    // DataBindingUtil.setDefaultComponent apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiddleMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned root view
    // is not yet added to it.
    return ViewDataBinding.<FragmentMiddleMovieBinding>inflateInternal(inflater, R.layout.fragment_middle_movie, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMiddleMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiddleMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes have no container to apply to until
    // the caller adds the view somewhere.
    return ViewDataBinding.<FragmentMiddleMovieBinding>inflateInternal(inflater, R.layout.fragment_middle_movie, null, false, component);
  }

  public static FragmentMiddleMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMiddleMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_middle_movie, since the result is cast to this binding type.
    return (FragmentMiddleMovieBinding)bind(component, view, R.layout.fragment_middle_movie);
  }
}
