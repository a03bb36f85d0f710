/*
 * Abstract data-binding class for the item_rank_tab layout. It holds a divider view, a title text
 * view and three bindable variables: a StarCategory, an Integer position and a StarRankActVM. The
 * concrete subclass implements the three setters and the view updates. The static inflate and bind
 * overloads all resolve to that one layout and differ only in parent attachment and binding
 * component.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.StarCategory;
import com.prilanor.android.homemodule.ui.viewmodel.StarRankActVM;

import com.prilanor.android.lite.R;

public abstract class ItemRankTabBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass setters. Each getter returns its field as last set, which is null
   * before any set.
   */
  @Bindable
  public StarCategory category;

  @Bindable
  public Integer position;

  @Bindable
  public StarRankActVM viewModel;

  /**
   * The subclass looks up the views and passes them in. _localFieldCount sizes the observable
   * registration slots.
   */
  public ItemRankTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
  }

  public abstract void setCategory(@Nullable StarCategory category);

  @Nullable
  public StarCategory getCategory() {
    return category;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setViewModel(@Nullable StarRankActVM viewModel);

  @Nullable
  public StarRankActVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRankTabBinding>inflateInternal(inflater, R.layout.item_rank_tab, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<ItemRankTabBinding>inflateInternal(inflater, R.layout.item_rank_tab, null, false, component);
  }

  public static ItemRankTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an item_rank_tab view that is already inflated.
    return (ItemRankTabBinding) bind(component, view, R.layout.item_rank_tab);
  }
}
