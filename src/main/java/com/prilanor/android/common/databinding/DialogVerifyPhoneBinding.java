/*
 * Base binding for dialog_verify_phone that exposes the phone and verification-code inputs and the
 * cancel, code-tips, save and send-code text views as final fields. The constructor stores the six
 * references in the order the subclass passes them, and the subclass takes them from the array
 * that mapBindings fills. Every inflate overload ends at ViewDataBinding.inflateInternal with
 * R.layout.dialog_verify_phone. Both bind overloads go through ViewDataBinding.bind with the same
 * id, and the short forms use DataBindingUtil.getDefaultComponent().
 */
package com.prilanor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;

public abstract class DialogVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCodeTips;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Argument order must match the subclass call: etPhone, etVerify, tvCancel, tvCodeTips, tvSave,
   * tvSendCode; swapping two of the same type still compiles but wires the wrong views.
   */
  public DialogVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etVerify, TextView tvCancel, TextView tvCodeTips, TextView tvSave,
      TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.tvCancel = tvCancel;
    this.tvCodeTips = tvCodeTips;
    this.tvSave = tvSave;
    this.tvSendCode = tvSendCode;
  }

  /**
   * A non-null parent lets LayoutInflater resolve the root's XML layout parameters against it even
   * when attachToRoot is false.
   */
  @NonNull
  public static DialogVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVerifyPhoneBinding>inflateInternal(inflater, R.layout.dialog_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVerifyPhoneBinding>inflateInternal(inflater, R.layout.dialog_verify_phone, null, false, component);
  }

  /**
   * Short form that supplies the default component to the two-argument bind.
   */
  public static DialogVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVerifyPhoneBinding)bind(component, view, R.layout.dialog_verify_phone);
  }
}
