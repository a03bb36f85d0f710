/*
 * Gives typed access to a dialog_apk_info layout that exposes no views by id, only the root
 * through getRoot. The inflate overloads build the tree and the binding at once, while bind wraps
 * a view that was inflated earlier. Every route goes through ViewDataBinding with
 * R.layout.dialog_apk_info.
 */
package com.prilanor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prilanor.android.lite.R;

/**
 * Binding for dialog_apk_info, as the app mapper names it.
 */
public abstract class DialogApkInfoBinding extends ViewDataBinding {
  /**
   * There are no view fields to store, so only the component, the root and the observable-field
   * count pass up.
   */
  protected DialogApkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogApkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogApkInfoBinding>inflateInternal(inflater, R.layout.dialog_apk_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root is neither attached nor given its layout_* attributes.
    return ViewDataBinding.<DialogApkInfoBinding>inflateInternal(inflater, R.layout.dialog_apk_info, null, false, component);
  }

  public static DialogApkInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApkInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_apk_info layout.
    return (DialogApkInfoBinding)bind(component, view, R.layout.dialog_apk_info);
  }
}
