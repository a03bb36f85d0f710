/*
 * Declares the typed binding for the activity_hot_video_rank layout: six view references fixed at
 * construction and a bindable HotVideoRankViewModel slot. A concrete subclass supplies
 * setViewModel, while the static inflate and bind methods create an instance or attach one through
 * ViewDataBinding with this layout, using the default component unless one is passed.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel;

import home.R;

public abstract class ActivityHotVideoRankBinding extends ViewDataBinding {
  @NonNull
  public final View barView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View contentView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, which is null if none
   * has been set.
   */
  @Bindable
  public HotVideoRankViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already located and cast.
   */
  public ActivityHotVideoRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, TextView titleView, FrameLayout contentFrame, View barView,
      MySmartRefreshLayout refreshLayout, TextView emptyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.titleView = titleView;
    this.contentFrame = contentFrame;
    this.barView = barView;
    this.refreshLayout = refreshLayout;
    this.emptyTextView = emptyTextView;
  }

  public abstract void setViewModel(@Nullable HotVideoRankViewModel viewModel);

  @Nullable
  public HotVideoRankViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityHotVideoRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotVideoRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotVideoRankBinding>inflateInternal(inflater, R.layout.activity_hot_video_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotVideoRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the new view is not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotVideoRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotVideoRankBinding>inflateInternal(inflater, R.layout.activity_hot_video_rank, null, false, component);
  }

  public static ActivityHotVideoRankBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotVideoRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHotVideoRankBinding)bind(component, view, R.layout.activity_hot_video_rank);
  }
}
