/*
 * Declares the binding type for the view_mine_single layout. It holds nullable bindable variables
 * with getters and abstract setters for a concrete binding to implement. Static factories inflate
 * view_mine_single or bind an existing view to it. The overloads without a component use
 * DataBindingUtil's default component. The deprecated component-taking overloads do the work and
 * cast the framework's result to this type.
 */
package com.prilanor.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import mine.R;

public abstract class ViewMineSingleBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    public com.prilanor.android.mine.MineFragment getFragment() {
        return fragment;
    }
    @Nullable
    public com.prilanor.android.mine.ui.bean.Resource getResource() {
        return resource;
    }
    @Nullable
    public Integer getIndex() {
        return index;
    }
    @Nullable
    public com.prilanor.android.mine.ui.viewmodel.MineViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setResource(@Nullable com.prilanor.android.mine.ui.bean.Resource resource);
    public abstract void setFragment(@Nullable com.prilanor.android.mine.MineFragment fragment);
    public abstract void setIndex(@Nullable java.lang.Integer index);
    public abstract void setViewModel(@Nullable com.prilanor.android.mine.ui.viewmodel.MineViewModel viewModel);
    /**
     * These public fields start null, are written by the concrete setters and are returned as they
     * are by the getters.
     */
    @Bindable
    public com.prilanor.android.mine.MineFragment fragment;
    @Bindable
    public com.prilanor.android.mine.ui.bean.Resource resource;
    @Bindable
    public java.lang.Integer index;
    @Bindable
    public com.prilanor.android.mine.ui.viewmodel.MineViewModel viewModel;
    /**
     * _localFieldCount is forwarded to ViewDataBinding as the count of observable fields the
     * subclass watches.
     */
    public ViewMineSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static com.prilanor.android.mine.databinding.ViewMineSingleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.prilanor.android.mine.databinding.ViewMineSingleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the view is returned
        // detached.
        return ((com.prilanor.android.mine.databinding.ViewMineSingleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_mine_single, root, attachToRoot, component));
    }
    @NonNull
    public static com.prilanor.android.mine.databinding.ViewMineSingleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Fills in the default component and delegates.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.prilanor.android.mine.databinding.ViewMineSingleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is neither attached nor given container layout
        // parameters.
        return ((com.prilanor.android.mine.databinding.ViewMineSingleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_mine_single, null, false, component));
    }
    public static com.prilanor.android.mine.databinding.ViewMineSingleBinding bind(@NonNull android.view.View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.prilanor.android.mine.databinding.ViewMineSingleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Relies on view having been inflated from view_mine_single, because the binding is
        // resolved by that layout id.
        return (com.prilanor.android.mine.databinding.ViewMineSingleBinding)bind(component, view, R.layout.view_mine_single);
    }
}
