/*
 * Binding for the home skeleton layout. It exposes no views and no variables, and only supplies
 * static factories that inflate or bind R.layout.view_skeleton_home through ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default one, and the deprecated ones accept
 * an explicit component.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

public abstract class ViewSkeletonHomeBinding extends androidx.databinding.ViewDataBinding {

  /**
   * localFieldCount goes straight to ViewDataBinding; the class declares nothing else.
   */
  public ViewSkeletonHomeBinding(Object bindingComponent, View view, int localFieldCount) {
    super(bindingComponent, view, localFieldCount);
  }
  @NonNull
  public static ViewSkeletonHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewSkeletonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
      return (ViewSkeletonHomeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_skeleton_home, null, false, bindingComponent);
  }

  @NonNull
  public static ViewSkeletonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewSkeletonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewSkeletonHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_skeleton_home, root, attachToRoot, bindingComponent);
  }

  public static ViewSkeletonHomeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, which must come from view_skeleton_home.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ViewSkeletonHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ViewSkeletonHomeBinding)bind(bindingComponent, view, R.layout.view_skeleton_home);
  }
}
