/*
 * Base binding for viewpager_indicator that exposes the indicator view and the FrameLayout root as
 * final fields. Both are assigned once in the constructor from arguments the subclass takes out of
 * its mapped array. Every inflate overload ends at ViewDataBinding.inflateInternal with
 * R.layout.viewpager_indicator, and both bind overloads go through ViewDataBinding.bind with the
 * same id. The forms without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.prilanor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;

public abstract class ViewpagerIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final View indicatorView;

  /**
   * Filled from slot 0 of the subclass's array, which holds the tagged root.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Indicator first, root second; the subclass passes slot 1 and then slot 0 in that order.
   */
  public ViewpagerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicatorView, FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.rootFrame = rootFrame;
  }

  @NonNull
  public static ViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewpagerIndicatorBinding>inflateInternal(inflater, R.layout.viewpager_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewpagerIndicatorBinding>inflateInternal(inflater, R.layout.viewpager_indicator, null, false, component);
  }

  public static ViewpagerIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpagerIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewpagerIndicatorBinding)bind(component, view, R.layout.viewpager_indicator);
  }
}
