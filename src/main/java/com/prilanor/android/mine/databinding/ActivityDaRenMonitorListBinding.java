/*
 * Abstract data binding for the activity_da_ren_monitor_list layout. It holds the included
 * status-bar action bar binding, a MySmartRefreshLayout and a bindable DaRenMonitorListVM. The
 * static inflate and bind factories create the concrete binding or attach it to a view for that
 * layout, and the shorter overloads pass DataBindingUtil's default component.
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

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding;
import com.prilanor.android.mine.ui.viewmodel.DaRenMonitorListVM;

import com.prilanor.android.lite.R;

public abstract class ActivityDaRenMonitorListBinding extends ViewDataBinding {
  /**
   * Binding of the included action bar layout; the constructor registers it as contained by this
   * binding.
   */
  @NonNull
  public final LayoutActionBarWithStatusBarBinding layoutActionBar;

  @Bindable
  public DaRenMonitorListVM mViewModel;

  /**
   * The refresh container from the layout, assigned once by the constructor.
   */
  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  /**
   * Receives the views and the included binding that a concrete subclass mapped from the layout.
   */
  public ActivityDaRenMonitorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutActionBarWithStatusBarBinding layoutActionBar,
      MySmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutActionBar = layoutActionBar;
    // setContainedBinding makes this binding the container of the included one, so rebind requests
    // from the action bar go through this binding.
    setContainedBinding(this.layoutActionBar);
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * getViewModel only reads mViewModel; storing it is left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable DaRenMonitorListVM viewModel);

  @Nullable
  public DaRenMonitorListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDaRenMonitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDaRenMonitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot through lets the caller inflate straight into a parent.
    return ViewDataBinding.<ActivityDaRenMonitorListBinding>inflateInternal(inflater, R.layout.activity_da_ren_monitor_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDaRenMonitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDaRenMonitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityDaRenMonitorListBinding>inflateInternal(inflater, R.layout.activity_da_ren_monitor_list, null, false, component);
  }

  public static ActivityDaRenMonitorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaRenMonitorListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the returned binding is
    // this class.
    return (ActivityDaRenMonitorListBinding)bind(component, view, R.layout.activity_da_ren_monitor_list);
  }
}
