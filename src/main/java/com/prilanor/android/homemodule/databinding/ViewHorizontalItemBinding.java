/*
 * Abstract binding type for view_horizontal_item that declares eight bindable values and no view
 * fields. ViewHorizontalItemBindingImpl implements each setter by storing the value, marking a
 * dirty bit and requesting a rebind. Its executeBindings applies the text, size and colour values
 * to a label TextView and an EditText, sets the FocusChangeCall as a focus listener and adds the
 * TextChangeCall as a text listener. The getters return the stored fields directly, and the
 * factories inflate or bind the layout and cast the result to this type.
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

import app.binding3.FocusChangeCall;
import app.binding3.TextChangeCall;

public abstract class ViewHorizontalItemBinding extends ViewDataBinding {
  /**
   * Colour of the EditText's own text; null is applied as 0.
   */
  @Bindable
  public Integer inputTextColor;

  /**
   * Size for the EditText, widened to float and applied in pixels; null becomes 0.
   */
  @Bindable
  public Integer inputTextSize;

  /**
   * Despite its name, this holds a FocusChangeCall, which the subclass passes to the EditText's
   * focus-change adapter rather than using it as hint text.
   */
  @Bindable
  public FocusChangeCall hint;

  /**
   * Colour of the EditText's hint.
   */
  @Bindable
  public Integer hintColor;

  /**
   * Label text shown in the TextView.
   */
  @Bindable
  public String text;

  /**
   * Added to the EditText as a text change listener on each pass that includes it.
   */
  @Bindable
  public TextChangeCall textWatcher;

  @Bindable
  public Integer textColor;

  /**
   * Label size in pixels; null becomes 0.
   */
  @Bindable
  public Integer textSize;

  /**
   * No views are passed up, because the subclass keeps its own references to them.
   */
  public ViewHorizontalItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInputTextColor(@Nullable Integer inputTextColor);

  @Nullable
  public Integer getInputTextColor() {
    return inputTextColor;
  }

  public abstract void setInputTextSize(@Nullable Integer inputTextSize);

  @Nullable
  public Integer getInputTextSize() {
    return inputTextSize;
  }

  public abstract void setHint(@Nullable FocusChangeCall hint);

  @Nullable
  public FocusChangeCall getHint() {
    return hint;
  }

  public abstract void setHintColor(@Nullable Integer hintColor);

  @Nullable
  public Integer getHintColor() {
    return hintColor;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  public abstract void setTextWatcher(@Nullable TextChangeCall textWatcher);

  @Nullable
  public TextChangeCall getTextWatcher() {
    return textWatcher;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return textColor;
  }

  public abstract void setTextSize(@Nullable Integer textSize);

  @Nullable
  public Integer getTextSize() {
    return textSize;
  }

  @NonNull
  public static ViewHorizontalItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHorizontalItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewHorizontalItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_horizontal_item, root, attachToRoot, component));
  }

  @NonNull
  public static ViewHorizontalItemBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHorizontalItemBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ((ViewHorizontalItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_horizontal_item, null, false, component));
  }

  public static ViewHorizontalItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHorizontalItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from view_horizontal_item, since the result is cast to this
    // type.
    return ((ViewHorizontalItemBinding)ViewDataBinding.bind(component, view, R.layout.view_horizontal_item));
  }
}
