/*
 * Gives a fragment typed access to the fragment_scan_audio views (a Button, a
 * DynamicPagerIndicator and a ViewPager) and to an AudioScanViewModel slot. inflate builds the
 * tree and the binding together, and bind attaches to an existing tree. Either way the subclass
 * fills the final fields once, in its constructor.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.AudioScanViewModel;

/**
 * Binding for the fragment_scan_audio layout: the album pager, its indicator and the file button.
 */
public abstract class FragmentScanAudioBinding extends ViewDataBinding {
  /**
   * Comes from slot 2 of the subclass's bindings array.
   */
  @NonNull
  public final Button btChangevr;

  @NonNull
  public final DynamicPagerIndicator dynamicPagerIndicator1;

  @NonNull
  public final ViewPager vp;

  /**
   * In the shown code it is read back only through getViewModel.
   */
  @Bindable
  protected AudioScanViewModel mViewModel;

  /**
   * The fields are assigned in parameter order, which is alphabetical by name. The subclass maps
   * slots 2, 1 and 3 onto btChangevr, dynamicPagerIndicator1 and vp.
   */
  protected FragmentScanAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btChangevr, DynamicPagerIndicator dynamicPagerIndicator1, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChangevr = btChangevr;
    this.dynamicPagerIndicator1 = dynamicPagerIndicator1;
    this.vp = vp;
  }

  /**
   * The concrete subclass stores the model and decides whether a rebind is needed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable AudioScanViewModel viewModel);

  @Nullable
  public AudioScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScanAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and a parent is given, the inflated root is added to that parent.
    return ViewDataBinding.<FragmentScanAudioBinding>inflateInternal(inflater, R.layout.fragment_scan_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot to a container
    // itself.
    return ViewDataBinding.<FragmentScanAudioBinding>inflateInternal(inflater, R.layout.fragment_scan_audio, null, false, component);
  }

  public static FragmentScanAudioBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_scan_audio, since the result is cast to this binding type.
    return (FragmentScanAudioBinding)bind(component, view, R.layout.fragment_scan_audio);
  }
}
