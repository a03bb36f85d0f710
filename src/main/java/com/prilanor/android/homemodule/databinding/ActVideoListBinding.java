/*
 * Declares the bindable fields of the act_video_list layout, namely its list footer and action bar
 * bindings, content layout, RecyclerView and refresh layout, plus a StarVideoActVM variable, and
 * provides static entry points that inflate or bind that layout. The inflate and bind overloads
 * without a component fall back to DataBindingUtil's default component, and the deprecated
 * overloads take one explicitly. Subclasses implement setViewModel, while getViewModel returns the
 * stored mViewModel.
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

import com.prilanor.android.lite.R;

public abstract class ActVideoListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.prilanor.android.common.databinding.IncludeListFooterBinding listFooter;
    @NonNull
    public final com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding actionBar;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout refreshLayout;
    // variables
    @Bindable
    public com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM mViewModel;

    public ActVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prilanor.android.common.databinding.IncludeListFooterBinding listFooter
        , com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding actionBar
        , android.widget.LinearLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout refreshLayout
    ) {
        // _localFieldCount sizes the table of observable slots that the base class can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.listFooter = listFooter;
        // Registering the included footer binding makes it a child of this one, so its pending
        // bindings are handled together with this binding's.
        setContainedBinding(this.listFooter);
        this.actionBar = actionBar;
        setContainedBinding(this.actionBar);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Implementations store the view model and schedule a rebind; the getter below returns
     * mViewModel as stored.
     */
    public abstract void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM viewModel);
    @Nullable
    public com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates act_video_list and casts the result; attachToRoot decides
        // whether the view is added to root.
        return (ActVideoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_video_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the view is detached and its layout parameters come only
        // from its own XML.
        return (ActVideoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_video_list, null, false, bindingComponent);
    }
    public static ActVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActVideoListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or builds the binding for an already inflated view of act_video_list; the cast
        // fails if the view came from another layout.
        return (ActVideoListBinding) bind(bindingComponent, view, R.layout.act_video_list);
    }
}
