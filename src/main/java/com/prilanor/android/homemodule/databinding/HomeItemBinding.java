/*
 * Declares two bindable variables, a HomeIndexBean and a HomeViewModel, for the home_item layout,
 * along with static inflate and bind methods that all resolve to that layout. The setters are left
 * to a subclass, and the getters just return the stored fields.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.bean.HomeIndexBean;
import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel;

public abstract class HomeItemBinding extends ViewDataBinding {
    /**
     * Stored by the subclass setter; null until set.
     */
    @Bindable
    public HomeIndexBean mHomeIndexBean;
    @Bindable
    public HomeViewModel mViewModel;

    /**
     * No views are exposed; only the local observable count is passed up.
     */
    public HomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHomeIndexBean(@Nullable HomeIndexBean homeIndexBean);
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeIndexBean getHomeIndexBean() {
        return mHomeIndexBean;
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; root supplies layout parameters, and attachToRoot decides
     * whether the view is added to it.
     */
    @NonNull
    public static HomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeItemBinding>inflateInternal(inflater, home.R.layout.home_item, root, attachToRoot, component);
    }
    @NonNull
    public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view is not attached and gets no parent layout parameters.
        return ViewDataBinding.<HomeItemBinding>inflateInternal(inflater, home.R.layout.home_item, null, false, component);
    }
    public static HomeItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for an already inflated home_item view.
        return (HomeItemBinding)bind(component, view, home.R.layout.home_item);
    }
}
