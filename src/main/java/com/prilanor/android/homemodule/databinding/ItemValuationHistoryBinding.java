/*
 * Declares the binding for the item_valuation_history layout. It exposes two views, rootLayout and
 * titleText, as final fields, holds bindable valuation item, position and view model slots that
 * are filled through abstract setters, and has static factories that inflate the layout or attach
 * to an existing view. A subclass passes the two views into the constructor and implements the
 * setters, which decide when the views are rebound. The getters return the public fields exactly
 * as last stored.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.detection.ValuationItem;
import com.prilanor.android.homemodule.ui.viewmodel.ValuationHistoryVM;

import com.prilanor.android.lite.R;

public abstract class ItemValuationHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @Bindable
    public ValuationItem mValuationItem;
    @Bindable
    public Integer mPosition;
    @Bindable
    public ValuationHistoryVM mViewModel;

    /**
     * Passes the component, root view and local field count on to ViewDataBinding, then stores the
     * two views exactly as given.
     */
    public ItemValuationHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setValuationItem(@Nullable ValuationItem valuationItem);

    @Nullable
    public ValuationItem getValuationItem() {
        return mValuationItem;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable ValuationHistoryVM viewModel);

    @Nullable
    public ValuationHistoryVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemValuationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component. With attachToRoot false, the root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemValuationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        // The deprecated overloads take an explicit component. The non-deprecated ones pass the
        // default.
        return ViewDataBinding.<ItemValuationHistoryBinding>inflateInternal(inflater, R.layout.item_valuation_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemValuationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemValuationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemValuationHistoryBinding>inflateInternal(inflater, R.layout.item_valuation_history, null, false, component);
    }

    public static ItemValuationHistoryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_valuation_history instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemValuationHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding's bind for the item_valuation_history layout id to
        // this type.
        return (ItemValuationHistoryBinding) bind(component, view, R.layout.item_valuation_history);
    }
}
