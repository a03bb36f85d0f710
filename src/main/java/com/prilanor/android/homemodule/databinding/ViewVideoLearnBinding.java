/*
 * Declares typed view fields for R.layout.view_video_learn (a close view and the title,
 * description and action texts) and the factories that inflate or bind that layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind ends in the base class bind.
 * Where no component is given, DataBindingUtil.getDefaultComponent() is filled in.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;

public abstract class ViewVideoLearnBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;
    @NonNull
    public final View closeView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView titleText;
    /**
     * Parameters come in the order closeView, titleText, descriptionText, actionText, which
     * differs from the field order; a subclass must pass its mapped views in this parameter order.
     */
    public ViewVideoLearnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View closeView
        , TextView titleText
        , TextView descriptionText
        , TextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.closeView = closeView;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    //methods
    @NonNull
    public static ViewVideoLearnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVideoLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_video_learn, null, false, component);
    }
    @NonNull
    public static ViewVideoLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVideoLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_video_learn, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewVideoLearnBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind, which is made for this layout id.
        return (ViewVideoLearnBinding) bind(component, view, R.layout.view_video_learn);
    }
    public static ViewVideoLearnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
