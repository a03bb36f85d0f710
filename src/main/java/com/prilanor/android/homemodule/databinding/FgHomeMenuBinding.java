/*
 * An abstract data-binding class for the fg_home_menu layout that holds one bindable view model.
 * All four inflate overloads and both bind overloads pass R.layout.fg_home_menu to
 * ViewDataBinding; the overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * concrete subclass implements setViewModel, and getViewModel reads back the field that the
 * subclass fills.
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

import com.prilanor.android.homemodule.ui.viewmodel.HomeMenuViewModel;

import com.prilanor.android.lite.R;

/**
 * Base binding for fg_home_menu (a single RecyclerView as the root, no bound child views); one
 * variable, viewModel (HomeMenuViewModel). Written from FgHomeMenuBindingImpl and HomeMenuFragment.
 */
public abstract class FgHomeMenuBinding extends ViewDataBinding {
    @Bindable
    public HomeMenuViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields that ViewDataBinding tracks for this
     * layout; the base class sizes its listener storage from it.
     */
    public FgHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation must store the value in mViewModel; getViewModel returns only what is
     * stored there.
     */
    public abstract void setViewModel(@Nullable HomeMenuViewModel viewModel);

    @Nullable
    public HomeMenuViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FgHomeMenuBinding inflate(@NonNull LayoutInflater inflater
     , @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated view is added to root;
        // otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FgHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
     , boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FgHomeMenuBinding>inflateInternal(inflater, R.layout.fg_home_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FgHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FgHomeMenuBinding inflate(@NonNull LayoutInflater inflater
     , @Nullable Object bindingComponent) {
        // There is no parent and no attaching, so the caller adds the returned root view itself.
        return ViewDataBinding.<FgHomeMenuBinding>inflateInternal(inflater, R.layout.fg_home_menu, null, false, bindingComponent);
    }
    public static FgHomeMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FgHomeMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout; the static ViewDataBinding.bind returns
        // the general type, so the result is cast.
        return (FgHomeMenuBinding)bind(bindingComponent, view, R.layout.fg_home_menu);
    }
}
