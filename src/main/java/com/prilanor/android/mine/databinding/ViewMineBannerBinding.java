/*
 * Gives typed access to the view_mine_banner layout: it holds a MineFragment, a Resource and a
 * MineViewModel as bindable fields with plain getters. The setters are abstract, so the
 * implementation decides which of them mark a dirty bit and request a rebind. The static inflate
 * and bind helpers either inflate the layout or attach to a view that already exists, and the
 * short overloads supply DataBindingUtil's default component.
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
import com.prilanor.android.mine.ui.bean.Resource;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

import com.prilanor.android.lite.R;

public abstract class ViewMineBannerBinding extends ViewDataBinding {
  @Bindable
  public MineFragment mFragment;

  @Bindable
  public Resource mResource;

  @Bindable
  public MineViewModel mViewModel;

  public ViewMineBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MineFragment getFragment() {
    return mFragment;
  }

  /**
   * The implementation only stores the value. Unlike the other two setters, it sets no dirty bit
   * and requests no rebind.
   */
  public abstract void setFragment(@Nullable MineFragment fragment);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @NonNull
  public static ViewMineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload with an explicit component; root and attachToRoot work as they do in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ViewMineBannerBinding>inflateInternal(inflater, R.layout.view_mine_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left detached.
    return ViewDataBinding.<ViewMineBannerBinding>inflateInternal(inflater, R.layout.view_mine_banner, null, false, component);
  }

  public static ViewMineBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_mine_banner.
    return (ViewMineBannerBinding)bind(component, view, R.layout.view_mine_banner);
  }
}
