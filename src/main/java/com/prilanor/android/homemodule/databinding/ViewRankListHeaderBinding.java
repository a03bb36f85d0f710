/*
 * Base binding for the rank list header layout. It holds a bindable MenuInfo, and static factories
 * inflate or bind R.layout.view_rank_list_header through ViewDataBinding, using DataBindingUtil's
 * default component unless one is passed in.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import res.R;

import com.prilanor.android.common.bean.MenuInfo;

public abstract class ViewRankListHeaderBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public MenuInfo mMenuInfo;

  /**
   * No view fields are passed up; the implementation keeps its own references to the tagged views.
   */
  public ViewRankListHeaderBinding(Object bindingComponent, View view, int localFieldCount) {
    super(bindingComponent, view, localFieldCount);
  }
  public abstract void setMenuInfo(@Nullable MenuInfo MenuInfo);

  @Nullable
  public MenuInfo getMenuInfo() {
    return mMenuInfo;
  }

  @NonNull
  public static ViewRankListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewRankListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
      return (ViewRankListHeaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_rank_list_header, null, false, bindingComponent);
  }

  @NonNull
  public static ViewRankListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewRankListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewRankListHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_rank_list_header, root, attachToRoot, bindingComponent);
  }

  public static ViewRankListHeaderBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must come from view_rank_list_header.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ViewRankListHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewRankListHeaderBinding)bind(bindingComponent, view, R.layout.view_rank_list_header);
  }
}
