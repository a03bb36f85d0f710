/*
 * Declares the typed binding for the act_detection_account layout. It holds the included action
 * bar binding, the header and bottom layouts, and the bindable DetectionAccountVM variable, and it
 * offers static inflate and bind factories. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * R.layout.act_detection_account to inflateInternal or bind. A concrete subclass supplies
 * setViewModel and the work of pushing values into views.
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

import com.prilanor.android.homemodule.ui.viewmodel.DetectionAccountVM;
import com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding;

import com.prilanor.android.lite.R;

public abstract class ActDetectionAccountBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActionBarWithStatusBarBinding actionBar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @Bindable
  public DetectionAccountVM mViewModel;

  /**
   * The three views arrive already located by the subclass. _localFieldCount tells the base class
   * how many observable slots the subclass will register.
   */
  public ActDetectionAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActionBarWithStatusBarBinding actionBar, LinearLayout headerLayout,
      LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Marks this binding as the container of the included action bar binding, so rebind requests
    // from the included layout are routed through this one.
    setContainedBinding(this.actionBar);
    this.headerLayout = headerLayout;
    this.bottomLayout = bottomLayout;
  }

  public abstract void setViewModel(@Nullable DetectionAccountVM viewModel);

  /**
   * Returns null until a view model has been set through the subclass, or after null is set.
   */
  @Nullable
  public DetectionAccountVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActDetectionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDetectionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDetectionAccountBinding>inflateInternal(inflater, R.layout.act_detection_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActDetectionAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDetectionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root is never attached and gets no parent layout params.
    return ViewDataBinding.<ActDetectionAccountBinding>inflateInternal(inflater, R.layout.act_detection_account, null, false, component);
  }

  public static ActDetectionAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDetectionAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_detection_account layout, because the result is
    // cast to this type.
    return (ActDetectionAccountBinding)bind(component, view, R.layout.act_detection_account);
  }
}
