/*
 * Base binding for the view_sign_result layout: it holds a LinearLayout container, a TextView and
 * a DialogSignModel variable. The static inflate and bind methods create or attach a binding for
 * that layout, and a subclass supplies setDialogSignModel.
 */
package com.prilanor.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.ui.viewmodel.DialogSignModel;

import com.prilanor.android.lite.R;

/**
 * Subclasses must implement setDialogSignModel; the getter here only returns the stored field.
 */
public abstract class ViewSignResultBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout signContainer;
    @NonNull
    public final TextView signText;
    // variables
    @Bindable
    public DialogSignModel mDialogSignModel;

    /**
     * The two views are handed in by the subclass after the base class has located them in the
     * layout, and the local field count sizes the slots available for observable registration.
     */
    public ViewSignResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout signContainer
        , TextView signText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signContainer = signContainer;
        this.signText = signText;
    }
    public abstract void setDialogSignModel(@Nullable DialogSignModel dialogSignModel);

    @Nullable
    public DialogSignModel getDialogSignModel() {
        return mDialogSignModel;
    }
    @NonNull
    public static ViewSignResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent and forward to the
        // deprecated variant taking one.
        return ViewSignResultBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSignResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_sign_result, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSignResultBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewSignResultBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSignResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_sign_result, null, false, component);
    }
    public static ViewSignResultBinding bind(@NonNull View view) {
        return ViewSignResultBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSignResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view's binding is not a ViewSignResultBinding.
        return (ViewSignResultBinding)ViewDataBinding.bind(component, view, R.layout.view_sign_result);
    }
}
