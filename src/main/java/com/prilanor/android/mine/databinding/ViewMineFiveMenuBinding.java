/*
 * Gives typed access to the view_mine_five_menu layout: it holds a MineFragment, a Resource, a
 * menu type and a MineViewModel as bindable fields with plain getters. Each setter is abstract and
 * is implemented outside this class. The static inflate helpers inflate the layout, and the static
 * bind helpers attach to a view that already exists. Overloads without a component pass
 * DataBindingUtil's default component to the variants that take one.
 */
package com.prilanor.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.MineFragment;
import com.prilanor.android.mine.ui.bean.Resource;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

import com.prilanor.android.lite.R;

public abstract class ViewMineFiveMenuBinding extends ViewDataBinding {
  @Bindable
  public MineFragment mFragment;

  @Bindable
  public Resource mResource;

  /**
   * The type is a boxed Integer, so null can be stored as well as any int value.
   */
  @Bindable
  public Integer mMenuType;

  @Bindable
  public MineViewModel mViewModel;

  public ViewMineFiveMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MineFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable MineFragment fragment);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Integer getMenuType() {
    return mMenuType;
  }

  /**
   * Null is allowed by the annotation, so an implementation must handle a missing menu type.
   */
  public abstract void setMenuType(@Nullable Integer menuType);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @NonNull
  public static ViewMineFiveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineFiveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_mine_five_menu through inflateInternal; whether the view is added to
    // root depends on attachToRoot.
    return ViewDataBinding.<ViewMineFiveMenuBinding>inflateInternal(inflater, R.layout.view_mine_five_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMineFiveMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineFiveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and is not attached.
    return ViewDataBinding.<ViewMineFiveMenuBinding>inflateInternal(inflater, R.layout.view_mine_five_menu, null, false, component);
  }

  public static ViewMineFiveMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineFiveMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is view_mine_five_menu.
    return (ViewMineFiveMenuBinding)bind(component, view, R.layout.view_mine_five_menu);
  }
}
