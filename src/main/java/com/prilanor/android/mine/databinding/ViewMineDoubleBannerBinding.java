/*
 * Gives typed access to the view_mine_double_banner layout: it holds a MineFragment, a Resource
 * and a MineViewModel as bindable fields exposed through plain getters. The setters are abstract,
 * and the implementation decides whether each one marks a dirty bit. The static inflate helpers
 * create the view from the layout, and the static bind helpers attach to a view that already
 * exists. Overloads without a component pass DataBindingUtil's default component.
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

public abstract class ViewMineDoubleBannerBinding extends ViewDataBinding {
  @Bindable
  public MineFragment mFragment;

  @Bindable
  public Resource mResource;

  @Bindable
  public MineViewModel mViewModel;

  public ViewMineDoubleBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MineFragment getFragment() {
    return mFragment;
  }

  /**
   * The implementation only assigns the field. No dirty bit is set and no rebind is requested.
   */
  public abstract void setFragment(@Nullable MineFragment fragment);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @NonNull
  public static ViewMineDoubleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineDoubleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload with an explicit component; attachToRoot decides whether the inflated view is
    // added to root.
    return ViewDataBinding.<ViewMineDoubleBannerBinding>inflateInternal(inflater, R.layout.view_mine_double_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMineDoubleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineDoubleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ViewMineDoubleBannerBinding>inflateInternal(inflater, R.layout.view_mine_double_banner, null, false, component);
  }

  public static ViewMineDoubleBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineDoubleBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_mine_double_banner.
    return (ViewMineDoubleBannerBinding)bind(component, view, R.layout.view_mine_double_banner);
  }
}
