/*
 * Declares the binding for the act_hot_material layout. It holds typed references to the content
 * LinearLayout, ViewPager and TabLayout, the binding of an included action bar, and a bindable
 * view model whose setter a subclass supplies. The static inflate and bind methods all pass
 * R.layout.act_hot_material to the ViewDataBinding helpers, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prilanor.android.common.widget.tablayout.TabLayout;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialActVM;
import com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding;

import com.prilanor.android.lite.R;

public abstract class ActHotMaterialBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActionBarWithStatusBarBinding actionBarBinding;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Returned by getViewModel; only the subclass setter assigns it, so it stays null until
   * setViewModel is called.
   */
  @Bindable
  public MaterialActVM mViewModel;

  public ActHotMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActionBarWithStatusBarBinding actionBarBinding, LinearLayout contentLayout,
      ViewPager viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBinding = actionBarBinding;
    // The included action bar binding is registered as a child of this one, so its rebind requests
    // are handled through this binding.
    setContainedBinding(this.actionBarBinding);
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable MaterialActVM viewModel);

  @Nullable
  public MaterialActVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActHotMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActHotMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot are handed through unchanged to the inflation of
    // act_hot_material.
    return (ActHotMaterialBinding)ViewDataBinding.<ActHotMaterialBinding>inflateInternal(inflater, R.layout.act_hot_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActHotMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActHotMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (ActHotMaterialBinding)ViewDataBinding.<ActHotMaterialBinding>inflateInternal(inflater, R.layout.act_hot_material, null, false, component);
  }

  public static ActHotMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActHotMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_hot_material, because bind looks up the
    // binding for that layout on the existing view.
    return (ActHotMaterialBinding)bind(component, view, R.layout.act_hot_material);
  }
}
