/*
 * Declares the binding for one row of the star ranking list. It holds the rank entry, the row's
 * position in the list and the fragment view model as bindable variables with plain getters.
 * Instances come from inflate or bind, both tied to R.layout.item_star_rank_view. The concrete
 * subclass implements the setters that schedule view updates.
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

import com.prilanor.android.common.bean.StarRankBean;
import com.prilanor.android.homemodule.ui.viewmodel.StarRankFgVM;

import com.prilanor.android.lite.R;

abstract public class ItemStarRankViewBinding  extends ViewDataBinding {
    @Bindable public StarRankBean mRankBean;
    @Bindable public Integer mRankIndex;
    @Bindable public StarRankFgVM mViewModel;

    /**
     * No views are exposed here; the subclass keeps all of its view references itself.
     */
    public ItemStarRankViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The setters are abstract so the subclass can flag the changed variable and request a rebind;
     * writing the public fields directly would not refresh the views.
     */
    public abstract void setRankBean(@Nullable StarRankBean rankBean);
    @Nullable
    public StarRankBean getRankBean() {
        return mRankBean;
    }
    public abstract void setRankIndex(@Nullable Integer rankIndex);
    @Nullable
    public Integer getRankIndex() {
        return mRankIndex;
    }
    public abstract void setViewModel(@Nullable StarRankFgVM viewModel);
    @Nullable
    public StarRankFgVM getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot false, a given root only supplies layout parameters for the inflated row.
     */
    @NonNull
    public static ItemStarRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStarRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStarRankViewBinding>inflateInternal(inflater, R.layout.item_star_rank_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStarRankViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStarRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStarRankViewBinding>inflateInternal(inflater, R.layout.item_star_rank_view, null, false, component);
    }
    /**
     * Binds to an existing view that was inflated from item_star_rank_view.
     */
    public static ItemStarRankViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStarRankViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStarRankViewBinding)bind(component, view, R.layout.item_star_rank_view);
    }
}
