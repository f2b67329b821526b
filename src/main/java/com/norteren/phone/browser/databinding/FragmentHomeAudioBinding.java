/*
 * Typed base for the fragment_home_audio binding, holding the layout's one RecyclerView and an
 * AudioFragScanViewModel slot. The inflate overloads and bind turn the layout id into the concrete
 * binding, and use DataBindingUtil's default component when none is given. The subclass supplies
 * the list reference through its constructor.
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
import com.norteren.phone.browser.mvvm.AudioFragScanViewModel;

/**
 * Binding for the fragment_home_audio layout, exposing the audio list of one album.
 */
public abstract class FragmentHomeAudioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Set only by the subclass's setViewModel and returned as is by getViewModel. It is null until a
   * model is set.
   */
  @Bindable
  protected AudioFragScanViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected FragmentHomeAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * The concrete subclass stores the model and decides whether a rebind is needed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable AudioFragScanViewModel viewModel);

  @Nullable
  public AudioFragScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root there is nothing to attach to, and attachToRoot has no effect.
    return ViewDataBinding.<FragmentHomeAudioBinding>inflateInternal(inflater, R.layout.fragment_home_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root view to a parent.
    return ViewDataBinding.<FragmentHomeAudioBinding>inflateInternal(inflater, R.layout.fragment_home_audio, null, false, component);
  }

  public static FragmentHomeAudioBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_home_audio, since the result is cast to this binding type.
    return (FragmentHomeAudioBinding)bind(component, view, R.layout.fragment_home_audio);
  }
}
