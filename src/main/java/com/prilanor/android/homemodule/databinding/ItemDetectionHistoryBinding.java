/*
 * Abstract binding for the item_detection_history layout. It holds the bindable position, history
 * item and view model, and returns them through getters. The static inflate and bind overloads
 * create or attach the concrete binding for that layout. Storing values and asking for a rebind is
 * left to the abstract setters.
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

import com.prilanor.android.common.bean.detection.HistoryItem;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionHistoryVM;

public abstract class ItemDetectionHistoryBinding extends ViewDataBinding {

  @Bindable
  public Integer position;
  @Bindable
  public HistoryItem historyItem;
  @Bindable
  public DetectionHistoryVM viewModel;

  @NonNull
  public static ItemDetectionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers that have no component of their
    // own get the app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetectionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.item_detection_history and returns its binding. The cast
    // holds only while that layout is bound to this class.
    return (ItemDetectionHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_detection_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDetectionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetectionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated view is attached to nothing and the caller
    // must add it to a hierarchy.
    return (ItemDetectionHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_detection_history, null, false, bindingComponent);
  }

  public static ItemDetectionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetectionHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated from item_detection_history instead of inflating a
    // new one.
    return (ItemDetectionHistoryBinding)bind(bindingComponent, view, R.layout.item_detection_history);
  }

  public ItemDetectionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete class implements these setters. Setting the item or view model there marks the
   * binding for a rebind, while setting the position only stores it.
   */
  public abstract void setHistoryItem(@Nullable HistoryItem historyItem);

  public abstract void setViewModel(@Nullable DetectionHistoryVM viewModel);

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public HistoryItem getHistoryItem() {
    return historyItem;
  }

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public DetectionHistoryVM getViewModel() {
    return viewModel;
  }
}
