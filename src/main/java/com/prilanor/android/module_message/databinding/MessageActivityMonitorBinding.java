/*
 * Exposes the views of the monitor messages layout as typed final fields, with
 * MonitorMessageViewModel as its one bindable variable. It also offers static ways to inflate that
 * layout or bind a view that already exists. The concrete subclass fills the fields from the
 * layout and maps the view model onto the list. Every inflate and bind overload ends in a library
 * call keyed by R.layout.message_activity_monitor.
 */
package com.prilanor.android.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding;
import com.prilanor.android.lite.R;

/**
 * Binding of message_activity_monitor: the monitor messages screen: the title bar, the refresh layout and the list.
 */
public abstract class MessageActivityMonitorBinding extends ViewDataBinding {
    @NonNull
    public final LayoutActionBarWithStatusBarBinding actionBarLayout;
    @NonNull
    public final MySmartRefreshLayout mySmartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the view model last passed to setViewModel; the subclass reads it when its bindings
     * run.
     */
    @Bindable
    public com.prilanor.android.module_message.viewmodel.MonitorMessageViewModel mViewModel;

    /**
     * The views arrive already found and cast by the subclass; this constructor only stores them.
     */
    public MessageActivityMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutActionBarWithStatusBarBinding actionBarLayout,
            MySmartRefreshLayout mySmartRefreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarLayout = actionBarLayout;
        // Marks the included title bar binding as a child of this one, so its rebind requests go
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.actionBarLayout);
        this.mySmartRefreshLayout = mySmartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by the subclass, which also flags the binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.prilanor.android.module_message.viewmodel.MonitorMessageViewModel viewModel);

    @Nullable
    public com.prilanor.android.module_message.viewmodel.MonitorMessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MessageActivityMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageActivityMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflater builds message_activity_monitor under root, attaching it only if
        // attachToRoot is true, and the library returns the binding made for it.
        return ViewDataBinding.<MessageActivityMonitorBinding>inflateInternal(inflater, R.layout.message_activity_monitor, root, attachToRoot, component);
    }

    @NonNull
    public static MessageActivityMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view's layout params are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageActivityMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageActivityMonitorBinding>inflateInternal(inflater, R.layout.message_activity_monitor, null, false, component);
    }

    public static MessageActivityMonitorBinding bind(@NonNull View view) {
        // For a view that already exists; the default component is used as with inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageActivityMonitorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from message_activity_monitor.
        return (MessageActivityMonitorBinding) bind(component, view, R.layout.message_activity_monitor);
    }
}
