/*
 * Declares the binding for the view_space layout. It has two bindable values, a text string and a
 * MaterialFgVM view model, with getters here and setters left to a subclass. The static inflate
 * methods inflate that layout through ViewDataBinding.inflateInternal, and bind attaches to an
 * existing view. The forms that take no component pass DataBindingUtil's default one.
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

import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;

import com.prilanor.android.lite.R;

public abstract class ViewSpaceBinding extends ViewDataBinding {
  /**
   * Stored by the subclass setter and returned by getText; it may be null.
   */
  @Bindable
  public String mText;

  @Bindable
  public MaterialFgVM mViewModel;

  public ViewSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getText() {
    return mText;
  }

  @Nullable
  public MaterialFgVM getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by a subclass, which decides whether storing the value also schedules a rebind.
   */
  public abstract void setText(@Nullable String text);

  public abstract void setViewModel(@Nullable MaterialFgVM viewModel);

  @NonNull
  public static ViewSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_space from the imported R class. With attachToRoot true, the new
    // views are added to root.
    return ViewDataBinding.<ViewSpaceBinding>inflateInternal(inflater, R.layout.view_space, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached to any view group.
    return ViewDataBinding.<ViewSpaceBinding>inflateInternal(inflater, R.layout.view_space, null, false, component);
  }

  public static ViewSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for view having been built for view_space.
    return (ViewSpaceBinding)bind(component, view, R.layout.view_space);
  }
}
