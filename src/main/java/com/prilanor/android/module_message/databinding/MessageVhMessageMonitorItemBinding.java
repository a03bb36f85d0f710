/*
 * Declares the binding for the layout message_vh_message_monitor_item, with the same shape as the
 * car row: bindable item, position and view model fields, abstract setters, plain getters, one
 * exposed messageText view, and static inflate and bind factories. It differs in taking a
 * MonitorMessageViewModel instead of the index view model. A subclass is expected to implement the
 * setters so that each one schedules the work needed to refresh the row.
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
import com.prilanor.android.module_message.viewmodel.MonitorMessageViewModel;

import com.prilanor.android.lite.R;

/**
 * Abstract so that the factories can return the concrete subclass picked for this layout, cast to
 * this type.
 */
public abstract class MessageVhMessageMonitorItemBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setItem and read back unchanged by getItem.
     */
    @Bindable
    public MessageItemBean mItem;
    @Bindable
    public Integer mPosition;
    @Bindable
    public MonitorMessageViewModel mViewModel;

    /**
     * Only messageText is stored here; any other views of the layout belong to the subclass.
     */
    public MessageVhMessageMonitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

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

    /**
     * Takes the monitor view model type, so a row inflated from this layout cannot be handed the
     * index view model.
     */
    public abstract void setViewModel(@Nullable MonitorMessageViewModel viewModel);

    @Nullable
    public MonitorMessageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Default-component form of the four-argument inflate, intended for creating a row inside a
     * parent.
     */
    @NonNull
    public static MessageVhMessageMonitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves R.layout.message_vh_message_monitor_item and casts the binding that inflateInternal
     * returns for it.
     */
    @Deprecated
    @NonNull
    public static MessageVhMessageMonitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MessageVhMessageMonitorItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_vh_message_monitor_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view comes back detached.
     */
    @NonNull
    public static MessageVhMessageMonitorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageVhMessageMonitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MessageVhMessageMonitorItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_vh_message_monitor_item, null, false, component);
    }

    /**
     * Wraps an existing view from this layout instead of inflating a new one.
     */
    public static MessageVhMessageMonitorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageVhMessageMonitorItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageVhMessageMonitorItemBinding)bind(component, view, R.layout.message_vh_message_monitor_item);
    }

    /**
     * The only view exposed by this type; it is assigned once in the constructor.
     */
    @NonNull
    public final TextView messageText;
}
