/*
 * Abstract data binding for the act_star_remind layout, holding five EditText views, an included
 * action bar binding and the @Bindable viewModel field that setViewModel fills in a subclass.
 * Callers get an instance only through the static inflate or bind methods, which all resolve to
 * the same layout resource.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;

import com.prilanor.android.homemodule.ui.viewmodel.MonitorActVM;
import com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding;

public abstract class ActStarRemindBinding extends ViewDataBinding {

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText timeEdit;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final EditText remarkEdit;

    /**
     * Binding of the included action bar layout, registered below as a child so its bindings run
     * with this one.
     */
    @NonNull
    public final LayoutActionBarWithStatusBarBinding actionBarBinding;

    /**
     * Written by subclasses through setViewModel and read back through getViewModel; null until a
     * vm is set.
     */
    @Bindable
    public MonitorActVM viewModel;

    public ActStarRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText nameEdit, EditText timeEdit, EditText contentEdit, EditText phoneEdit, EditText remarkEdit, LayoutActionBarWithStatusBarBinding actionBarBinding) {
        // The local field count says how many observables the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.timeEdit = timeEdit;
        this.contentEdit = contentEdit;
        this.phoneEdit = phoneEdit;
        this.remarkEdit = remarkEdit;
        this.actionBarBinding = actionBarBinding;
        setContainedBinding(this.actionBarBinding);
    }

    public abstract void setViewModel(@Nullable MonitorActVM viewModel);

    @Nullable
    public MonitorActVM getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActStarRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the overload it calls inflates
        // act_star_remind into root, attaching only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActStarRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActStarRemindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_star_remind, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActStarRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActStarRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view is detached and gets no layout
        // params from a parent.
        return (ActStarRemindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_star_remind, null, false, bindingComponent);
    }

    public static ActStarRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActStarRemindBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, naming act_star_remind as the layout; the result is cast
        // to this type.
        return (ActStarRemindBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.act_star_remind);
    }
}
