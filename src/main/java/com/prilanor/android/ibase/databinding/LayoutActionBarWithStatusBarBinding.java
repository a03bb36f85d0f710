/*
 * Gives typed entry points for the layout_action_bar_with_status_bar layout. The inflate overloads
 * end in ViewDataBinding.inflateInternal with that layout's resource id and the bind overloads in
 * the base bind call, so callers get a LayoutActionBarWithStatusBarBinding without naming the
 * layout. Overloads without a component use DataBindingUtil's default component; those taking one
 * are deprecated.
 */
package com.prilanor.android.ibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prilanor.android.lite.R;

/**
 * Binding for layout_action_bar_with_status_bar, the action bar with room for the status bar that screens include.
 */
public abstract class LayoutActionBarWithStatusBarBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields tracked by the concrete binding; its Impl
   * passes 0.
   */
  protected LayoutActionBarWithStatusBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutActionBarWithStatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionBarWithStatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view takes its layout params from root, and is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutActionBarWithStatusBarBinding>inflateInternal(inflater, R.layout.layout_action_bar_with_status_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionBarWithStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionBarWithStatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root view is neither attached nor given a container's layout params.
    return ViewDataBinding.<LayoutActionBarWithStatusBarBinding>inflateInternal(inflater, R.layout.layout_action_bar_with_status_bar, null, false, component);
  }

  public static LayoutActionBarWithStatusBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionBarWithStatusBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_action_bar_with_status_bar inflation.
    return (LayoutActionBarWithStatusBarBinding)bind(component, view, R.layout.layout_action_bar_with_status_bar);
  }
}
