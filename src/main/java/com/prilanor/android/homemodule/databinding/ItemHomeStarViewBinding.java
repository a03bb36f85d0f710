/*
 * Abstract binding for the item_home_star_view layout. It holds four bindable values: position,
 * index, a HotUserInfo and a HomeViewModel, each returned by a plain getter. The static inflate
 * and bind overloads create or attach the concrete binding for that layout through
 * ViewDataBinding. The setters are abstract, so storing values and triggering a rebind is left to
 * the concrete subclass.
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

import com.prilanor.android.homemodule.ui.bean.HotUserInfo;
import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel;

public abstract class ItemHomeStarViewBinding extends ViewDataBinding {

  @Bindable
  public Integer position;
  /**
   * Kept separately from position, with its own abstract setter and getter.
   */
  @Bindable
  public Integer index;
  @Bindable
  public HotUserInfo hotUserInfo;
  @Bindable
  public HomeViewModel viewModel;

  @NonNull
  public static ItemHomeStarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so a caller with no component of its own gets
    // the app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeStarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.item_home_star_view; the cast holds only while that layout
    // is bound to this class.
    return (ItemHomeStarViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_star_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHomeStarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeStarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the view in a
    // hierarchy.
    return (ItemHomeStarViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_star_view, null, false, bindingComponent);
  }

  public static ItemHomeStarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeStarViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_home_star_view instead of inflating again.
    return (ItemHomeStarViewBinding)bind(bindingComponent, view, R.layout.item_home_star_view);
  }

  public ItemHomeStarViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter is abstract; the subclass decides whether setting a value marks views dirty and
   * asks for a rebind.
   */
  public abstract void setHotUserInfo(@Nullable HotUserInfo hotUserInfo);

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public HotUserInfo getHotUserInfo() {
    return hotUserInfo;
  }

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public Integer getIndex() {
    return index;
  }

  @Nullable
  public HomeViewModel getViewModel() {
    return viewModel;
  }
}
