/*
 * Declares the typed holder for the scan-device layout. It has two public view fields, recycler
 * and tltle, which the subclass constructor fills, and a bindable view model that subclasses must
 * store through setViewModel. Every inflate and bind factory resolves to
 * R.layout.activity_scan_device. The non-deprecated overloads supply DataBindingUtil's default
 * component, and the deprecated ones take an explicit component instead.
 */
package com.norteren.phone.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.ScanDeviceViewModel;

public abstract class ActivityScanDeviceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tltle;
    /**
     * The subclass's binding pass reads the view model from this field. getViewModel returns it
     * unchanged, including null before any call to setViewModel.
     */
    @Bindable
    protected ScanDeviceViewModel mViewModel;
    protected ActivityScanDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recycler, TextView tltle) {
        // _localFieldCount is the number of observable slots the subclass registers for change
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.tltle = tltle;
    }
    public abstract void setViewModel(@Nullable ScanDeviceViewModel viewModel);
    @Nullable
    public ScanDeviceViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScanDeviceBinding>inflateInternal(inflater, R.layout.activity_scan_device, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root view is detached and
        // the caller must add it to a hierarchy.
        return ViewDataBinding.<ActivityScanDeviceBinding>inflateInternal(inflater, R.layout.activity_scan_device, null, false, component);
    }
    public static ActivityScanDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The cast assumes the view came from
        // activity_scan_device.
        return (ActivityScanDeviceBinding)bind(component, view, R.layout.activity_scan_device);
    }
}
