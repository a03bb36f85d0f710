/*
 * Declares the view handles and the bindable SearchFlowLayoutView for a search section that has a
 * title, an icon and a com.zhy FlowLayout, and exposes static factories for
 * R.layout.search_view_flow_layout. Factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to those that take one. ViewDataBinding creates the
 * concrete subclass by layout id.
 */
package com.prilanor.android.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.FlowLayout;
import com.prilanor.android.module_search.ui.SearchFlowLayoutView;

import com.prilanor.android.lite.R;

public abstract class SearchViewFlowLayoutBinding extends ViewDataBinding {

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @Bindable
  public SearchFlowLayoutView mFlowLayoutView;

  /**
   * SearchViewFlowLayoutBindingImpl passes 1 as _localFieldCount, reserving one slot for the
   * observable selected state it watches.
   */
  public SearchViewFlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  /**
   * In SearchViewFlowLayoutBindingImpl this marks bit 0x2 and requests a rebind, so the title and
   * icon follow the new object's selected state.
   */
  public abstract void setFlowLayoutView(@Nullable SearchFlowLayoutView flowLayoutView);

  @Nullable
  public SearchFlowLayoutView getFlowLayoutView() {
    return mFlowLayoutView;
  }

  @NonNull
  public static SearchViewFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchViewFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding.inflateInternal with the layout id, which returns the
    // binding for the inflated root.
    return ViewDataBinding.<SearchViewFlowLayoutBinding>inflateInternal(inflater, R.layout.search_view_flow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchViewFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchViewFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchViewFlowLayoutBinding>inflateInternal(inflater, R.layout.search_view_flow_layout, null, false, component);
  }

  public static SearchViewFlowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchViewFlowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a search_view_flow_layout layout.
    return (SearchViewFlowLayoutBinding) ViewDataBinding.bind(component, view, R.layout.search_view_flow_layout);
  }
}
