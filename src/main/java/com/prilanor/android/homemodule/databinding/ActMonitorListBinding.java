/*
 * Declares the binding for the act_monitor_list layout. It holds typed references to a
 * FrameLayout, a divider view, a TabLayout, a ViewPager, a search EditText and an empty-state
 * TextView, plus a bindable MonitorListVM whose setter a subclass supplies. Every static inflate
 * and bind method passes R.layout.act_monitor_list to the ViewDataBinding helpers, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prilanor.android.common.widget.tablayout.TabLayout;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorListVM;

import com.prilanor.android.lite.R;

public abstract class ActMonitorListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView emptyText;

  /**
   * Returned by getViewModel; only the subclass setter assigns it, so it stays null until
   * setViewModel is called.
   */
  @Bindable
  public MonitorListVM mViewModel;

  public ActMonitorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, View divider, TabLayout tabLayout, ViewPager viewPager,
      EditText searchInput, TextView emptyText) {
    // The local field count comes from the subclass and is passed to the base class unchanged. No
    // included binding is registered, so each argument is just kept as a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.searchInput = searchInput;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable MonitorListVM viewModel);

  @Nullable
  public MonitorListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActMonitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMonitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot go unchanged to the inflation of act_monitor_list, and
    // the result is cast to this binding type.
    return (ActMonitorListBinding)ViewDataBinding.<ActMonitorListBinding>inflateInternal(inflater, R.layout.act_monitor_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActMonitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMonitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (ActMonitorListBinding)ViewDataBinding.<ActMonitorListBinding>inflateInternal(inflater, R.layout.act_monitor_list, null, false, component);
  }

  public static ActMonitorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMonitorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_monitor_list, because bind looks up the
    // binding for that layout on the existing view.
    return (ActMonitorListBinding)bind(component, view, R.layout.act_monitor_list);
  }
}
