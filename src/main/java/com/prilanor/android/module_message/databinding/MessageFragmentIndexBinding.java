/*
 * Exposes the index layout's status bar spacer, refresh layout and list as typed final fields,
 * with MessageIndexViewModel as its one bindable variable. It also offers static ways to inflate
 * message_fragment_index or bind a view that already exists. The concrete subclass fills the
 * fields and maps the view model onto the list. The two activity bindings include a title bar;
 * this one has none, so there is no contained binding to register.
 */
package com.prilanor.android.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;

import com.prilanor.android.lite.R;

/**
 * Binding of message_fragment_index: the old message index: a status-bar spacer, the refresh layout and the list.
 */
public abstract class MessageFragmentIndexBinding extends ViewDataBinding {
    @NonNull
    public final View statusBar;
    @NonNull
    public final MySmartRefreshLayout mySmartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the view model last passed to setViewModel; the subclass reads it in each binding
     * pass.
     */
    @Bindable
    public com.prilanor.android.module_message.viewmodel.MessageIndexViewModel mViewModel;

    /**
     * The views arrive already found and cast by the subclass; statusBar is a plain View with no
     * binding of its own.
     */
    public MessageFragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBar,
            MySmartRefreshLayout mySmartRefreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.mySmartRefreshLayout = mySmartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.prilanor.android.module_message.viewmodel.MessageIndexViewModel viewModel);

    @Nullable
    public com.prilanor.android.module_message.viewmodel.MessageIndexViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MessageFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflater builds message_fragment_index under root, attaching it only if attachToRoot
        // is true.
        return ViewDataBinding.<MessageFragmentIndexBinding>inflateInternal(inflater, R.layout.message_fragment_index, root, attachToRoot, component);
    }

    @NonNull
    public static MessageFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view's layout params are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageFragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageFragmentIndexBinding>inflateInternal(inflater, R.layout.message_fragment_index, null, false, component);
    }

    public static MessageFragmentIndexBinding bind(@NonNull View view) {
        // For a view that already exists, with the default component as inflate uses.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageFragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from message_fragment_index.
        return (MessageFragmentIndexBinding) bind(component, view, R.layout.message_fragment_index);
    }
}
