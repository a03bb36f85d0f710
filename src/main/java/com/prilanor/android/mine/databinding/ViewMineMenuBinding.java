/*
 * Declares the binding type for the view_mine_menu layout. It holds nullable bindable variables
 * with getters and abstract setters, which a concrete binding must implement. Its static factories
 * either inflate the layout or attach to a view that is already inflated. Every overload without a
 * component argument passes DataBindingUtil's default component. The overloads that take a
 * component cast the ViewDataBinding the framework returns for view_mine_menu to this type.
 */
package com.prilanor.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import mine.R;

public abstract class ViewMineMenuBinding extends androidx.databinding.ViewDataBinding {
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
     * The fields are public and are written directly by the concrete setters. The getters above
     * just return them, so they read null until a setter runs.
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
     * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields the
     * subclass tracks.
     */
    public ViewMineMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static com.prilanor.android.mine.databinding.ViewMineMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component so that callers who never configured one still get a
        // binding.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.prilanor.android.mine.databinding.ViewMineMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters and the returned view is
        // not added to it.
        return ((com.prilanor.android.mine.databinding.ViewMineMenuBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_mine_menu, root, attachToRoot, component));
    }
    @NonNull
    public static com.prilanor.android.mine.databinding.ViewMineMenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component, like the three-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.prilanor.android.mine.databinding.ViewMineMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view gets no container layout parameters
        // and is not attached.
        return ((com.prilanor.android.mine.databinding.ViewMineMenuBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_mine_menu, null, false, component));
    }
    public static com.prilanor.android.mine.databinding.ViewMineMenuBinding bind(@NonNull android.view.View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.prilanor.android.mine.databinding.ViewMineMenuBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view was inflated from view_mine_menu, since the framework resolves the
        // binding by that layout id.
        return (com.prilanor.android.mine.databinding.ViewMineMenuBinding)bind(component, view, R.layout.view_mine_menu);
    }
}
