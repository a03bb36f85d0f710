/*
 * Declares the typed handles for the fragment_home layout, among them a banner view, a refresh
 * layout, a NestedScrollView and three RecyclerViews for menu, material and monitor content. It
 * also declares three bindable variables: the hosting HomeFragment, a FragmentManager and the
 * HomeViewModel. The setters are abstract for a subclass to implement, and the getters return the
 * stored fields, which stay null until set. Every static inflate and bind overload ends in
 * inflateInternal or bind with R.layout.fragment_home, using the default DataBindingComponent when
 * none is given.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.HomeFragment;
import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel;
import com.prilanor.android.homemodule.view.HomeBannerView;

import com.prilanor.android.lite.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final HomeBannerView bannerView;
    @NonNull
    public final MySmartRefreshLayout refreshLayout;
    @NonNull
    public final View spacerView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView menuRecycler;
    @NonNull
    public final RecyclerView materialRecycler;
    @NonNull
    public final RecyclerView monitorRecycler;
    @Bindable
    public HomeFragment mFragment;
    @Bindable
    public FragmentManager mFragmentManager;
    @Bindable
    public HomeViewModel mViewModel;

    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HomeBannerView bannerView
        , MySmartRefreshLayout refreshLayout
        , View spacerView
        , LinearLayout linearLayout
        , NestedScrollView scrollView
        , RecyclerView menuRecycler
        , RecyclerView materialRecycler
        , RecyclerView monitorRecycler
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the view arguments are
        // stored as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.refreshLayout = refreshLayout;
        this.spacerView = spacerView;
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
        this.menuRecycler = menuRecycler;
        this.materialRecycler = materialRecycler;
        this.monitorRecycler = monitorRecycler;
    }
    /**
     * The subclass must assign mFragmentManager for getFragmentManager to return it.
     */
    public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);
    @Nullable
    public FragmentManager getFragmentManager() {
        return mFragmentManager;
    }
    /**
     * The subclass must assign mFragment for getFragment to return it.
     */
    public abstract void setFragment(@Nullable HomeFragment fragment);
    @Nullable
    public HomeFragment getFragment() {
        return mFragment;
    }
    /**
     * The subclass must assign mViewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater
     , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
     , boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater
     , @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is unattached and gets no parent layout parameters.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires a view inflated from fragment_home.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
