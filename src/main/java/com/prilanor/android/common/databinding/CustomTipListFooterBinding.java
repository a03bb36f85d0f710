/*
 * Base binding for custom_tip_list_footer that holds the tip TextView and a bindable text string,
 * and declares the setter the concrete subclass implements to push the string into the view.
 * getText reads the field directly, so it returns whatever was last stored, or null before any
 * call. The static inflate and bind overloads all resolve to ViewDataBinding helpers with
 * R.layout.custom_tip_list_footer. The short forms substitute
 * DataBindingUtil.getDefaultComponent().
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

public abstract class CustomTipListFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipView;

  @Bindable
  public String text;

  public CustomTipListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipView = tipView;
  }

  @Nullable
  public String getText() {
    return this.text;
  }

  /**
   * Abstract so that the subclass can mark the text dirty and schedule a rebind along with storing
   * it.
   */
  public abstract void setText(@Nullable String text);

  @NonNull
  public static CustomTipListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTipListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomTipListFooterBinding>inflateInternal(inflater, R.layout.custom_tip_list_footer, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTipListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTipListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<CustomTipListFooterBinding>inflateInternal(inflater, R.layout.custom_tip_list_footer, null, false, component);
  }

  public static CustomTipListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTipListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomTipListFooterBinding)bind(component, view, R.layout.custom_tip_list_footer);
  }
}
