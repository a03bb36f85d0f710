/*
 * Declares the bindable text property of the qd_bottom_box layout and the static methods that
 * create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.qd_bottom_box. The bind overloads wrap a view of that layout that is already inflated.
 * Overloads without a component use DataBindingUtil's default one, and the subclass decides what
 * setting text does.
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

import com.prilanor.android.lite.R;

public abstract class QdBottomBoxBinding extends ViewDataBinding {
  /**
   * Read through getText; written by the subclass's setText.
   */
  @Bindable
  public String text;

  /**
   * No view fields are exposed; the count is how many observables the subclass tracks, and it
   * passes 0.
   */
  public QdBottomBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  @NonNull
  public static QdBottomBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdBottomBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QdBottomBoxBinding>inflateInternal(inflater, R.layout.qd_bottom_box, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree: the overload it calls passes a null root and false, so the caller
   * adds the view later.
   */
  @NonNull
  public static QdBottomBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QdBottomBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QdBottomBoxBinding>inflateInternal(inflater, R.layout.qd_bottom_box, null, false, component);
  }

  public static QdBottomBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QdBottomBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and narrows the result to this type.
    return (QdBottomBoxBinding)bind(component, view, R.layout.qd_bottom_box);
  }
}
