/*
 * Binds the common_dialog_fragment layout and exposes its title, divider, content and confirm
 * views as final fields. The static factories either inflate the layout or attach to a view that
 * already exists. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those hand the layout id to ViewDataBinding, which returns the
 * concrete subclass for that layout.
 */
package com.prilanor.android.ibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;

public abstract class CommonDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the view references the subclass pulls out of the mapped view tree; _localFieldCount
   * sizes the base's table of observed fields.
   */
  public CommonDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, View divider, TextView tvContent, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.divider = divider;
    this.tvContent = tvContent;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static CommonDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogFragmentBinding>inflateInternal(inflater, R.layout.common_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view gets no parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<CommonDialogFragmentBinding>inflateInternal(inflater, R.layout.common_dialog_fragment, null, false, component);
  }

  public static CommonDialogFragmentBinding bind(@NonNull View view) {
    // Works only on a view inflated from common_dialog_fragment, since the layout id picks the
    // binding class that is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given to the base always yields this class's concrete
    // subclass.
    return (CommonDialogFragmentBinding)bind(component, view, R.layout.common_dialog_fragment);
  }
}
