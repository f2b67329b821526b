/*
 * Defines the binding type for the activity_password layout. It holds final handles to three
 * views, including a GestureLockView, and a PasswordViewModel slot. A concrete subclass passes the
 * resolved views into the constructor and implements setViewModel. The static inflate and bind
 * methods all reach ViewDataBinding with the activity_password resource id and differ only in
 * which component they pass.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.leondevlifelog.gesturelockview.GestureLockView;
import com.norteren.phone.browser.mvvm.PasswordViewModel;

    public abstract class ActivityPasswordBinding extends ViewDataBinding {
        @NonNull
        public final Button btReset;
        @NonNull
        public final GestureLockView customGestureLockView;
        @NonNull
        public final TextView title;
        @Bindable
        protected PasswordViewModel mViewModel;

        protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btReset
            , GestureLockView customGestureLockView
            , TextView title
        ) {
            // _localFieldCount tells the base class how many observable fields to track; the
            // subclass shown here passes 0.
            super(_bindingComponent, _root, _localFieldCount);
            // Views are assigned once here and stay fixed for the life of the binding.
            this.btReset = btReset;
            this.customGestureLockView = customGestureLockView;
            this.title = title;
        }

        /**
         * Implemented by the subclass, which stores the value and schedules a rebind.
         */
        public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

        @Nullable
        public PasswordViewModel getViewModel() {
            // Returns null until setViewModel has been given a value.
            return mViewModel;
        }

        @NonNull
        public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Uses the default component set on DataBindingUtil. With attachToRoot false, root is
            // used for layout parameters but does not receive the view.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // The generic cast assumes activity_password maps to this binding type.
            return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, com.norteren.phone.browser.R.layout.activity_password, root, attachToRoot, component);
        }

        @NonNull
        public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // Inflates with no parent and without attaching.
            return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, com.norteren.phone.browser.R.layout.activity_password, null, false, component);
        }

        @NonNull
        public static ActivityPasswordBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ActivityPasswordBinding bind(@NonNull View view, @Nullable Object component) {
            // For a view already inflated from activity_password. The base bind result is cast to
            // this type.
            return (ActivityPasswordBinding)bind(component, view, com.norteren.phone.browser.R.layout.activity_password);
        }
    }
