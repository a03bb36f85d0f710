/*
 * Declares the binding type for the item_detection_fun layout, which holds three @Bindable inputs:
 * a DetectionFun, its Integer position and a DetectionAccountVM. The getters return the stored
 * fields, and the concrete subclass implements the abstract setters. Each static factory ends in
 * inflateInternal or bind with the item_detection_fun layout id and casts the result to this type.
 * When the caller gives no component, DataBindingUtil's default component is used.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.detection.DetectionFun;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionAccountVM;

import com.prilanor.android.lite.R;

public abstract class ItemDetectionFunBinding extends ViewDataBinding {
    @Bindable public DetectionFun mDetectionFun;
    /**
     * A boxed Integer, so null is a legal value distinct from position 0.
     */
    @Bindable public Integer mPosition;
    @Bindable public DetectionAccountVM mAccountViewModel;
    public ItemDetectionFunBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDetectionFun(@Nullable DetectionFun DetectionFun);
    /**
     * Implemented by the concrete binding for this layout. Values are read back through the
     * getters below.
     */
    public abstract void setPosition(@Nullable Integer Position);
    public abstract void setAccountViewModel(@Nullable DetectionAccountVM AccountViewModel);
    @Nullable
public DetectionFun getDetectionFun() {
        return mDetectionFun;
    }
    @Nullable
public Integer getPosition() {
        return mPosition;
    }
    @Nullable
public DetectionAccountVM getAccountViewModel() {
        return mAccountViewModel;
    }
    @NonNull
public static ItemDetectionFunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
@NonNull
public static ItemDetectionFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)  {
        // Uses a null parent and attachToParent false, so the returned root is detached and the
        // caller must add it to a parent.
        return ((ItemDetectionFunBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_detection_fun, null, false, component));
    }
    @NonNull
public static ItemDetectionFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)  {
        // With attachToParent true, the root is added to parent during inflation. With false,
        // parent can still supply layout params while the root stays detached.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
@NonNull
public static ItemDetectionFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)  {
        return ((ItemDetectionFunBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_detection_fun, parent, attachToParent, component));
    }
    /**
     * Binds a view already inflated from item_detection_fun instead of inflating a new one.
     */
    public static ItemDetectionFunBinding bind(@NonNull View view)  {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetectionFunBinding bind(@NonNull View view, @Nullable Object component)  {
        return (ItemDetectionFunBinding)bind(component, view, R.layout.item_detection_fun);
    }
}
