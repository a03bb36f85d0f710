/*
 * Declares the binding type for the bottom item of the mine screen. It holds a BottomDataBean and
 * a MineViewModel and offers static inflate and bind entry points tied to
 * R.layout.item_mine_bottom. The concrete subclass implements both setters, and the getters return
 * the stored fields directly.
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

import com.prilanor.android.mine.ui.bean.BottomDataBean;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

import com.prilanor.android.lite.R;

public abstract class ItemMineBottomBinding extends ViewDataBinding {
  @Bindable
  public BottomDataBean mBottomData;

  @Bindable
  public MineViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public ItemMineBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBottomData(@Nullable BottomDataBean bottomData);

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public BottomDataBean getBottomData() {
    return mBottomData;
  }

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component and resolve to the
   * same layout id.
   */
  @NonNull
  public static ItemMineBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemMineBottomBinding>inflateInternal(inflater, R.layout.item_mine_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemMineBottomBinding>inflateInternal(inflater, R.layout.item_mine_bottom, null, false, component);
  }

  public static ItemMineBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_mine_bottom instead of inflating a new one.
    return (ItemMineBottomBinding)bind(component, view, R.layout.item_mine_bottom);
  }
}
