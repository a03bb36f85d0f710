/*
 * Declares the binding for the dialog_save_acount layout, holding its seven views as final fields
 * and offering static inflate and bind factories. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do the work.
 */
package com.prilanor.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;

import com.prilanor.android.uikit.shape.ShapeTextView;

public abstract class DialogSaveAcountBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etVerifyCode;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final ShapeTextView tvChange;
    @NonNull
    public final TextView tvCodeTips;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSendCode;

    /**
     * The views are located by the subclass and passed in; _localFieldCount is the number of
     * observable slots that subclass tracks.
     */
    public DialogSaveAcountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etVerifyCode, TextView tvCancel, ShapeTextView tvChange,
      TextView tvCodeTips, TextView tvSave, TextView tvSendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etVerifyCode = etVerifyCode;
        this.tvCancel = tvCancel;
        this.tvChange = tvChange;
        this.tvCodeTips = tvCodeTips;
        this.tvSave = tvSave;
        this.tvSendCode = tvSendCode;
    }

    @NonNull
    public static DialogSaveAcountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot go to the layout inflater, so with attachToRoot false the root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSaveAcountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogSaveAcountBinding>inflateInternal(inflater, R.layout.dialog_save_acount, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSaveAcountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSaveAcountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the new tree is unattached and gets no parent layout
        // parameters.
        return ViewDataBinding.<DialogSaveAcountBinding>inflateInternal(inflater, R.layout.dialog_save_acount, null, false, component);
    }

    public static DialogSaveAcountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSaveAcountBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view by this layout's id and casts the
        // result to this type.
        return (DialogSaveAcountBinding) ViewDataBinding.bind(component, view, R.layout.dialog_save_acount);
    }
}
