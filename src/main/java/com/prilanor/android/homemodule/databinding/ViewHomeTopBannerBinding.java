/*
 * Abstract binding type for the view_home_top_banner layout, exposing its BannerView as
 * bannerView. The static methods either inflate the layout or attach to a view that already
 * exists, going through ViewDataBinding and casting the result to this type. The overloads without
 * a component argument supply DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one explicitly.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privelia.banner.BannerView;

import com.prilanor.android.lite.R;

public abstract class ViewHomeTopBannerBinding extends ViewDataBinding {
  /**
   * Non-null reference to the layout's banner, set once in the constructor; the field is final, so
   * it is never reassigned.
   */
  @NonNull
  public final BannerView bannerView;

  /**
   * The subclass passes the mapped BannerView here, and the field count goes straight to
   * ViewDataBinding.
   */
  public ViewHomeTopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  @NonNull
  public static ViewHomeTopBannerBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ViewHomeTopBannerBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewHomeTopBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_top_banner, root, attachToRoot, component));
  }

  @NonNull
  public static ViewHomeTopBannerBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view is returned detached.
   */
  @Deprecated
  @NonNull
  public static ViewHomeTopBannerBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewHomeTopBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_top_banner, null, false, component));
  }

  public static ViewHomeTopBannerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Assumes the view was inflated from view_home_top_banner, since the result is cast to this
   * type.
   */
  @Deprecated
  public static ViewHomeTopBannerBinding bindView(@NonNull View view, @Nullable Object component) {
    return ((ViewHomeTopBannerBinding)ViewDataBinding.bind(component, view, R.layout.view_home_top_banner));
  }
}
