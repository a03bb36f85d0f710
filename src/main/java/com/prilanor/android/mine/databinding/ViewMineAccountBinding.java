/*
 * Gives typed access to the view_mine_account layout: it holds the Wallet and MineViewModel that
 * the layout binds, returns them through plain getters, and leaves the setters abstract so the
 * implementation can mark them dirty and schedule a rebind. The static inflate and bind helpers
 * either inflate the layout or attach to a view that already exists. The shorter overloads pass
 * DataBindingUtil's default component to the longer ones.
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

import com.prilanor.android.mine.ui.bean.Wallet;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

import com.prilanor.android.lite.R;

public abstract class ViewMineAccountBinding extends ViewDataBinding {
  /**
   * The implementation reads this field for the coin, score and amount texts. Assigning it
   * directly sets no dirty bit, so no rebind follows; use setWallet instead.
   */
  @Bindable
  public Wallet mWallet;

  @Bindable
  public MineViewModel mViewModel;

  public ViewMineAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Wallet getWallet() {
    return mWallet;
  }

  /**
   * Null is accepted; the implementation then binds null to all three texts.
   */
  public abstract void setWallet(@Nullable Wallet wallet);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @NonNull
  public static ViewMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_mine_account and returns a binding of this type.
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ViewMineAccountBinding>inflateInternal(inflater, R.layout.view_mine_account, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view stays detached and no parent
    // supplies its layout params.
    return ViewDataBinding.<ViewMineAccountBinding>inflateInternal(inflater, R.layout.view_mine_account, null, false, component);
  }

  public static ViewMineAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_mine_account.
    return (ViewMineAccountBinding)bind(component, view, R.layout.view_mine_account);
  }
}
