/*
 * Base binding for include_list_footer, shaped like the custom tip footer. It holds the tip
 * TextView and a bindable text string; getText returns the stored field, which is null until set,
 * and setText is left to the subclass. All inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.include_list_footer, and both bind overloads reach ViewDataBinding.bind with it.
 * The short forms supply DataBindingUtil.getDefaultComponent().
 */
package com.prilanor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;

public abstract class IncludeListFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipView;

  @Bindable
  public String text;

  public IncludeListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipView = tipView;
  }

  @Nullable
  public String getText() {
    return this.text;
  }

  /**
   * Implemented by the subclass; getText returns whatever it stores.
   */
  public abstract void setText(@Nullable String text);

  @NonNull
  public static IncludeListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeListFooterBinding>inflateInternal(inflater, R.layout.include_list_footer, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller is responsible for attaching the returned
    // view.
    return ViewDataBinding.<IncludeListFooterBinding>inflateInternal(inflater, R.layout.include_list_footer, null, false, component);
  }

  public static IncludeListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeListFooterBinding)bind(component, view, R.layout.include_list_footer);
  }
}
