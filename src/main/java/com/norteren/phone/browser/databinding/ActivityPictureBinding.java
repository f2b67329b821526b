/*
 * Defines the binding type for the activity_picture layout. It exposes four views (an ImageView, a
 * ListView and two TextViews) and a PictureViewModel slot. The constructor takes the resolved
 * views from a concrete subclass, and that subclass also implements setViewModel. Every inflate
 * and bind overload ends in ViewDataBinding with the activity_picture layout id, differing only in
 * which component it passes.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.mvvm.PictureViewModel;

    /**
     * Holds the view handles and the PictureViewModel slot for activity_picture.
     */
    public abstract class ActivityPictureBinding extends ViewDataBinding {
        @NonNull
        public final ImageView back;
        /**
         * A ListView; nothing here sets its adapter.
         */
        @NonNull
        public final ListView listMode;
        @NonNull
        public final TextView title;
        @NonNull
        public final TextView tvChange;
        @Bindable
        protected PictureViewModel mViewModel;

        protected ActivityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView back
            , ListView listMode
            , TextView title
            , TextView tvChange
        ) {
            // _localFieldCount is the number of observable fields the base class will watch.
            super(_bindingComponent, _root, _localFieldCount);
            // Each handle is assigned once and stays fixed for the binding's life.
            this.back = back;
            this.listMode = listMode;
            this.title = title;
            this.tvChange = tvChange;
        }

        /**
         * Whether this also schedules a rebind depends on the subclass.
         */
        public abstract void setViewModel(@Nullable PictureViewModel viewModel);

        @Nullable
        public PictureViewModel getViewModel() {
            // Returns null until a view model has been set.
            return mViewModel;
        }

        @NonNull
        public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Fills in DataBindingUtil's default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // Inflates activity_picture. The generic cast assumes that layout is tied to this
            // binding type.
            return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, com.norteren.phone.browser.R.layout.activity_picture, root, attachToRoot, component);
        }

        @NonNull
        public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // Inflates with no parent and without attaching to one.
            return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, com.norteren.phone.browser.R.layout.activity_picture, null, false, component);
        }

        @NonNull
        public static ActivityPictureBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ActivityPictureBinding bind(@NonNull View view, @Nullable Object component) {
            // Binds an already-inflated activity_picture view and casts the base result to this
            // type.
            return (ActivityPictureBinding)bind(component, view, com.norteren.phone.browser.R.layout.activity_picture);
        }
    }
