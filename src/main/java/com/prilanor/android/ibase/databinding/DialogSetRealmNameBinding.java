/*
 * Binds the dialog_set_realm_name layout to one variable, a RealmNameVM. The field is marked
 * @Bindable and read through getRealmNameVM. The setter is abstract, so the subclass decides how a
 * new value marks the binding dirty and schedules a rebind. The static factories inflate or bind
 * the layout, using DataBindingUtil's default component unless a component is supplied.
 */
package com.prilanor.android.ibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.base.RealmNameVM;

import com.prilanor.android.lite.R;

public abstract class DialogSetRealmNameBinding extends ViewDataBinding {
  /**
   * Holds the current view model and may be null.
   */
  @Bindable
  public RealmNameVM mRealmNameVM;

  public DialogSetRealmNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and must schedule a rebind so the list reflects it.
   */
  public abstract void setRealmNameVM(@Nullable RealmNameVM realmNameVM);

  @Nullable
  public RealmNameVM getRealmNameVM() {
    return mRealmNameVM;
  }

  @NonNull
  public static DialogSetRealmNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetRealmNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetRealmNameBinding>inflateInternal(inflater, R.layout.dialog_set_realm_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetRealmNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetRealmNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogSetRealmNameBinding>inflateInternal(inflater, R.layout.dialog_set_realm_name, null, false, component);
  }

  public static DialogSetRealmNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetRealmNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes the concrete binding class, which makes the cast valid.
    return (DialogSetRealmNameBinding)bind(component, view, R.layout.dialog_set_realm_name);
  }
}
