/*
 * Declares the views and the InviteFriendVM variable of the activity_invite_friend layout, and
 * leaves setViewModel to a subclass. Every static inflate and bindView helper ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. The overloads without a component
 * pass the default DataBindingComponent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.prilanor.android.lite.R;

import com.prilanor.android.mine.ui.viewmodel.InviteFriendVM;

public abstract class ActivityInviteFriendBinding extends ViewDataBinding {

  // views
  @NonNull
  public final com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding actionBarLayout;
  @NonNull
  public final View headerView;
  @NonNull
  public final ViewPager2 viewPager;
  // variables

  @Bindable @Nullable
  public InviteFriendVM mViewModel;

  /**
   * Called from a subclass with the views already located; the local field count sizes the
   * observer slots the subclass registers.
   */
  public ActivityInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.prilanor.android.ibase.databinding.LayoutActionBarWithStatusBarBinding layoutActionBar, View headerView
      , ViewPager2 viewPager
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = layoutActionBar;
    // Makes the included action bar a contained binding, so a rebind it requests is routed through
    // this binding.
    setContainedBinding(this.actionBarLayout);
    this.headerView = headerView;
    this.viewPager = viewPager;
  }
  public abstract void setViewModel(@Nullable InviteFriendVM viewModel);
  @Nullable
  public InviteFriendVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return ActivityInviteFriendBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteFriendBinding>inflateInternal(inflater, R.layout.activity_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityInviteFriendBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is inflated unattached and without parent layout params.
    return ViewDataBinding.<ActivityInviteFriendBinding>inflateInternal(inflater, R.layout.activity_invite_friend, null, false, component);
  }

  public static ActivityInviteFriendBinding bindView(@NonNull View view) {
    return ActivityInviteFriendBinding.bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteFriendBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects that view to come from
    // activity_invite_friend.
    return (ActivityInviteFriendBinding) ViewDataBinding.bind(component, view, R.layout.activity_invite_friend);
  }

}
