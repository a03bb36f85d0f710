/*
 * Declares the typed binding for the item_material_hot_view layout, one row of a ranked list. It
 * carries four bindable variables: the entry's data, its index in the list, a flag that hides the
 * score text and the view beside it, and the view model that handles clicks.
 * ItemMaterialHotViewBindingImpl implements the abstract setters, each marking its own dirty bit
 * before a rebind, and maps the layout variable item onto hotInfo. The static inflate and bind
 * methods create a binding for that layout or recover one from an existing view.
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

import com.prilanor.android.common.bean.HotInfo;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;

public abstract class ItemMaterialHotViewBinding extends ViewDataBinding {
    @Bindable
    public HotInfo hotInfo;
    /**
     * The implementation unboxes null as 0, so an unset index shows the first rank image.
     */
    @Bindable
    public Integer rankIndex;
    /**
     * When true, the implementation sets both the score text and the view beside it to GONE; null
     * counts as false.
     */
    @Bindable
    public Boolean showBadge;
    @Bindable
    public MaterialFgVM viewModel;

    public ItemMaterialHotViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * @return hotInfo
     */
    @Nullable
    public HotInfo getHotInfo() {
        return hotInfo;
    }

    /**
     * @return rankIndex
     */
    @Nullable
    public Integer getRankIndex() {
        return rankIndex;
    }

    /**
     * @return showBadge
     */
    @Nullable
    public Boolean getShowBadge() {
        return showBadge;
    }

    /**
     * @return viewModel
     */
    @Nullable
    public MaterialFgVM getViewModel() {
        return viewModel;
    }

    public abstract void setHotInfo(@Nullable HotInfo hotInfo);

    public abstract void setRankIndex(@Nullable Integer rankIndex);

    public abstract void setShowBadge(@Nullable Boolean showBadge);

    public abstract void setViewModel(@Nullable MaterialFgVM viewModel);

    @NonNull
    public static ItemMaterialHotViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMaterialHotViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMaterialHotViewBinding>inflateInternal(
                inflater, R.layout.item_material_hot_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMaterialHotViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMaterialHotViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMaterialHotViewBinding>inflateInternal(
                inflater, R.layout.item_material_hot_view, null, false, component);
    }

    /**
     * The view must have been inflated from item_material_hot_view, since the lookup is keyed by
     * that layout id.
     */
    public static ItemMaterialHotViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMaterialHotViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMaterialHotViewBinding)bind(component, view, R.layout.item_material_hot_view);
    }
}
