/*
 * Defines the binding type for the activity_photo_browser layout. It exposes six view handles (two
 * ImageViews, a FrameLayout, a ViewPager and two TextViews) along with a MoreViewModel slot. The
 * concrete subclass resolves the views and passes them to the constructor. The static inflate and
 * bind overloads choose a component, and each one passes the activity_photo_browser layout id to
 * ViewDataBinding.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norteren.phone.browser.mvvm.MoreViewModel;

    public abstract class ActivityPhotoBrowserBinding extends ViewDataBinding {
        @NonNull
        public final ImageView centerIv;
        @NonNull
        public final ImageView crossIv;
        @NonNull
        public final FrameLayout imgAd;
        /**
         * A ViewPager whose adapter is not set anywhere in this binding.
         */
        @NonNull
        public final ViewPager pager;
        @NonNull
        public final TextView photoOrderTv;
        @NonNull
        public final TextView saveTv;
        /**
         * Holds a MoreViewModel. Nothing in this type reads it beyond getViewModel.
         */
        @Bindable
        protected MoreViewModel mViewModel;

        protected ActivityPhotoBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView centerIv
            , ImageView crossIv
            , FrameLayout imgAd
            , ViewPager pager
            , TextView photoOrderTv
            , TextView saveTv
        ) {
            // The subclass passes 0 here, so no observable fields are tracked.
            super(_bindingComponent, _root, _localFieldCount);
            this.centerIv = centerIv;
            this.crossIv = crossIv;
            this.imgAd = imgAd;
            this.pager = pager;
            this.photoOrderTv = photoOrderTv;
            this.saveTv = saveTv;
        }

        /**
         * The subclass implementation only stores the value; it does not schedule a rebind.
         */
        public abstract void setViewModel(@Nullable MoreViewModel viewModel);

        @Nullable
        public MoreViewModel getViewModel() {
            // Null until setViewModel supplies a value.
            return mViewModel;
        }

        @NonNull
        public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Delegates with DataBindingUtil's default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // inflateInternal inflates the layout and returns its binding. The cast relies on the
            // layout being tied to this binding type.
            return ViewDataBinding.<ActivityPhotoBrowserBinding>inflateInternal(inflater, com.norteren.phone.browser.R.layout.activity_photo_browser, root, attachToRoot, component);
        }

        @NonNull
        public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // Like the three-argument form, but with no parent and without attaching.
            return ViewDataBinding.<ActivityPhotoBrowserBinding>inflateInternal(inflater, com.norteren.phone.browser.R.layout.activity_photo_browser, null, false, component);
        }

        @NonNull
        public static ActivityPhotoBrowserBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ActivityPhotoBrowserBinding bind(@NonNull View view, @Nullable Object component) {
            // Binds a view that was already inflated from activity_photo_browser.
            return (ActivityPhotoBrowserBinding)bind(component, view, com.norteren.phone.browser.R.layout.activity_photo_browser);
        }
    }
