/*
 * Declares the typed binding for the official account list item layout. It holds a position, an
 * Official and an OfficialVM as bindable variables with abstract setters. Static factories inflate
 * item_official or wrap an existing view, and callers set the variables afterwards so the concrete
 * binding can fill the views.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;

import com.prilanor.android.common.bean.Official;
import com.prilanor.android.homemodule.ui.viewmodel.OfficialVM;

public abstract class ItemOfficialBinding extends ViewDataBinding {
  /**
   * Write these through the setters rather than directly, since a direct field write skips
   * whatever dirty marking the concrete setter performs.
   */
  @Bindable
  public Integer mPosition;
  @Bindable
  public Official mOfficial;
  @Bindable
  public OfficialVM mViewModel;

  public ItemOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Official getOfficial() {
    return mOfficial;
  }

  public abstract void setOfficial(@Nullable Official official);

  @Nullable
  public OfficialVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable OfficialVM viewModel);

  @NonNull
  @Deprecated
  public static ItemOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_official; when attachToRoot is false, the parent only supplies layout params
    // for the new root.
    return ViewDataBinding.<ItemOfficialBinding>inflateInternal(inflater, R.layout.item_official, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root gets container layout params only when a container
    // adds it.
    return ViewDataBinding.<ItemOfficialBinding>inflateInternal(inflater, R.layout.item_official, null, false, component);
  }

  @NonNull
  public static ItemOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficialBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_official instead of inflating a new one, and casts
    // the result to this type.
    return (ItemOfficialBinding)bind(component, view, R.layout.item_official);
  }

  public static ItemOfficialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
