/*
 * Declares the view fields and two bindable variables, bean and viewModel, for the
 * item_video_monitor layout, and leaves their setters abstract for a concrete binding to
 * implement. Every static inflate and bind helper ends in inflateInternal or bind with this layout
 * id. The overloads without a component fill in DataBindingUtil's default component. The getters
 * return the stored fields directly, so they show whatever the subclass setter last stored.
 */
package com.prilanor.android.mine.databinding;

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

import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean;
import com.prilanor.android.mine.ui.viewmodel.VideoMonitorVM;

import com.prilanor.android.lite.R;

public abstract class ItemVideoMonitorBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationView;

  @NonNull
  public final TextView likeCountView;

  @NonNull
  public final ImageView likeIconView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView commentCountView;

  @NonNull
  public final ImageView commentIconView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public VideoMonitorItemBean bean;

  @Bindable
  public VideoMonitorVM viewModel;

  /**
   * The subclass passes in views that are already cast from its bindings array. _localFieldCount
   * goes to ViewDataBinding for observable-field tracking.
   */
  public ItemVideoMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationView, TextView likeCountView, ImageView likeIconView, TextView nicknameView,
      TextView commentCountView, ImageView commentIconView, ImageView coverImageView, View maskView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationView = durationView;
    this.likeCountView = likeCountView;
    this.likeIconView = likeIconView;
    this.nicknameView = nicknameView;
    this.commentCountView = commentCountView;
    this.commentIconView = commentIconView;
    this.coverImageView = coverImageView;
    this.maskView = maskView;
    this.titleView = titleView;
  }

  @Nullable
  public VideoMonitorItemBean getBean() {
    return bean;
  }

  public abstract void setBean(@Nullable VideoMonitorItemBean bean);

  @Nullable
  public VideoMonitorVM getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable VideoMonitorVM viewModel);

  @NonNull
  public static ItemVideoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoMonitorBinding>inflateInternal(inflater, R.layout.item_video_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated unattached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<ItemVideoMonitorBinding>inflateInternal(inflater, R.layout.item_video_monitor, null, false, component);
  }

  public static ItemVideoMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from the
    // item_video_monitor layout.
    return (ItemVideoMonitorBinding)bind(component, view, R.layout.item_video_monitor);
  }
}
