/*
 * Defines the binding type for the activity_play layout. It holds fifteen view handles: a
 * FrameLayout, a SeekBar, eight ImageViews, two RelativeLayouts and three TextViews. It also holds
 * a MusicViewModel slot. A concrete subclass resolves these views, passes them to the constructor
 * in the declared order and implements setViewModel. Callers then read the views through the final
 * fields. The static inflate and bind methods supply a component and the activity_play layout id
 * to ViewDataBinding.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.mvvm.MusicViewModel;

    public abstract class ActivityPlayBinding extends ViewDataBinding {
        @NonNull
        public final FrameLayout activityPlay;
        /**
         * A SeekBar; no listener or range is set in this binding.
         */
        @NonNull
        public final SeekBar activityPlaySeekbar;
        @NonNull
        public final ImageView imCast;
        @NonNull
        public final ImageView ivBack;
        @NonNull
        public final ImageView ivDiscRotate;
        @NonNull
        public final ImageView ivMenu;
        @NonNull
        public final ImageView ivMode;
        @NonNull
        public final ImageView ivNext;
        @NonNull
        public final ImageView ivPlay;
        @NonNull
        public final ImageView ivPrev;
        /**
         * The two RelativeLayouts are kept separately from the ImageViews that share their name
         * stems.
         */
        @NonNull
        public final RelativeLayout rlBack;
        @NonNull
        public final RelativeLayout rlCast;
        /**
         * Three TextViews follow. Nothing in this binding writes text to them.
         */
        @NonNull
        public final TextView tvCurrentTime;
        @NonNull
        public final TextView tvTitle;
        @NonNull
        public final TextView tvTotalTime;
        @Bindable
        protected MusicViewModel mViewModel;

        /**
         * The fifteen view parameters follow the field order. A subclass passing them in a
         * different order would put a view into the wrong field, or throw if its type does not
         * match.
         */
        protected ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout activityPlay
            , SeekBar activityPlaySeekbar
            , ImageView imCast
            , ImageView ivBack
            , ImageView ivDiscRotate
            , ImageView ivMenu
            , ImageView ivMode
            , ImageView ivNext
            , ImageView ivPlay
            , ImageView ivPrev
            , RelativeLayout rlBack
            , RelativeLayout rlCast
            , TextView tvCurrentTime
            , TextView tvTitle
            , TextView tvTotalTime
        ) {
            // The base class receives the number of observable fields to track before any view is
            // stored.
            super(_bindingComponent, _root, _localFieldCount);
            this.activityPlay = activityPlay;
            this.activityPlaySeekbar = activityPlaySeekbar;
            this.imCast = imCast;
            this.ivBack = ivBack;
            this.ivDiscRotate = ivDiscRotate;
            this.ivMenu = ivMenu;
            this.ivMode = ivMode;
            this.ivNext = ivNext;
            this.ivPlay = ivPlay;
            this.ivPrev = ivPrev;
            this.rlBack = rlBack;
            this.rlCast = rlCast;
            this.tvCurrentTime = tvCurrentTime;
            this.tvTitle = tvTitle;
            this.tvTotalTime = tvTotalTime;
        }

        /**
         * The subclass decides whether setting the view model schedules a rebind.
         */
        public abstract void setViewModel(@Nullable MusicViewModel viewModel);

        @Nullable
        public MusicViewModel getViewModel() {
            // Null until setViewModel has run.
            return mViewModel;
        }

        @NonNull
        public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Uses DataBindingUtil's default component. With attachToRoot false, root only
            // provides layout parameters.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // Inflates activity_play. The generic cast assumes the layout is tied to this binding
            // type.
            return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, com.norteren.phone.browser.R.layout.activity_play, root, attachToRoot, component);
        }

        @NonNull
        public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // Same inflation with no parent and without attaching.
            return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, com.norteren.phone.browser.R.layout.activity_play, null, false, component);
        }

        @NonNull
        public static ActivityPlayBinding bind(@NonNull View view) {
            // For a view already inflated from activity_play, using the default component.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ActivityPlayBinding bind(@NonNull View view, @Nullable Object component) {
            // Binds the given view and casts the base bind result to this type.
            return (ActivityPlayBinding)bind(component, view, com.norteren.phone.browser.R.layout.activity_play);
        }
    }
