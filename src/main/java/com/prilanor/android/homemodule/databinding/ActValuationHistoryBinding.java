/*
 * Declares the binding type for the act_valuation_history layout. It holds the included action bar
 * binding, two LinearLayouts and a bindable ValuationHistoryVM, and leaves setVm to a concrete
 * subclass. Every inflate overload resolves to a library inflate call with this layout id. Both
 * bind overloads resolve to a lookup that casts the result to this type. Overloads without a
 * component argument use the default binding component.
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

import com.prilanor.android.homemodule.ui.viewmodel.ValuationHistoryVM;
import com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding;

import res.R;

public abstract class ActValuationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActionBarWithStatusBarBinding actionBar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llList;

  @Bindable
  public ValuationHistoryVM mVm;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass will register.
   */
  public ActValuationHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActionBarWithStatusBarBinding actionBar, LinearLayout llTop, LinearLayout llList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registers the included action bar as a child binding of this one.
    setContainedBinding(this.actionBar);
    this.llTop = llTop;
    this.llList = llList;
  }

  /**
   * The concrete subclass stores the view model and schedules a rebind.
   */
  public abstract void setVm(@Nullable ValuationHistoryVM vm);

  @Nullable
  public ValuationHistoryVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActValuationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActValuationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActValuationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActValuationHistoryBinding>inflateInternal(inflater, R.layout.act_valuation_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActValuationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActValuationHistoryBinding>inflateInternal(inflater, R.layout.act_valuation_history, null, false, component);
  }

  public static ActValuationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActValuationHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_valuation_history.
    return (ActValuationHistoryBinding)bind(component, view, R.layout.act_valuation_history);
  }
}
