/*
 * Declares the typed view binding for the layout message_vh_message_car: it holds the three
 * bindable variables (item, position, view model) and the messageText view, and offers static
 * factories that inflate or attach that layout. The setters are abstract, so the concrete subclass
 * decides when a change schedules a rebind, while the getters here only return the stored fields.
 * A list row is expected to be built through inflate or bind first and then given its item and
 * view model.
 */
package com.prilanor.android.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_message.bean.MessageItemBean;
import com.prilanor.android.module_message.viewmodel.MessageIndexViewModel;

import com.prilanor.android.lite.R;

/**
 * Abstract so that every factory returns the concrete subclass picked for this layout at runtime,
 * cast to this type.
 */
public abstract class MessageVhMessageCarBinding extends ViewDataBinding {

    /**
     * Read directly by the subclass during binding and clicks; the getter returns it as is.
     */
    @Bindable
    public MessageItemBean mItem;
    @Bindable
    public Integer mPosition;
    @Bindable
    public MessageIndexViewModel mViewModel;

    /**
     * Only messageText is passed up here; the subclass keeps the layout's other views in its own
     * fields.
     */
    public MessageVhMessageCarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

    /**
     * Implementations must mark the item dirty and request a rebind, or the row keeps showing the
     * old item.
     */
    public abstract void setItem(@Nullable MessageItemBean item);

    @Nullable
    public MessageItemBean getItem() {
        return mItem;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable MessageIndexViewModel viewModel);

    @Nullable
    public MessageIndexViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; the three-argument form is the one to call from an
     * adapter's view-holder creation.
     */
    @NonNull
    public static MessageVhMessageCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Resolves the layout by its resource id and casts the binding that inflateInternal returns
     * for it.
     */
    @Deprecated
    @NonNull
    public static MessageVhMessageCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MessageVhMessageCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_vh_message_car, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the inflated view comes back detached and with attachToRoot false.
     */
    @NonNull
    public static MessageVhMessageCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageVhMessageCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MessageVhMessageCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_vh_message_car, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static MessageVhMessageCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageVhMessageCarBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageVhMessageCarBinding)bind(component, view, R.layout.message_vh_message_car);
    }

    /**
     * The only view this type exposes; the subclass applies its text size.
     */
    @NonNull
    public final TextView messageText;
}
