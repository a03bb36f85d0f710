/*
 * Declares the abstract binding for the act_official layout. It holds the five views found in that
 * layout and the bound OfficialVM, plus static inflate and bind entry points that route to
 * ViewDataBinding with R.layout.act_official. A subclass supplies the views through the
 * constructor and implements setVm.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.R;

import com.prilanor.android.homemodule.ui.viewmodel.OfficialVM;

public abstract class ActOfficialBinding extends ViewDataBinding {
    @NonNull
    public final Button officialButton;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final View divider;
    /**
     * Stays null until a subclass's setVm stores a model; getVm returns it as is.
     */
    @Bindable
    public OfficialVM mVm;

    public ActOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button officialButton
            , ImageView backImage
            , RelativeLayout titleLayout
            , RelativeLayout contentLayout
            , View divider
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve for
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.officialButton = officialButton;
        this.backImage = backImage;
        this.titleLayout = titleLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
    }

    @Nullable
    public OfficialVM getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable OfficialVM vm);

    @NonNull
    public static ActOfficialBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads without a component fall back to DataBindingUtil's default component and
        // delegate to the deprecated variants.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActOfficialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActOfficialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent with attachToRoot false gives the caller a detached root, which it
        // must add to a view group itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_official, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActOfficialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_official, root, attachToRoot, component);
    }

    public static ActOfficialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActOfficialBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for this view under R.layout.act_official, and the cast
        // narrows it to this type.
        return (ActOfficialBinding) bind(component, view, R.layout.act_official);
    }
}
