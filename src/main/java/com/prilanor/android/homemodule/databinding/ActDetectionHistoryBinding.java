/*
 * Declares the typed binding for the act_detection_history layout. It holds the included action
 * bar binding, the header and list layouts, and the bindable DetectionHistoryVM variable, and it
 * offers static inflate and bind factories. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * R.layout.act_detection_history to inflateInternal or bind. setViewModel is left to a concrete
 * subclass, which also pushes values into the views.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.viewmodel.DetectionHistoryVM;
import com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding;

import com.prilanor.android.lite.R;

public abstract class ActDetectionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActionBarWithStatusBarBinding actionBar;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout listLayout;

  @Bindable
  public DetectionHistoryVM mViewModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount sets how many
   * observable slots it will register.
   */
  public ActDetectionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActionBarWithStatusBarBinding actionBar, LinearLayout headerLayout,
      LinearLayout listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Makes this binding the container of the included action bar, so rebind requests from the
    // included layout go through this binding.
    setContainedBinding(this.actionBar);
    this.headerLayout = headerLayout;
    this.listLayout = listLayout;
  }

  public abstract void setViewModel(@Nullable DetectionHistoryVM viewModel);

  /**
   * Returns null until a subclass stores a view model.
   */
  @Nullable
  public DetectionHistoryVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActDetectionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDetectionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDetectionHistoryBinding>inflateInternal(inflater, R.layout.act_detection_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActDetectionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDetectionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the inflated root is not attached and gets no parent layout params.
    return ViewDataBinding.<ActDetectionHistoryBinding>inflateInternal(inflater, R.layout.act_detection_history, null, false, component);
  }

  public static ActDetectionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDetectionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_detection_history layout, because the result is
    // cast to this type.
    return (ActDetectionHistoryBinding)bind(component, view, R.layout.act_detection_history);
  }
}
