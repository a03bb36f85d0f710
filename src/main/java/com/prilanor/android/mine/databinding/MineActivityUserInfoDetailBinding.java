/*
 * Declares the fifteen view fields and two bindable variables, viewModel and context, for the
 * mine_activity_user_info_detail layout, and leaves setting the variables to a concrete subclass.
 * The subclass constructor hands in the views, which are stored as final fields, so they stay
 * fixed for the binding's life. The inflate and bind helpers end in inflateInternal or bind with
 * this layout id. The overloads without a component use DataBindingUtil's default.
 */
package com.prilanor.android.mine.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel;
import com.prilanor.android.uikit.shape.ShapeTextView;

import com.prilanor.android.lite.R;

public abstract class MineActivityUserInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final SwitchCompat thirdSwitch;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * Written only through the abstract setViewModel; getViewModel returns this field unchanged.
   */
  @Bindable
  public UserInfoDetailViewModel viewModel;

  /**
   * Context is a bindable variable set through setContext rather than taken from the root view.
   * getContext returns whatever was last stored here.
   */
  @Bindable
  public Context context;

  /**
   * _localFieldCount goes to ViewDataBinding. The views are stored in declared order, and this
   * constructor does no checking of its own.
   */
  public MineActivityUserInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, ImageView avatarView, TextView nicknameView,
      LinearLayout itemContainer, View dividerView, TextView valueView, ImageView arrowView,
      SwitchCompat firstSwitch, SwitchCompat secondSwitch, SwitchCompat thirdSwitch,
      TextView firstTextView, TextView secondTextView, ShapeTextView actionButton,
      TextView thirdTextView, TextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.avatarView = avatarView;
    this.nicknameView = nicknameView;
    this.itemContainer = itemContainer;
    this.dividerView = dividerView;
    this.valueView = valueView;
    this.arrowView = arrowView;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.actionButton = actionButton;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Nullable
  public UserInfoDetailViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable UserInfoDetailViewModel viewModel);

  @Nullable
  public Context getContext() {
    return context;
  }

  public abstract void setContext(@Nullable Context context);

  @NonNull
  public static MineActivityUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityUserInfoDetailBinding>inflateInternal(inflater, R.layout.mine_activity_user_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated unattached, and the caller
    // must add it to a parent.
    return ViewDataBinding.<MineActivityUserInfoDetailBinding>inflateInternal(inflater, R.layout.mine_activity_user_info_detail, null, false, component);
  }

  public static MineActivityUserInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityUserInfoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from the
    // mine_activity_user_info_detail layout.
    return (MineActivityUserInfoDetailBinding)bind(component, view, R.layout.mine_activity_user_info_detail);
  }
}
