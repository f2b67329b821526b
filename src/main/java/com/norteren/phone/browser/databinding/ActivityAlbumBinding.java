/*
 * Declares typed references to the back ImageView, the RecyclerView and the title TextView of the
 * activity_album layout, plus the AlbumViewModel bound to them. The concrete subclass supplies
 * setViewModel and the rebinding. Callers get an instance from an inflate overload on
 * R.layout.activity_album or from bind on a root view already inflated from that layout. Overloads
 * without a component argument pass the default binding component on.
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
import com.norteren.phone.browser.mvvm.AlbumViewModel;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected AlbumViewModel mViewModel;

  protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView recycler, TextView title) {
    // _localFieldCount sizes the base class's table of listeners for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recycler = recycler;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable AlbumViewModel ViewModel);

  @Nullable
  public AlbumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the root is returned
    // unattached.
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view has no container layout parameters until it is attached
    // elsewhere.
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, null, false, component);
  }

  public static ActivityAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_album inflation, so bind must be given
    // that view.
    return (ActivityAlbumBinding)bind(component, view, R.layout.activity_album);
  }
}
