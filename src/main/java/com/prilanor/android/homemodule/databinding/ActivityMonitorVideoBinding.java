/*
 * Declares the binding for the monitor video activity layout: fields for the container views, the
 * included publish-monitor item and action bar bindings, plus a bindable VideoMonitorViewModel.
 * The constructor stores each view and registers the two included layouts as child bindings so
 * they are rebound with this one. Static inflate and bind factories create instances for that
 * layout, and those without a component argument use DataBindingUtil's default component; the
 * actual binding logic lives in a subclass that implements setViewModel.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel;
import com.prilanor.android.ibase.databinding.LayoutActionBarBinding;

public abstract class ActivityMonitorVideoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ItemPublishVideoMonitorBinding itemPublishVideoMonitor;
    @NonNull
    public final LayoutActionBarBinding layoutActionBar;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout llContainer;
    /**
     * Holds the view model read by getViewModel; it is set through the subclass's setViewModel.
     */
    @Bindable
    public VideoMonitorViewModel mViewModel;
    public ActivityMonitorVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, ItemPublishVideoMonitorBinding itemPublishVideoMonitor, LayoutActionBarBinding layoutActionBar, View divider, LinearLayout llContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.itemPublishVideoMonitor = itemPublishVideoMonitor;
        // Registering the included bindings makes their pending work and rebinds follow this
        // binding.
        setContainedBinding(this.itemPublishVideoMonitor);
        this.layoutActionBar = layoutActionBar;
        setContainedBinding(this.layoutActionBar);
        this.divider = divider;
        this.llContainer = llContainer;
    }
    /**
     * Subclasses store the value and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable VideoMonitorViewModel viewModel);
    @Nullable
    public VideoMonitorViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityMonitorVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMonitorVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates the activity_monitor_video layout and returns its binding, attaching it to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ActivityMonitorVideoBinding>inflateInternal(inflater, homemodule.R.layout.activity_monitor_video, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMonitorVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMonitorVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent given, the view is inflated without layout parameters from a parent and
        // is not attached.
        return ViewDataBinding.<ActivityMonitorVideoBinding>inflateInternal(inflater, homemodule.R.layout.activity_monitor_video, null, false, component);
    }
    public static ActivityMonitorVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMonitorVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, checked against the activity_monitor_video layout id,
        // and casts the result to this type.
        return (ActivityMonitorVideoBinding)bind(component, view, homemodule.R.layout.activity_monitor_video);
    }
}
