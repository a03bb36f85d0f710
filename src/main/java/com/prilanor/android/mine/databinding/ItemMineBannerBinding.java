/*
 * Declares the binding type for a banner item on the mine screen. It holds a ResourceInfo, a row
 * position and a MineViewModel. It offers static inflate and bind entry points tied to
 * R.layout.item_mine_banner, and the concrete subclass supplies the setters.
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

import com.prilanor.android.mine.ui.bean.ResourceInfo;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

import com.prilanor.android.lite.R;

public abstract class ItemMineBannerBinding extends ViewDataBinding {
  @Bindable
  public ResourceInfo mResource;

  @Bindable
  public Integer mRowPosition;

  @Bindable
  public MineViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  public ItemMineBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setResource(@Nullable ResourceInfo resource);

  public abstract void setRowPosition(@Nullable Integer rowPosition);

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public ResourceInfo getResource() {
    return mResource;
  }

  @Nullable
  public Integer getRowPosition() {
    return mRowPosition;
  }

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component fall back to DataBindingUtil's default component. All of
   * them use the same layout id.
   */
  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemMineBannerBinding>inflateInternal(inflater, R.layout.item_mine_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ItemMineBannerBinding>inflateInternal(inflater, R.layout.item_mine_banner, null, false, component);
  }

  public static ItemMineBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_mine_banner instead of inflating a new one.
    return (ItemMineBannerBinding)bind(component, view, R.layout.item_mine_banner);
  }
}
