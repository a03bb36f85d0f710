/*
 * Abstract binding for the item_home_menu layout. It holds the bindable position, menu and view
 * model, and exposes them through getters. The inflate and bind overloads all end in
 * ViewDataBinding calls for that one layout id. The concrete subclass implements the setters,
 * which decide what is redrawn.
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

import com.prilanor.android.homemodule.ui.bean.Menu;
import com.prilanor.android.homemodule.ui.viewmodel.HomeMenuViewModel;

public abstract class ItemHomeMenuBinding extends ViewDataBinding {

  @Bindable
  public Integer position;
  @Bindable
  public Menu menu;
  @Bindable
  public HomeMenuViewModel viewModel;

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so this overload and the one taking a
    // component give the same result when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only while item_home_menu is bound to this class.
    return (ItemHomeMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the view is inflated without layout parameters from a parent
    // and is not attached; the caller adds it.
    return (ItemHomeMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_menu, null, false, bindingComponent);
  }

  public static ItemHomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from item_home_menu rather than inflating a new one.
    return (ItemHomeMenuBinding)bind(bindingComponent, view, R.layout.item_home_menu);
  }

  public ItemHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the concrete class, setting the menu or view model flags a rebind, while setting the
   * position only stores it.
   */
  public abstract void setMenu(@Nullable Menu menu);

  public abstract void setViewModel(@Nullable HomeMenuViewModel viewModel);

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Menu getMenu() {
    return menu;
  }

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public HomeMenuViewModel getViewModel() {
    return viewModel;
  }
}
