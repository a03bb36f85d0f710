/*
 * Binds the common_dialog_fragment_new layout and exposes a divider view and the title, content,
 * confirm and cancel labels as final fields. The static factories inflate that layout or bind a
 * view that already exists. Overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass the common_dialog_fragment_new
 * layout id to ViewDataBinding, which builds the matching concrete subclass.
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

public abstract class CommonDialogFragmentNewBinding extends ViewDataBinding {
  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCancel;

  /**
   * Holds the views the subclass supplies from its mapped slots; the base uses _localFieldCount to
   * size its listener table.
   */
  public CommonDialogFragmentNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewDivider, TextView tvTitle, TextView tvContent,
      TextView tvConfirm, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDivider = viewDivider;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static CommonDialogFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still gives the new view its layout parameters but does not
    // become its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogFragmentNewBinding>inflateInternal(inflater, R.layout.common_dialog_fragment_new, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view has no parent and no parent-derived layout
    // parameters.
    return ViewDataBinding.<CommonDialogFragmentNewBinding>inflateInternal(inflater, R.layout.common_dialog_fragment_new, null, false, component);
  }

  public static CommonDialogFragmentNewBinding bind(@NonNull View view) {
    // The view must come from common_dialog_fragment_new, because that layout id decides which
    // binding is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogFragmentNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the layout id maps to this class's implementation.
    return (CommonDialogFragmentNewBinding)bind(component, view, R.layout.common_dialog_fragment_new);
  }
}
