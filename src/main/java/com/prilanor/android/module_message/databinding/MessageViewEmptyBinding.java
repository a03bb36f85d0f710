/*
 * Declares the two bindable inputs of the message_view_empty layout, a message string and an
 * Integer empty type. It also provides static factories that inflate or bind that layout as this
 * type. A subclass implements the setters, and the getters return the stored values without
 * triggering a rebind.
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

import com.prilanor.android.lite.R;

public abstract class MessageViewEmptyBinding extends ViewDataBinding {
    @Bindable
    public String mMessage;
    @Bindable
    public Integer mEmptyType;

    /**
     * Unlike the row bindings, no views are passed in here; the subclass keeps its own references.
     */
    public MessageViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setMessage(@Nullable String message);
    @Nullable
    public String getMessage() {
        return mMessage;
    }
    public abstract void setEmptyType(@Nullable Integer emptyType);
    @Nullable
    public Integer getEmptyType() {
        return mEmptyType;
    }

    @NonNull
    public static MessageViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MessageViewEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_view_empty, root, attachToRoot, component);
    }
    @NonNull
    public static MessageViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached; the caller places the returned root itself.
        return (MessageViewEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_view_empty, null, false, component);
    }
    public static MessageViewEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of message_view_empty and casts the result to this type.
        return (MessageViewEmptyBinding)bind(component, view, R.layout.message_view_empty);
    }

}
