/*
 * Declares the views and the VideoMonitorVM variable of the activity_video_monitor_list layout, an
 * included action bar and a refresh layout, and leaves setViewModel to a subclass. Every static
 * inflate and bindView overload ends in ViewDataBinding's inflateInternal or bind with that layout
 * id. When no DataBindingComponent is given, the default one is filled in.
 */
package com.prilanor.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.mine.ui.viewmodel.VideoMonitorVM;

public abstract class ActivityVideoMonitorListBinding extends ViewDataBinding {

  // views
  @NonNull
  public final com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding actionBarLayout;
  @NonNull
  public final MySmartRefreshLayout refreshLayout;
  // variables

  @Bindable @Nullable
  public VideoMonitorVM mViewModel;

  /**
   * The refresh layout arrives as mySmartRefreshLayout and is kept in the public refreshLayout
   * field.
   */
  public ActivityVideoMonitorListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding layoutActionBar, MySmartRefreshLayout mySmartRefreshLayout
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = layoutActionBar;
    // Marks the action bar as contained, so its rebind requests go through this binding.
    setContainedBinding(this.actionBarLayout);
    this.refreshLayout = mySmartRefreshLayout;
  }
  public abstract void setViewModel(@Nullable VideoMonitorVM viewModel);
  @Nullable
  public VideoMonitorVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoMonitorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot decides whether the new view is added to root.
    return ActivityVideoMonitorListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoMonitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoMonitorListBinding>inflateInternal(inflater, R.layout.activity_video_monitor_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoMonitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityVideoMonitorListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoMonitorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, for callers that add the view themselves.
    return ViewDataBinding.<ActivityVideoMonitorListBinding>inflateInternal(inflater, R.layout.activity_video_monitor_list, null, false, component);
  }

  public static ActivityVideoMonitorListBinding bindView(@NonNull View view) {
    return ActivityVideoMonitorListBinding.bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoMonitorListBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_video_monitor_list.
    return (ActivityVideoMonitorListBinding) ViewDataBinding.bind(component, view, R.layout.activity_video_monitor_list);
  }

}
