/*
 * Declares the binding for the item_valuation_fun layout. It holds bindable valuation, position
 * and view model slots, declares abstract setters that a subclass implements to schedule rebinds,
 * and has static factories that inflate the layout or attach to an existing view. The getters
 * return the public fields exactly as the subclass last stored them.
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

import com.prilanor.android.common.bean.detection.ValuationFun;
import com.prilanor.android.homemodule.ui.viewmodel.ValuationVM;

import com.prilanor.android.lite.R;

public abstract class ItemValuationFunBinding extends ViewDataBinding {
    /**
     * Public so the subclass can read it while binding. The shown subclass marks each slot dirty
     * only through its setter, so a direct write is not picked up until another rebind happens.
     */
    @Bindable
    public ValuationFun mValuation;
    @Bindable
    public Integer mPosition;
    @Bindable
    public ValuationVM mViewModel;

    public ItemValuationFunBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setValuation(@Nullable ValuationFun valuation);

    @Nullable
    public ValuationFun getValuation() {
        return mValuation;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable ValuationVM viewModel);

    @Nullable
    public ValuationVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemValuationFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component. With attachToRoot false, the root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemValuationFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // The deprecated overloads take an explicit component. The non-deprecated ones pass the
        // default.
        return ViewDataBinding.<ItemValuationFunBinding>inflateInternal(inflater, R.layout.item_valuation_fun, root, attachToRoot, component);
    }

    @NonNull
    public static ItemValuationFunBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemValuationFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemValuationFunBinding>inflateInternal(inflater, R.layout.item_valuation_fun, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_valuation_fun instead of inflating a new one.
     */
    public static ItemValuationFunBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemValuationFunBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemValuationFunBinding) bind(component, view, R.layout.item_valuation_fun);
    }
}
