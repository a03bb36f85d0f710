/*
 * Holds typed references to the views of the activity_login layout, the included action-bar
 * binding and a bindable LoginVm. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. The result is the library's
 * concrete binding for that layout, cast to this type. setVm is abstract, so recording the change
 * and scheduling a rebind is left to the subclass.
 */
package com.prilanor.android.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.account.login.LoginVm;
import com.prilanor.android.ibase.databinding.LayoutActionBarBinding;

import com.prilanor.android.lite.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActionBarBinding layoutActionBar;
  @NonNull
  public final View viewFirst;
    @NonNull
    public final View viewSecond;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final ImageView ivThird;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    @NonNull
    public final TextView tvFourth;
    @NonNull
    public final TextView tvFifth;
  /**
   * Written through the subclass's setVm so dirty flags and the BR.vm notification go with each
   * change; getVm returns null until one is set.
   */
  @Bindable
  public LoginVm vm;

  /**
   * Receives views the subclass has already looked up by slot; _localFieldCount sizes the table of
   * observed fields indexed by updateRegistration and onFieldChange.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActionBarBinding layoutActionBar, View viewFirst, View viewSecond, TextView tvFirst,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird, TextView tvSecond, TextView tvThird,
      TextView tvFourth, TextView tvFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutActionBar = layoutActionBar;
    // Marks the included action-bar binding as contained in this one rather than as a separate
    // root binding.
    setContainedBinding(this.layoutActionBar);
    this.viewFirst = viewFirst;
      this.viewSecond = viewSecond;
      this.tvFirst = tvFirst;
      this.ivFirst = ivFirst;
      this.ivSecond = ivSecond;
      this.ivThird = ivThird;
      this.tvSecond = tvSecond;
      this.tvThird = tvThird;
      this.tvFourth = tvFourth;
      this.tvFifth = tvFifth;
  }

  public abstract void setVm(@Nullable LoginVm vm);

  @Nullable
  public LoginVm getVm() {
    return vm;
  }

  /**
   * Uses the library's default binding component and delegates to the overload that inflates
   * activity_login.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Delegates with no parent, so inflation uses a null root and attachToRoot false and the caller
   * must attach the root view.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login rather than inflating a new one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
