/*
 * Abstract data binding for the act_mine layout, carrying a fragment and a view model as bindable
 * variables. The static inflate and bind factories create the concrete binding or attach it to a
 * view, and the shorter overloads route through DataBindingUtil's default component.
 */
package com.prilanor.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.MineFragment;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

import com.prilanor.android.lite.R;

public abstract class ActMineBinding extends ViewDataBinding {
  /**
   * These fields are written by the subclass setters; the getters below only return them.
   */
  @Bindable
  public MineFragment mFragment;

  @Bindable
  public MineViewModel mViewModel;

  public ActMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable MineFragment fragment);

  @Nullable
  public MineFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to the library, which picks the concrete binding class.
    return ViewDataBinding.<ActMineBinding>inflateInternal(inflater, R.layout.act_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActMineBinding>inflateInternal(inflater, R.layout.act_mine, null, false, component);
  }

  public static ActMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from act_mine; the cast assumes the library returns this
    // layout's binding class.
    return (ActMineBinding)bind(component, view, R.layout.act_mine);
  }
}
