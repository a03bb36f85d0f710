/*
 * Binds the gf_common_footer layout to one @Bindable Footer value. getFooter returns the field,
 * and the abstract setFooter leaves storing and rebinding to the subclass. The static factories
 * inflate gf_common_footer or bind a view that already exists. Without a component argument they
 * pass DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding
 * with the layout id.
 */
package com.prilanor.android.ibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.bean.Footer;

import com.prilanor.android.lite.R;

public abstract class GfCommonFooterBinding extends ViewDataBinding {
  /**
   * Holds the footer passed to setFooter and may be null.
   */
  @Bindable
  public Footer mFooter;

  public GfCommonFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFooter(@Nullable Footer footer);

  @Nullable
  public Footer getFooter() {
    return mFooter;
  }

  @NonNull
  public static GfCommonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GfCommonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GfCommonFooterBinding>inflateInternal(inflater, R.layout.gf_common_footer, root, attachToRoot, component);
  }

  @NonNull
  public static GfCommonFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GfCommonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is unattached.
    return ViewDataBinding.<GfCommonFooterBinding>inflateInternal(inflater, R.layout.gf_common_footer, null, false, component);
  }

  public static GfCommonFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GfCommonFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from gf_common_footer; the layout id fixes the returned type.
    return (GfCommonFooterBinding)bind(component, view, R.layout.gf_common_footer);
  }
}
