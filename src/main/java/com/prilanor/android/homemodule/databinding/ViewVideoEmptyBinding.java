/*
 * Declares typed view fields for the empty-state layout R.layout.view_video_empty (an image, its
 * enclosing RelativeLayout and a text) and the static factories that produce a binding for it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout, and each bind
 * ends in the base class bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by the constructor
 * from views the subclass has already mapped.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;

public abstract class ViewVideoEmptyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final TextView emptyText;
    public ViewVideoEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyImage
        , RelativeLayout emptyLayout
        , TextView emptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
    }

    //methods
    @NonNull
    public static ViewVideoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVideoEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached: root is null and attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_video_empty, null, false, component);
    }
    @NonNull
    public static ViewVideoEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVideoEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_video_empty, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewVideoEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for this layout id, which is cast to this type.
        return (ViewVideoEmptyBinding) bind(component, view, R.layout.view_video_empty);
    }
    public static ViewVideoEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
