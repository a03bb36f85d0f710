/*
 * Base binding for the monitor empty-state layout. It exposes three views and a MonitorListFgVM
 * variable, and supplies static factories that inflate or bind R.layout.view_monitor_data_empty.
 * The factories go through ViewDataBinding, which creates the concrete binding for that layout id.
 * The overloads without a component pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;

import res.R;

import com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM;

public abstract class ViewMonitorDataEmptyBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public MonitorListFgVM mViewModel;

  /**
   * The three views are passed in by the implementation's constructor after mapBindings has found
   * them; localFieldCount goes straight to ViewDataBinding.
   */
  public ViewMonitorDataEmptyBinding(Object bindingComponent, View view, int localFieldCount,
      ImageView emptyImage, RelativeLayout emptyContainer, TextView emptyText) {
    super(bindingComponent, view, localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyContainer = emptyContainer;
    this.emptyText = emptyText;
  }
  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MonitorListFgVM ViewModel);

  @Nullable
  public MonitorListFgVM getViewModel() {
    return mViewModel;
  }
  @NonNull
  public final ImageView emptyImage;
  @NonNull
  public final RelativeLayout emptyContainer;
  @NonNull
  public final TextView emptyText;

  @NonNull
  public static ViewMonitorDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewMonitorDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
      return (ViewMonitorDataEmptyBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_monitor_data_empty, null, false, bindingComponent);
  }

  @NonNull
  public static ViewMonitorDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewMonitorDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewMonitorDataEmptyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_monitor_data_empty, root, attachToRoot, bindingComponent);
  }

  public static ViewMonitorDataEmptyBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the view must come from view_monitor_data_empty, the
    // layout id passed on to bind.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ViewMonitorDataEmptyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewMonitorDataEmptyBinding)bind(bindingComponent, view, R.layout.view_monitor_data_empty);
  }
}
