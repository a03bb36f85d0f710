/*
 * Defines the base binding for the fragment_star_rank layout. It holds the refresh layout view and
 * the bindable StarRankFgVM, while a subclass supplies setViewModel and the rebinding work. The
 * static inflate and bind methods return instances through ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.viewmodel.StarRankFgVM;

public abstract class FragmentStarRankBinding extends ViewDataBinding {
    @NonNull
    public final com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout refreshLayout;

    /**
     * Set through the subclass's setViewModel and returned by getViewModel; it stays null until
     * set.
     */
    @Bindable
    public StarRankFgVM mViewModel;

    public FragmentStarRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout refreshLayout
    ) {
        // _localFieldCount tells the base class how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable StarRankFgVM viewModel);

    @Nullable
    public StarRankFgVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentStarRankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStarRankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_star_rank and casts the result, so the cast fails if that layout's
        // binding is not a FragmentStarRankBinding.
        return (FragmentStarRankBinding)ViewDataBinding.inflateInternal(inflater, com.prilanor.android.lite.R.layout.fragment_star_rank, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStarRankBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStarRankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentStarRankBinding)ViewDataBinding.inflateInternal(inflater, com.prilanor.android.lite.R.layout.fragment_star_rank, null, false, component);
    }
    public static FragmentStarRankBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStarRankBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view, which must come from fragment_star_rank.
        return (FragmentStarRankBinding)ViewDataBinding.bind(component, view, com.prilanor.android.lite.R.layout.fragment_star_rank);
    }
}
