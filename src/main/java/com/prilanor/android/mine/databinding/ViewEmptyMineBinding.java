/*
 * Gives typed access to four views of the view_empty_mine layout: an ImageView, a RelativeLayout,
 * and two TextViews for a title and a description. There is no bindable variable. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal with
 * R.layout.view_empty_mine, and the bind overloads wrap an existing view of it. Both use
 * DataBindingUtil's default component unless one is supplied.
 */
package com.prilanor.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;

public abstract class ViewEmptyMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvEmptyDesc;

  /**
   * The subclass passes each view from its mapped bindings array, so these fields are set once
   * during construction.
   */
  public ViewEmptyMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, RelativeLayout layoutEmpty, TextView tvEmptyTitle, TextView tvEmptyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvEmptyDesc = tvEmptyDesc;
  }

  @NonNull
  public static ViewEmptyMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyMineBinding>inflateInternal(inflater, R.layout.view_empty_mine, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: a null root and false for attachToRoot are passed, so no parent
   * layout params apply.
   */
  @NonNull
  public static ViewEmptyMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyMineBinding>inflateInternal(inflater, R.layout.view_empty_mine, null, false, component);
  }

  public static ViewEmptyMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with R.layout.view_empty_mine and narrows the result to this
    // type.
    return (ViewEmptyMineBinding)bind(component, view, R.layout.view_empty_mine);
  }
}
