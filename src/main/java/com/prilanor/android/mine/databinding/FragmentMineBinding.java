/*
 * Declares the binding for the fragment_mine layout: five views as final fields, and two bindable
 * variables, a MineFragment and a MineViewModel, whose abstract setters are left to the subclass.
 * Static inflate and bind factories fall back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.prilanor.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.common.widget.NetErrorView;
import com.prilanor.android.mine.MineFragment;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDebugEntry;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final View viewStatusBar;
    @NonNull
    public final MySmartRefreshLayout refreshLayout;
    @NonNull
    public final NetErrorView netErrorView;

    /**
     * The statusBarHelper parameter is stored in the viewStatusBar field; all views come from the
     * subclass's mapping.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDebugEntry, FrameLayout flContent, View statusBarHelper,
      MySmartRefreshLayout refreshLayout, NetErrorView netErrorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDebugEntry = tvDebugEntry;
        this.flContent = flContent;
        this.viewStatusBar = statusBarHelper;
        this.refreshLayout = refreshLayout;
        this.netErrorView = netErrorView;
    }
    /**
     * The subclass decides whether setting the fragment schedules a rebind.
     */
    public abstract void setFragment(@Nullable MineFragment fragment);
    @Nullable
    public MineFragment getFragment() {
        // Returns whatever mFragment holds; the field starts null.
        return mFragment;
    }
    public abstract void setViewModel(@Nullable MineViewModel viewModel);
    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    public MineFragment mFragment;
    @Bindable
    public MineViewModel mViewModel;
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot straight to the layout inflater, with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, leaving the tree unattached.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for an existing view by the fragment_mine layout id and casts it to
        // this type.
        return (FragmentMineBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mine);
    }
}
