/*
 * Abstract binding type for view_material_filter_pop, exposing its RecyclerView and one bindable
 * MaterialFilterPop variable. A subclass implements setFilterPop to store the value and schedule a
 * rebind, and getFilterPop returns the stored field, which is null until it is set. The static
 * methods either inflate the layout, optionally into a parent, or bind a view that is already
 * inflated. They cast the result to this type and use DataBindingUtil's default component when
 * none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.homemodule.view.material.MaterialFilterPop;

import com.prilanor.android.lite.R;

public abstract class ViewMaterialFilterPopBinding extends ViewDataBinding {
  /**
   * Non-null list view from the layout, assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setFilterPop and null until then; getFilterPop returns it unchanged.
   */
  @Bindable
  public MaterialFilterPop filterPop;

  public ViewMaterialFilterPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setFilterPop(@Nullable MaterialFilterPop filterPop);

  @Nullable
  public MaterialFilterPop getFilterPop() {
    return filterPop;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ViewMaterialFilterPopBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ViewMaterialFilterPopBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewMaterialFilterPopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_material_filter_pop, root, attachToRoot, component));
  }

  @NonNull
  public static ViewMaterialFilterPopBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMaterialFilterPopBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached.
    return ((ViewMaterialFilterPopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_material_filter_pop, null, false, component));
  }

  public static ViewMaterialFilterPopBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Assumes the view came from view_material_filter_pop, since the result is cast to this type.
   */
  @Deprecated
  public static ViewMaterialFilterPopBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return ((ViewMaterialFilterPopBinding)ViewDataBinding.bind(component, view, R.layout.view_material_filter_pop));
  }
}
