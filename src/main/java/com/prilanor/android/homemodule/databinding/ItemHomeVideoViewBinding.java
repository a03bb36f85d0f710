/*
 * Declares the bindable state for a video row, meaning video info, position and view model, along
 * with the ways to get a binding for the item_home_video_view layout. The getters return the
 * stored fields, and the abstract setters are left to a subclass that handles dirty marking and
 * rebinding. The inflate overloads create the layout through ViewDataBinding.inflateInternal, the
 * bind overloads wrap a view that is already inflated, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.prilanor.android.lite.R;

public abstract class ItemHomeVideoViewBinding extends ViewDataBinding {
  
    @Bindable
    public com.prilanor.android.homemodule.ui.bean.VideoInfo videoInfo;
    @Bindable
    public java.lang.Integer position;
    @Bindable
    public com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel viewModel;
 
    /**
     * localFieldCount tells the base class how many observable fields the subclass will track.
     */
    public ItemHomeVideoViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static com.prilanor.android.homemodule.databinding.ItemHomeVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only provides layout parameters, which suits rows
        // added later by a list.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.prilanor.android.homemodule.databinding.ItemHomeVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (com.prilanor.android.homemodule.databinding.ItemHomeVideoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_video_view, root, attachToRoot, component);
    }
    @NonNull
    public static com.prilanor.android.homemodule.databinding.ItemHomeVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.prilanor.android.homemodule.databinding.ItemHomeVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container.
        return (com.prilanor.android.homemodule.databinding.ItemHomeVideoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_video_view, null, false, component);
    }
    public static com.prilanor.android.homemodule.databinding.ItemHomeVideoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.prilanor.android.homemodule.databinding.ItemHomeVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (com.prilanor.android.homemodule.databinding.ItemHomeVideoViewBinding)ViewDataBinding.bind(component, view, R.layout.item_home_video_view);
    }
    /**
     * Setting a value goes through the subclass so it can record the change; the getters return
     * the last stored value, which may be null.
     */
    public abstract void setVideoInfo(@Nullable com.prilanor.android.homemodule.ui.bean.VideoInfo VideoInfo);
    @Nullable
    public com.prilanor.android.homemodule.ui.bean.VideoInfo getVideoInfo() {
        return this.videoInfo;
    }
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    @Nullable
    public java.lang.Integer getPosition() {
        return this.position;
    }
    public abstract void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel ViewModel);
    @Nullable
    public com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel getViewModel() {
        return this.viewModel;
    }
}
