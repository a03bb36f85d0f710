/*
 * Declares the row binding for the account switch list. It holds the item and view model variables
 * and four views, inflates or binds the account_vh_dy_swith_item layout, and leaves all value
 * logic to the subclass that implements the two setters.
 */
package com.prilanor.android.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import account.R;

public abstract class AccountVhDySwithItemBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    public com.prilanor.android.account.bean.DyAccountItemBean mItem;
    @Bindable
    public com.prilanor.android.account.douyin.switch_account.DyAccountSwitchViewModel mViewModel;

    // views
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.ImageView checkIcon;
    @NonNull
    public final android.widget.TextView actionLabel;
    @NonNull
    public final android.widget.TextView nameText;

    /**
     * Stores the four views after the base constructor runs; the subclass supplies them from its
     * mapped binding slots.
     */
    public  AccountVhDySwithItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar
        , android.widget.ImageView checkIcon
        , android.widget.TextView actionLabel
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.checkIcon = checkIcon;
        this.actionLabel = actionLabel;
        this.nameText = nameText;
    }
    /**
     * Abstract so that the implementation can mark the item dirty and request a rebind. getItem
     * returns the last value set, which is null until a setter runs.
     */
    public abstract void setItem(@Nullable com.prilanor.android.account.bean.DyAccountItemBean Item);
    @Nullable
    public com.prilanor.android.account.bean.DyAccountItemBean getItem() {
        return mItem;
    }
    /**
     * The view model is held only for tap handling; getViewModel returns the last value passed to
     * the setter.
     */
    public abstract void setViewModel(@Nullable com.prilanor.android.account.douyin.switch_account.DyAccountSwitchViewModel ViewModel);
    @Nullable
    public com.prilanor.android.account.douyin.switch_account.DyAccountSwitchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component, and the view is attached to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static AccountVhDySwithItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountVhDySwithItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AccountVhDySwithItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.account_vh_dy_swith_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so layout parameters from a parent are not applied until the view
     * is added to one.
     */
    @NonNull
    public static AccountVhDySwithItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountVhDySwithItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AccountVhDySwithItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.account_vh_dy_swith_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from account_vh_dy_swith_item in this binding type, using the
     * default component.
     */
    public static AccountVhDySwithItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccountVhDySwithItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccountVhDySwithItemBinding)bind(bindingComponent, view, R.layout.account_vh_dy_swith_item);
    }

}
