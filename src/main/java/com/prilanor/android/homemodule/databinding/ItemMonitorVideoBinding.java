/*
 * Declares the typed binding for the monitor video list item layout. It holds three bindable
 * variables that the layout reads: a position, a DataMonitor and a MonitorListFgVM. The setters
 * are abstract, so the concrete binding decides which variable changes mark work and schedule a
 * rebind. Static factories either inflate item_monitor_video or wrap a view that was already
 * inflated, and callers then set the variables on the returned binding.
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

import com.prilanor.android.common.bean.DataMonitor;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM;

public abstract class ItemMonitorVideoBinding extends ViewDataBinding {
  /**
   * Write these through the setters rather than directly, since a direct field write skips
   * whatever dirty marking and rebind the concrete setter performs.
   */
  @Bindable
  public Integer mPosition;
  @Bindable
  public DataMonitor mMonitor;
  @Bindable
  public MonitorListFgVM mViewModel;

  public ItemMonitorVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public DataMonitor getMonitor() {
    return mMonitor;
  }

  public abstract void setMonitor(@Nullable DataMonitor monitor);

  @Nullable
  public MonitorListFgVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MonitorListFgVM viewModel);

  @NonNull
  @Deprecated
  public static ItemMonitorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_monitor_video with the given parent; when attachToRoot is false, the parent
    // only supplies layout params for the new root.
    return ViewDataBinding.<ItemMonitorVideoBinding>inflateInternal(inflater, R.layout.item_monitor_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonitorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload, which otherwise takes
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonitorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root gets container layout params only when something adds
    // it later.
    return ViewDataBinding.<ItemMonitorVideoBinding>inflateInternal(inflater, R.layout.item_monitor_video, null, false, component);
  }

  @NonNull
  public static ItemMonitorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonitorVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_monitor_video instead of inflating a new one, and
    // casts the result to this type.
    return (ItemMonitorVideoBinding)bind(component, view, R.layout.item_monitor_video);
  }

  public static ItemMonitorVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
