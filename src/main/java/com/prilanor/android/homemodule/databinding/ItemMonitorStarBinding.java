/*
 * Declares the typed binding for the monitored-account row, which holds a DataMonitor, a rank and
 * the MonitorListFgVM. Getters return the stored fields, and the setters are abstract, so the
 * concrete binding decides which changes schedule a rebind. All the static inflate and bind
 * helpers resolve the same star layout, and the short forms fill in the default binding component.
 * Callers inflate or bind the view first and then set the variables.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.DataMonitor;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM;

import com.prilanor.android.lite.R;

public abstract class ItemMonitorStarBinding extends ViewDataBinding {
    @Bindable
    public DataMonitor mDataMonitor;
    @Bindable
    public Integer mRank;
    @Bindable
    public MonitorListFgVM mViewModel;

    /**
     * The local field count tells the base class how many observable fields this binding may
     * watch.
     */
    public ItemMonitorStarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataMonitor(@Nullable DataMonitor dataMonitor);

    public abstract void setViewModel(@Nullable MonitorListFgVM viewModel);

    /**
     * Abstract; whether a rank change reaches the views is left to the concrete binding.
     */
    public abstract void setRank(@Nullable Integer rank);

    @Nullable
    public DataMonitor getDataMonitor() {
        return mDataMonitor;
    }

    @Nullable
    public Integer getRank() {
        return mRank;
    }

    @Nullable
    public MonitorListFgVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMonitorStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMonitorStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout params, and the view is not
        // added to it.
        return (ItemMonitorStarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_monitor_star, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemMonitorStarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMonitorStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row has no parent layout params until a container adds
        // it.
        return (ItemMonitorStarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_monitor_star, null, false,
                component);
    }

    public static ItemMonitorStarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMonitorStarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the cast assumes the view came from the star
        // layout.
        return (ItemMonitorStarBinding) ViewDataBinding.bind(component, view, R.layout.item_monitor_star);
    }
}
