/*
 * Declares the binding type for the act_valuation_account layout. It exposes the included action
 * bar binding, a LinearLayout and a bindable ValuationVM, and leaves setVm to the concrete
 * subclass. Every inflate and bind overload funnels into one of two library calls, each passing
 * the same layout id. The overloads without a component argument fill in the default binding
 * component.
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

import com.prilanor.android.homemodule.ui.viewmodel.ValuationVM;
import com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding;

import res.R;

public abstract class ActValuationAccountBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActionBarWithStatusBarBinding actionBar;

  @NonNull
  public final LinearLayout llContainer;

  @Bindable
  public ValuationVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  public ActValuationAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActionBarWithStatusBarBinding actionBar, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Registers the action bar as a child binding, so the parent tracks it along with its own
    // views.
    setContainedBinding(this.actionBar);
    this.llContainer = llContainer;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable ValuationVM vm);

  @Nullable
  public ValuationVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActValuationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActValuationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActValuationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ActValuationAccountBinding>inflateInternal(inflater, R.layout.act_valuation_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActValuationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActValuationAccountBinding>inflateInternal(inflater, R.layout.act_valuation_account, null, false, component);
  }

  public static ActValuationAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActValuationAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is act_valuation_account.
    return (ActValuationAccountBinding)bind(component, view, R.layout.act_valuation_account);
  }
}
