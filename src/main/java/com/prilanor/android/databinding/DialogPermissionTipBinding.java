/*
 * Exposes the four TextViews of dialog_permission_tip that have ids, along with the static ways to
 * get a binding for that layout. inflate builds the view tree and the binding together, while bind
 * wraps a view already inflated. Every route resolves through ViewDataBinding with
 * R.layout.dialog_permission_tip.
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
 * Binding for dialog_permission_tip: the texts PermissionDialogFragment reads.
 */
public abstract class DialogPermissionTipBinding extends ViewDataBinding {
  /**
   * Each of the four fields is assigned once in the constructor and is never null after it.
   */
  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvDismiss;

  @NonNull
  public final android.widget.TextView tvRefuse;

  /**
   * Takes the views in the order tvAgree, tvContent, tvDismiss, tvRefuse, which the subclass must
   * follow when it passes its slots.
   */
  protected DialogPermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAgree, android.widget.TextView tvContent, android.widget.TextView tvDismiss, android.widget.TextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDismiss = tvDismiss;
    this.tvRefuse = tvRefuse;
  }

  @NonNull
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionTipBinding>inflateInternal(inflater, R.layout.dialog_permission_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root is neither attached nor given its layout_* attributes, so the
    // caller adds it, for example as dialog content.
    return ViewDataBinding.<DialogPermissionTipBinding>inflateInternal(inflater, R.layout.dialog_permission_tip, null, false, component);
  }

  public static DialogPermissionTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_permission_tip layout.
    return (DialogPermissionTipBinding)bind(component, view, R.layout.dialog_permission_tip);
  }
}
