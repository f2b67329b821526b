/*
 * Exposes the fragment_user view tree as one typed object. The four views that carry ids sit in
 * final fields that the constructor sets once, and the bound UserViewModel sits in mViewModel.
 * Callers get an instance in one of two ways: they inflate the layout through an inflate overload,
 * or they wrap a view that is already inflated through bind. Every path ends in ViewDataBinding
 * with R.layout.fragment_user. The short overloads only add DataBindingUtil's default component.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.UserViewModel;

/**
 * Binding for the fragment_user layout: header, slogan button, settings list and ad slot.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameAdMy;

  @NonNull
  public final RelativeLayout headerLayer;

  @NonNull
  public final RecyclerView setList;

  @NonNull
  public final Button txtVer;

  /**
   * Holds the last model given to setViewModel. getViewModel returns it without a check, so it is
   * null until a model is set.
   */
  @Bindable
  protected UserViewModel mViewModel;

  /**
   * The four views arrive already found in the inflated tree and are stored without checks, so the
   * NonNull fields depend on the layout containing them.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameAdMy, RelativeLayout headerLayer, RecyclerView setList, Button txtVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameAdMy = frameAdMy;
    this.headerLayer = headerLayer;
    this.setList = setList;
    this.txtVer = txtVer;
  }

  /**
   * The concrete subclass stores the model and decides whether a rebind is needed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a fresh fragment_user tree. With attachToRoot true the new views are added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  /**
   * Wraps a fragment_user view that was inflated elsewhere, using the default component.
   */
  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_user, since the result is cast to this binding type.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
