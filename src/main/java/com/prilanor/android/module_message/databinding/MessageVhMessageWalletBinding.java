/*
 * Declares the bindable variables of the message_vh_message_wallet layout (an item, a
 * WalletMessageViewModel and an Integer type) plus its footerText view. It also offers static
 * factories that inflate or bind that layout and cast the result to this type. A subclass such as
 * MessageVhMessageWalletBindingImpl implements the abstract setters and marks the binding dirty;
 * the getters only return the stored fields.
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
import com.prilanor.android.module_message.viewmodel.WalletMessageViewModel;

import com.prilanor.android.lite.R;

public abstract class MessageVhMessageWalletBinding extends ViewDataBinding {
    @NonNull
    public final TextView footerText;
    @Bindable
    public MessageItemBean mItem;
    @Bindable
    public WalletMessageViewModel mViewModel;
    @Bindable
    public Integer mType;

    /**
     * footerText is the view the subclass finds in its binding array and passes in here;
     * _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    public MessageVhMessageWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerText = footerText;
    }
    public abstract void setItem(@Nullable MessageItemBean item);
    @Nullable
    public MessageItemBean getItem() {
        return mItem;
    }
    public abstract void setViewModel(@Nullable WalletMessageViewModel viewModel);
    @Nullable
    public WalletMessageViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setType(@Nullable Integer type);
    @Nullable
    public Integer getType() {
        return mType;
    }

    @NonNull
    public static MessageVhMessageWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil; the deprecated overload
        // below takes an explicit component instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageVhMessageWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MessageVhMessageWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_vh_message_wallet, root, attachToRoot, component);
    }
    @NonNull
    public static MessageVhMessageWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageVhMessageWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return (MessageVhMessageWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_vh_message_wallet, null, false, component);
    }
    public static MessageVhMessageWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageVhMessageWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from this layout rather than inflating a new one;
        // the result is cast to this type.
        return (MessageVhMessageWalletBinding)bind(component, view, R.layout.message_vh_message_wallet);
    }

}
