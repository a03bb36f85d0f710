/*
 * Abstract data-binding class for the item_publish_video_monitor layout. It holds five views from
 * that layout and a bindable VideoMonitorViewModel. The concrete subclass supplies setViewModel
 * and the view updates. Every static inflate and bind overload ends in the same layout resource;
 * they differ only in parent attachment and binding component.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel;
import com.prilanor.android.uikit.shape.ShapeTextView;

import com.prilanor.android.lite.R;

public abstract class ItemPublishVideoMonitorBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText countInput;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final TextView upCountText;

  @NonNull
  public final TextView toCountText;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it unchanged, so it is null until
   * a model is set.
   */
  @Bindable
  public VideoMonitorViewModel viewModel;

  /**
   * The subclass looks up the views and passes them in. _localFieldCount sizes the slots used for
   * observable registrations.
   */
  public ItemPublishVideoMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, EditText countInput, ShapeTextView actionButton, TextView upCountText,
      TextView toCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.countInput = countInput;
    this.actionButton = actionButton;
    this.upCountText = upCountText;
    this.toCountText = toCountText;
  }

  /**
   * Implementations store the model and schedule a rebind of the views that depend on it.
   */
  public abstract void setViewModel(@Nullable VideoMonitorViewModel viewModel);

  @Nullable
  public VideoMonitorViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemPublishVideoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishVideoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. attachToParent
    // is passed through to the inflater.
    return ViewDataBinding.<ItemPublishVideoMonitorBinding>inflateInternal(inflater, R.layout.item_publish_video_monitor, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPublishVideoMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishVideoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<ItemPublishVideoMonitorBinding>inflateInternal(inflater, R.layout.item_publish_video_monitor, null, false, component);
  }

  public static ItemPublishVideoMonitorBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublishVideoMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPublishVideoMonitorBinding) bind(component, view, R.layout.item_publish_video_monitor);
  }
}
