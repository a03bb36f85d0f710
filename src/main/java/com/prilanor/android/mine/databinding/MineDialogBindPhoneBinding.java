/*
 * Exposes the views and view-model variable of the bind-phone dialog layout, along with the static
 * methods that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.mine_dialog_bind_phone. The bind overloads wrap a
 * view of that layout that is already inflated. Both use DataBindingUtil's default component
 * unless one is passed in. The concrete subclass fills the four view fields and implements
 * setViewModel, which stores the model and schedules a rebind.
 */
package com.prilanor.android.mine.databinding;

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

import com.prilanor.android.mine.ui.viewmodel.BindPhoneViewModel;

import com.prilanor.android.lite.R;

public abstract class MineDialogBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText titleView;

  @NonNull
  public final TextView submitButton;

  /**
   * Holds the current model for getViewModel; the subclass's setViewModel writes it before marking
   * the binding dirty.
   */
  @Bindable
  public BindPhoneViewModel viewModel;

  /**
   * Each view argument comes from a slot in the subclass's mapped bindings array. _localFieldCount
   * is how many observables the subclass tracks.
   */
  public MineDialogBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeEdit, EditText phoneEdit, EditText titleView, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.titleView = titleView;
    this.submitButton = submitButton;
  }

  /**
   * Implemented by the subclass, which also sets a dirty bit so the views refresh.
   */
  public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);

  @Nullable
  public BindPhoneViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MineDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineDialogBindPhoneBinding>inflateInternal(inflater, R.layout.mine_dialog_bind_phone, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the overload it calls passes a null root and false for
   * attachToRoot, so no parent layout params are applied.
   */
  @NonNull
  public static MineDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineDialogBindPhoneBinding>inflateInternal(inflater, R.layout.mine_dialog_bind_phone, null, false, component);
  }

  public static MineDialogBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and narrows the result to this abstract type.
    return (MineDialogBindPhoneBinding)bind(component, view, R.layout.mine_dialog_bind_phone);
  }
}
