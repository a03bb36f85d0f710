/*
 * Declares the typed view handles for the fg_monitor_list layout: an image, a refresh layout, a
 * RecyclerView, and an empty-state container with its text. It also holds the bindable
 * MonitorListFgVM slot and static factories that inflate or bind the layout. The subclass
 * implements setViewModel and must store into mViewModel for getViewModel to return it. Every
 * factory overload ends in inflateInternal or bind with R.layout.fg_monitor_list.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM;

import com.prilanor.android.lite.R;

public abstract class FgMonitorListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MySmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout emptyContainer;
    @NonNull
    public final TextView emptyText;
    /**
     * Set only through the subclass setter; null until then.
     */
    @Bindable
    public MonitorListFgVM mViewModel;

    public FgMonitorListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , MySmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , RelativeLayout emptyContainer
        , TextView emptyText
    ) {
        // The base class uses _localFieldCount to size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.emptyText = emptyText;
    }
    public abstract void setViewModel(@Nullable MonitorListFgVM viewModel);
    @Nullable
    public MonitorListFgVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FgMonitorListBinding inflate(@NonNull LayoutInflater inflater
     , @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FgMonitorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
     , boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<FgMonitorListBinding>inflateInternal(inflater, R.layout.fg_monitor_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FgMonitorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FgMonitorListBinding inflate(@NonNull LayoutInflater inflater
     , @Nullable Object bindingComponent) {
        // Inflates with no parent, so the result is unattached.
        return ViewDataBinding.<FgMonitorListBinding>inflateInternal(inflater, R.layout.fg_monitor_list, null, false, bindingComponent);
    }
    public static FgMonitorListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FgMonitorListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fg_monitor_list.
        return (FgMonitorListBinding)bind(bindingComponent, view, R.layout.fg_monitor_list);
    }
}
