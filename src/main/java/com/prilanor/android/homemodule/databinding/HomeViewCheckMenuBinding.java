/*
 * Declares the binding type for the home_view_check_menu layout and holds the
 * BadWordsCheckViewModel it reads. Each static factory ends in inflateInternal or bind with that
 * layout id and casts the result to this type. When the caller passes no component,
 * DataBindingUtil's default component is filled in. The concrete subclass supplies
 * setCheckViewModel.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel;

import com.prilanor.android.lite.R;

public abstract class HomeViewCheckMenuBinding extends ViewDataBinding {
    @Bindable public BadWordsCheckViewModel mCheckViewModel;
    public HomeViewCheckMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCheckViewModel(@Nullable BadWordsCheckViewModel CheckViewModel);
    @Nullable
public BadWordsCheckViewModel getCheckViewModel() {
        return mCheckViewModel;
    }
    @NonNull
public static HomeViewCheckMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
@NonNull
public static HomeViewCheckMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)  {
        // Uses a null parent and attachToParent false, so the returned root is detached and the
        // caller must add it to a view tree.
        return ((HomeViewCheckMenuBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_view_check_menu, null, false, component));
    }
    @NonNull
public static HomeViewCheckMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)  {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
@NonNull
public static HomeViewCheckMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)  {
        // With attachToParent true, the root is added to parent during inflation.
        return ((HomeViewCheckMenuBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_view_check_menu, parent, attachToParent, component));
    }
    /**
     * Wraps a view already inflated from home_view_check_menu instead of inflating a new one.
     */
    public static HomeViewCheckMenuBinding bind(@NonNull View view)  {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeViewCheckMenuBinding bind(@NonNull View view, @Nullable Object component)  {
        return (HomeViewCheckMenuBinding)bind(component, view, R.layout.home_view_check_menu);
    }
}
