/*
 * Binds the account screen layout to a DyAccountViewModel. It exposes the included action-bar
 * binding, the status-bar view and the refresh layout as final fields, and keeps the current view
 * model in a bindable field. Its static factories inflate or bind the account_activity_dy_account
 * layout. Each overload without a component argument passes DataBindingUtil's default component to
 * its component-taking twin, which calls the ViewDataBinding base helper with this layout id.
 * Being abstract, it leaves setViewModel and the binding work to a concrete subclass.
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

import com.prilanor.android.account.douyin.account.DyAccountViewModel;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.ibase.databinding.LayoutActionBarBinding;

import com.prilanor.android.lite.R;

public abstract class AccountActivityDyAccountBinding extends ViewDataBinding {

    @NonNull
    public final LayoutActionBarBinding layoutActionBar;

    @NonNull
    public final View statusBar;

    @NonNull
    public final MySmartRefreshLayout smartRefreshLayout;

    /**
     * Stays null until a subclass's setViewModel assigns it; getViewModel returns whatever is
     * stored here.
     */
    @Bindable
    public DyAccountViewModel mViewModel;

    public AccountActivityDyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutActionBarBinding layoutActionBar, View statusBar, MySmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutActionBar = layoutActionBar;
        // Links the included action-bar binding to this one as its container, so the child's
        // rebinds are driven through this binding.
        setContainedBinding(this.layoutActionBar);
        this.statusBar = statusBar;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setViewModel(@Nullable DyAccountViewModel viewModel);

    @Nullable
    public DyAccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AccountActivityDyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivityDyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters
        // and the inflated view is not added to it.
        return ViewDataBinding.<AccountActivityDyAccountBinding>inflateInternal(inflater, R.layout.account_activity_dy_account, root, attachToRoot, component);
    }

    @NonNull
    public static AccountActivityDyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountActivityDyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated tree is returned detached, with no parent
        // layout parameters.
        return ViewDataBinding.<AccountActivityDyAccountBinding>inflateInternal(inflater, R.layout.account_activity_dy_account, null, false, component);
    }

    public static AccountActivityDyAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccountActivityDyAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from account_activity_dy_account and casts the base
        // result to this type.
        return (AccountActivityDyAccountBinding)bind(component, view, R.layout.account_activity_dy_account);
    }
}
