/*
 * Binds the account-switching screen layout to a DyAccountSwitchViewModel. It exposes the included
 * action-bar binding, the status-bar view and the refresh layout as final fields, and holds the
 * current view model in a bindable field. Its static factories inflate the
 * account_activity_switch_dy_account layout or bind an existing view tree from it. Every overload
 * without a component argument forwards DataBindingUtil's default component to the overload that
 * takes one, and that overload calls the ViewDataBinding base helper with this layout id.
 * setViewModel and the actual binding are left to the concrete subclass.
 */
package com.prilanor.android.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.account.douyin.switch_account.DyAccountSwitchViewModel;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.ibase.databinding.LayoutActionBarBinding;

import com.prilanor.android.lite.R;

public abstract class AccountActivitySwitchDyAccountBinding extends ViewDataBinding {

    @NonNull
    public final LayoutActionBarBinding layoutActionBar;

    @NonNull
    public final View statusBar;

    @NonNull
    public final MySmartRefreshLayout smartRefreshLayout;

    /**
     * Null until the subclass's setViewModel stores a value; getViewModel hands back exactly this
     * field.
     */
    @Bindable
    public DyAccountSwitchViewModel mViewModel;

    public AccountActivitySwitchDyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutActionBarBinding layoutActionBar, View statusBar, MySmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutActionBar = layoutActionBar;
        // Makes this binding the container of the included action-bar binding, so the child's
        // rebinds go through this one.
        setContainedBinding(this.layoutActionBar);
        this.statusBar = statusBar;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setViewModel(@Nullable DyAccountSwitchViewModel viewModel);

    @Nullable
    public DyAccountSwitchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AccountActivitySwitchDyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivitySwitchDyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only provides layout parameters and the new
        // view is not added to it.
        return ViewDataBinding.<AccountActivitySwitchDyAccountBinding>inflateInternal(inflater, R.layout.account_activity_switch_dy_account, root, attachToRoot, component);
    }

    @NonNull
    public static AccountActivitySwitchDyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivitySwitchDyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned tree carries no parent
        // layout parameters.
        return ViewDataBinding.<AccountActivitySwitchDyAccountBinding>inflateInternal(inflater, R.layout.account_activity_switch_dy_account, null, false, component);
    }

    public static AccountActivitySwitchDyAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccountActivitySwitchDyAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from account_activity_switch_dy_account and casts the
        // base result to this type.
        return (AccountActivitySwitchDyAccountBinding)bind(component, view, R.layout.account_activity_switch_dy_account);
    }
}
