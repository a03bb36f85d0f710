/*
 * Declares the binding for the item_star_video layout. It holds three bindable slots (video info,
 * position and view model), which a subclass fills through the abstract setters, and it has static
 * factories that inflate the layout or attach to a view that already exists. Callers get an
 * instance from inflate or bind and then call the setters. The getters return the public fields
 * exactly as the subclass last stored them.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.bean.StarVideoInfo;
import com.prilanor.android.homemodule.ui.viewmodel.StarVideoActVM;

import com.prilanor.android.lite.R;

public abstract class ItemStarVideoBinding extends ViewDataBinding {
    /**
     * Public so the subclass can read it while binding. In the subclass shown, only setVideoInfo
     * marks this slot dirty, so a direct write is not seen until some other rebind happens.
     */
    @Bindable
    public StarVideoInfo mVideoInfo;
    @Bindable
    public Integer mPosition;
    @Bindable
    public StarVideoActVM mViewModel;

    public ItemStarVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVideoInfo(@Nullable StarVideoInfo videoInfo);

    @Nullable
    public StarVideoInfo getVideoInfo() {
        return mVideoInfo;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable StarVideoActVM viewModel);

    @Nullable
    public StarVideoActVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemStarVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStarVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // The deprecated overloads take an explicit component. The non-deprecated ones pass
        // DataBindingUtil's default.
        return ViewDataBinding.<ItemStarVideoBinding>inflateInternal(inflater, R.layout.item_star_video, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStarVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStarVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStarVideoBinding>inflateInternal(inflater, R.layout.item_star_video, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_star_video instead of inflating a new one.
     */
    public static ItemStarVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStarVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStarVideoBinding) bind(component, view, R.layout.item_star_video);
    }
}
