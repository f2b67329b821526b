/*
 * Declares the activity_main views, with the DrawerLayout drawer2 at the root, and a MainViewModel
 * slot that a subclass fills. Instances come from the inflate overloads or from bind. All of these
 * pass this layout's id to ViewDataBinding and get back a concrete binding built with the four
 * located views. getViewModel returns what setViewModel last stored; whether storing it causes any
 * rebinding is left to the subclass.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.MainViewModel;

/**
 * Binding base for activity_main: the drawer2 root, the page pager with its tab bar, and the left
 * drawer's menu, with a MainViewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawer2;

  @NonNull
  public final LinearLayout mainDrawerMenu;

  @NonNull
  public final TabLayout mainTabs;

  @NonNull
  public final ViewPager mainViewpager;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * In the subclass, drawer2 is slot 0, the root view itself, so it and the binding's root are the
   * same view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawer2, LinearLayout mainDrawerMenu, TabLayout mainTabs,
      ViewPager mainViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer2 = drawer2;
    this.mainDrawerMenu = mainDrawerMenu;
    this.mainTabs = mainTabs;
    this.mainViewpager = mainViewpager;
  }

  /**
   * The subclass stores the value without marking anything dirty or requesting a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   *
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the resulting tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   *
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds an already-inflated activity_main view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   *
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
