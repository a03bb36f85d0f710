package com.prilanor.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.ui.bean.ResourceInfo;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

import com.prilanor.android.lite.R;

/**
 * Holds the menu item's icon view and three variables. The setters are left to the subclass.
 */
public abstract class ItemMineMenuBinding extends ViewDataBinding {

    /**
     * The only view exposed by id. It is set once by the constructor and never replaced.
     */
    @NonNull
    public final ImageView iconView;
    @Bindable
    public ResourceInfo mResourceInfo;
    @Bindable
    public Integer mMenuIndex;
    @Bindable
    public MineViewModel mViewModel;

    /**
     * The subclass supplies iconView from its mapped views.
     */
    public ItemMineMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    /**
     * Each getter returns the last value set, or null if none was set.
     */
    public @Nullable ResourceInfo getResourceInfo() {
        return mResourceInfo;
    }

    public @Nullable Integer getMenuIndex() {
        return mMenuIndex;
    }

    public @Nullable MineViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setResourceInfo(@Nullable ResourceInfo resourceInfo);

    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    public abstract void setMenuIndex(@Nullable Integer menuIndex);

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent view to which the layout views will be attached to. This value can be null.
     * @param attachToRoot true to attach the layout views to root, false otherwise.
     *
     * @return The binding of the inflated views.
     */
    @NonNull
    public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when none is given.
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent view to which the layout views will be attached to. This value can be null.
     * @param attachToRoot true to attach the layout views to root, false otherwise.
     * @param bindingComponent The DataBindingComponent or null.
     *
     * @return The binding of the inflated views.
     */
    @Deprecated
    @NonNull
    public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Always inflates item_mine_menu, whatever the parent.
        return ViewDataBinding.<ItemMineMenuBinding>inflateInternal(inflater, R.layout.item_mine_menu, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param layoutInflater The LayoutInflater used to inflate the views.
     *
     * @return The binding of the inflated views.
     */
    @NonNull
    public static ItemMineMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param layoutInflater The LayoutInflater used to inflate the views.
     * @param bindingComponent The DataBindingComponent or null.
     *
     * @return The binding of the inflated views.
     */
    @Deprecated
    @NonNull
    public static ItemMineMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against one.
        // The caller attaches the view.
        return ViewDataBinding.<ItemMineMenuBinding>inflateInternal(layoutInflater, R.layout.item_mine_menu, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout.
     *
     * @param view The root view of the layout.
     *
     * @return The binding of the view.
     */
    public static ItemMineMenuBinding bind(@NonNull View view) {
        // Makes the same default component choice as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout.
     *
     * @param view The root view of the layout.
     * @param bindingComponent The DataBindingComponent or null.
     *
     * @return The binding of the view.
     */
    @Deprecated
    public static ItemMineMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_mine_menu, because the result is cast to this binding type.
        return (ItemMineMenuBinding)bind(bindingComponent, view, R.layout.item_mine_menu);
    }
}
