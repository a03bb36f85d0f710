/*
 * Declares the binding for the star-category popup item layout. It holds three bindable variables
 * (a category, its index and the owning popup) and exposes two views to callers: the name row and
 * its text. Callers get an instance through inflate or bind, and both resolve to
 * R.layout.item_star_category_pop. The variables are then assigned through setters that the
 * concrete subclass implements, and its binding pass refreshes the views.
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

import com.prilanor.android.common.bean.StarCategory;
import com.prilanor.android.homemodule.view.pop.StarCategoryPop;

import com.prilanor.android.lite.R;

abstract public class ItemStarCategoryPopBinding  extends ViewDataBinding {
    /**
     * Each variable field holds whatever the last setter stored, null included, and the getters
     * below return it unchanged.
     */
    @Bindable public StarCategory mCategory;
    @Bindable public Integer mCategoryIndex;
    @Bindable public StarCategoryPop mPop;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final TextView nameText;
    /**
     * Receives the name row and name text already located by the subclass, which casts them out of
     * its mapped view array before calling this.
     */
    public ItemStarCategoryPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout nameLayout
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameLayout = nameLayout;
        this.nameText = nameText;
    }
    /**
     * The setter is abstract so the subclass can record which variable changed and schedule a
     * rebind; writing mCategory directly would not refresh the views.
     */
    public abstract void setCategory(@Nullable StarCategory category);
    @Nullable
    public StarCategory getCategory() {
        return mCategory;
    }
    public abstract void setCategoryIndex(@Nullable Integer categoryIndex);
    @Nullable
    public Integer getCategoryIndex() {
        return mCategoryIndex;
    }
    public abstract void setPop(@Nullable StarCategoryPop pop);
    @Nullable
    public StarCategoryPop getPop() {
        return mPop;
    }
    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters and the item is not added to it.
     */
    @NonNull
    public static ItemStarCategoryPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStarCategoryPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStarCategoryPopBinding>inflateInternal(inflater, R.layout.item_star_category_pop, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, the same as passing a null root with attachToRoot false.
     */
    @NonNull
    public static ItemStarCategoryPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStarCategoryPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStarCategoryPopBinding>inflateInternal(inflater, R.layout.item_star_category_pop, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_star_category_pop instead of inflating a new one.
     */
    public static ItemStarCategoryPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStarCategoryPopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStarCategoryPopBinding)bind(component, view, R.layout.item_star_category_pop);
    }
}
