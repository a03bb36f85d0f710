/*
 * Binds a list-item layout that shows an icon image, an arrow image, a name text and a description
 * text. It holds two bindable variables, a DyAccountItemBean item and a DyAccountViewModel. Its
 * static factories inflate the account_vh_dy_item layout or bind an existing view tree from it,
 * and each overload without a component argument passes DataBindingUtil's default component to the
 * overload that takes one. Being abstract, it leaves setItem, setViewModel and the binding work to
 * a concrete subclass.
 */
package com.prilanor.android.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.account.bean.DyAccountItemBean;
import com.prilanor.android.account.douyin.account.DyAccountViewModel;

import com.prilanor.android.lite.R;

public abstract class AccountVhDyItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descText;

    /**
     * The bound item; it is null until setItem stores one, and getItem returns this field.
     */
    @Bindable
    public DyAccountItemBean mItem;
    /**
     * The view model for the row; it is null until setViewModel stores one, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    public DyAccountViewModel mViewModel;

    /**
     * Only stores the four view references; unlike the screen bindings, there is no included
     * binding to link.
     */
    public AccountVhDyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, ImageView arrowImage, TextView nameText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.nameText = nameText;
        this.descText = descText;
    }

    public abstract void setItem(@Nullable DyAccountItemBean item);

    @Nullable
    public DyAccountItemBean getItem() {
        return mItem;
    }


    public abstract void setViewModel(@Nullable DyAccountViewModel viewModel);

    @Nullable
    public DyAccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AccountVhDyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountVhDyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only supplies layout parameters, and the row
        // view is returned unattached.
        return ViewDataBinding.<AccountVhDyItemBinding>inflateInternal(inflater, R.layout.account_vh_dy_item, root, attachToRoot, component);
    }

    @NonNull
    public static AccountVhDyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountVhDyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no root and no attaching, so the row has no parent layout parameters.
        return ViewDataBinding.<AccountVhDyItemBinding>inflateInternal(inflater, R.layout.account_vh_dy_item, null, false, component);
    }

    public static AccountVhDyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccountVhDyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree inflated from account_vh_dy_item and casts the base result
        // to this type.
        return (AccountVhDyItemBinding)bind(component, view, R.layout.account_vh_dy_item);
    }
}
