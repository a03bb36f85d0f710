/*
 * Declares the typed binding for the act_home layout. It holds the homeText view and two bindable
 * variables, a HomeFragment and a HomeViewModel; each is read back through a getter, while its
 * setter is left abstract for a concrete subclass. The static inflate and bind factories use
 * DataBindingUtil's default component when none is given and delegate to the deprecated overloads,
 * which pass R.layout.act_home to inflateInternal or bind.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.HomeFragment;
import com.prilanor.android.homemodule.ui.viewmodel.HomeViewModel;

import com.prilanor.android.lite.R;

public abstract class ActHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeText;

  @Bindable
  public HomeFragment mFragment;

  @Bindable
  public HomeViewModel mViewModel;

  /**
   * homeText is the only view held here, and no included binding is linked.
   */
  public ActHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeText = homeText;
  }

  /**
   * The subclass decides how a new fragment is stored and rebound; getFragment returns mFragment,
   * which is null until then.
   */
  public abstract void setFragment(@Nullable HomeFragment fragment);

  @Nullable
  public HomeFragment getFragment() {
    return mFragment;
  }

  /**
   * As with the fragment, getViewModel only returns what the subclass stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is not null.
    return ViewDataBinding.<ActHomeBinding>inflateInternal(inflater, R.layout.act_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left unattached.
    return ViewDataBinding.<ActHomeBinding>inflateInternal(inflater, R.layout.act_home, null, false, component);
  }

  public static ActHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_home layout, because the result is cast to this
    // type.
    return (ActHomeBinding)bind(component, view, R.layout.act_home);
  }
}
