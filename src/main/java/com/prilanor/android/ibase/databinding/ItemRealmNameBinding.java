/*
 * Binds the item_realm_name layout to two @Bindable values: the name String and the shared
 * RealmNameVM. Each has a getter that returns its field and an abstract setter, so the
 * implementation decides how a change is stored and rebound. The static factories inflate
 * item_realm_name or bind a view that already exists. They fall back to DataBindingUtil's default
 * component when none is given.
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

public abstract class ItemRealmNameBinding extends ViewDataBinding {
  /**
   * Holds the text for this row and may be null.
   */
  @Bindable
  public String mName;

  /**
   * Holds the view model this row works with and may be null.
   */
  @Bindable
  public RealmNameVM mRealmNameVM;

  public ItemRealmNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the name and are expected to schedule a rebind.
   */
  public abstract void setName(@Nullable String name);

  /**
   * Implementations store the view model and are expected to schedule a rebind.
   */
  public abstract void setRealmNameVM(@Nullable RealmNameVM realmNameVM);

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public RealmNameVM getRealmNameVM() {
    return mRealmNameVM;
  }

  @NonNull
  public static ItemRealmNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes root the parent; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRealmNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRealmNameBinding>inflateInternal(inflater, R.layout.item_realm_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRealmNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRealmNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemRealmNameBinding>inflateInternal(inflater, R.layout.item_realm_name, null, false, component);
  }

  public static ItemRealmNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRealmNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this class's implementation, so the cast holds for views from
    // item_realm_name.
    return (ItemRealmNameBinding)bind(component, view, R.layout.item_realm_name);
  }
}
