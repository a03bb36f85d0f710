/*
 * Declares the typed binding for the item_material_filter_pop layout. It holds three bindable
 * variables: the row's position, the popup that owns the list, and the filter entry shown in the
 * row. It also offers static factories that inflate the layout or attach to a view already
 * inflated from it. The setters are abstract: ItemMaterialFilterPopBindingImpl stores each value,
 * marks it dirty and schedules a rebind, and its setVariable maps the layout variables item and
 * viewModel onto filterBean and filterPop.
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

import com.prilanor.android.lite.R;

import com.prilanor.android.homemodule.ui.bean.MaterialFilterBean;
import com.prilanor.android.homemodule.view.material.MaterialFilterPop;

public abstract class ItemMaterialFilterPopBinding extends ViewDataBinding {
    /**
     * Boxed, so it can be null; the implementation unboxes null as 0 when it compares this with
     * the popup's selected index.
     */
    @Bindable
    public Integer position;
    @Bindable
    public MaterialFilterPop filterPop;
    @Bindable
    public MaterialFilterBean filterBean;

    public ItemMaterialFilterPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * @return filterBean
     */
    @Nullable
    public MaterialFilterBean getFilterBean() {
        return filterBean;
    }

    /**
     * @return position
     */
    @Nullable
    public Integer getPosition() {
        return position;
    }

    /**
     * @return filterPop
     */
    @Nullable
    public MaterialFilterPop getFilterPop() {
        return filterPop;
    }

    public abstract void setFilterBean(@Nullable MaterialFilterBean filterBean);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setFilterPop(@Nullable MaterialFilterPop filterPop);

    @NonNull
    public static ItemMaterialFilterPopBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil, so any binding
        // adapters set there apply to this layout too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMaterialFilterPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMaterialFilterPopBinding>inflateInternal(
                inflater, R.layout.item_material_filter_pop, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMaterialFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMaterialFilterPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMaterialFilterPopBinding>inflateInternal(
                inflater, R.layout.item_material_filter_pop, null, false, component);
    }

    /**
     * The view must have been inflated from item_material_filter_pop, since the lookup is keyed by
     * that layout id.
     */
    public static ItemMaterialFilterPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMaterialFilterPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMaterialFilterPopBinding)bind(component, view, R.layout.item_material_filter_pop);
    }
}
