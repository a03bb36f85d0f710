/*
 * Gives typed entry points for the layout_action_bar layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout's resource id, and each bind overload ends in
 * the base bind call, so callers get a LayoutActionBarBinding without naming the layout. The
 * overloads without a component pass DataBindingUtil's default component; those that take one are
 * deprecated.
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
 * Binding for layout_action_bar, the action bar that screens include.
 */
public abstract class LayoutActionBarBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the concrete binding tracks;
   * LayoutActionBarBindingImpl passes 0.
   */
  protected LayoutActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params of the inflated view, and with attachToRoot true the view is
    // also added to it.
    return ViewDataBinding.<LayoutActionBarBinding>inflateInternal(inflater, R.layout.layout_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<LayoutActionBarBinding>inflateInternal(inflater, R.layout.layout_action_bar, null, false, component);
  }

  public static LayoutActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_action_bar inflation.
    return (LayoutActionBarBinding)bind(component, view, R.layout.layout_action_bar);
  }
}
