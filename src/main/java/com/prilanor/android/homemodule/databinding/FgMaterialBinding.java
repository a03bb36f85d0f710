/*
 * Declares the typed view handles and the view-model slot for the fg_material layout, a
 * MySmartRefreshLayout and a RecyclerView, plus static factories that inflate or bind that layout.
 * The subclass supplies setViewModel, which stores into mViewModel so that getViewModel can return
 * it. Every inflate and bind overload ends in inflateInternal or bind with R.layout.fg_material,
 * and uses the default DataBindingComponent when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;

import com.prilanor.android.lite.R;

public abstract class FgMaterialBinding extends ViewDataBinding {
    @NonNull
    public final MySmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written only by the subclass setter; it stays null until a view model is set.
     */
    @Bindable
    public MaterialFgVM mViewModel;

    public FgMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MySmartRefreshLayout smartRefreshLayout
        , RecyclerView recyclerView
    ) {
        // _localFieldCount sizes the base class's table of observed fields, not the number of
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable MaterialFgVM viewModel);
    @Nullable
    public MaterialFgVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FgMaterialBinding inflate(@NonNull LayoutInflater inflater
     , @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FgMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
     , boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FgMaterialBinding>inflateInternal(inflater, R.layout.fg_material, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FgMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FgMaterialBinding inflate(@NonNull LayoutInflater inflater
     , @Nullable Object bindingComponent) {
        // With no parent, the view is created unattached and without parent layout parameters.
        return ViewDataBinding.<FgMaterialBinding>inflateInternal(inflater, R.layout.fg_material, null, false, bindingComponent);
    }
    public static FgMaterialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FgMaterialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to come from the fg_material layout.
        return (FgMaterialBinding)bind(bindingComponent, view, R.layout.fg_material);
    }
}
