/*
 * Declares the abstract binding for the act_star_rank layout. It keeps the seven views of that
 * layout (root, tab bar, divider, tabs, pager, list and title) and the bound StarRankActVM. Its
 * static inflate and bind helpers all end in ViewDataBinding calls for R.layout.act_star_rank. A
 * subclass passes the views into the constructor and implements setVm.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import res.R;

import com.prilanor.android.common.widget.tablayout.TabLayout;
import com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM;

public abstract class ActStarRankBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout tabBar;
    @NonNull
    public final View divider;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    /**
     * Stays null until a subclass's setVm stores a model; getVm returns it as is.
     */
    @Bindable
    public StarRankActVM mVm;

    public ActStarRankBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rootLayout
            , LinearLayout tabBar
            , View divider
            , TabLayout tabLayout
            , ViewPager viewPager
            , RecyclerView recyclerView
            , TextView titleText
    ) {
        // _localFieldCount sizes the slots the base class keeps for observable registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tabBar = tabBar;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Nullable
    public StarRankActVM getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable StarRankActVM vm);

    @NonNull
    public static ActStarRankBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads without a component fall back to DataBindingUtil's default component and
        // delegate to the deprecated variants below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActStarRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActStarRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent with attachToRoot false means the returned root is not attached to any
        // view group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_star_rank, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActStarRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When a parent is given, its layout params apply to the root, and attachToRoot decides
        // whether the root is also added to that parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_star_rank, root, attachToRoot, component);
    }

    public static ActStarRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActStarRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view under R.layout.act_star_rank and narrows it to this
        // type.
        return (ActStarRankBinding) bind(component, view, R.layout.act_star_rank);
    }
}
