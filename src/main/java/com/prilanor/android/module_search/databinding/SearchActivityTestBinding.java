/*
 * Abstract binding for the test screen's layout, exposing only a bindable TestViewModel and no
 * view fields. The generated subclass implements setViewModel. The static inflate and bind
 * overloads resolve the search_activity_test layout through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and fall back to DataBindingUtil's default component when none is given.
 */
package com.prilanor.android.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.activity.test.TestViewModel;

import com.prilanor.android.lite.R;

public abstract class SearchActivityTestBinding extends ViewDataBinding {
  @Bindable
  public TestViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  public SearchActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public TestViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable TestViewModel viewModel);

  @NonNull
  public static SearchActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchActivityTestBinding>inflateInternal(inflater, R.layout.search_activity_test, null, false, component);
  }

  @NonNull
  public static SearchActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchActivityTestBinding>inflateInternal(inflater, R.layout.search_activity_test, root, attachToRoot, component);
  }

  public static SearchActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from search_activity_test.
    return (SearchActivityTestBinding)ViewDataBinding.bind(component, view, R.layout.search_activity_test);
  }
}
