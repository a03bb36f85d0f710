/*
 * Exposes the views of activity_main that have ids as public final fields, along with the static
 * ways to get a binding for that layout. inflate builds the view tree and the binding together,
 * while bind wraps a view already inflated from activity_main. Every route goes through
 * ViewDataBinding, which picks the concrete binding for R.layout.activity_main.
 */
package com.prilanor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prilanor.android.lite.R;

/**
 * Binding for activity_main: the views MainActivity reads.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Each of these fields is assigned once in the constructor from the view the subclass found by
   * id.
   */
  @NonNull
  public final android.view.View fanCover;

  @NonNull
  public final android.widget.FrameLayout flFilterContainer;

  @NonNull
  public final android.widget.ImageView ivFans;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Stores the views found by the concrete subclass; _localFieldCount is the number of observable
   * fields it tracks, passed up to ViewDataBinding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View fanCover, android.widget.FrameLayout flFilterContainer, android.widget.ImageView ivFans, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fanCover = fanCover;
    this.flFilterContainer = flFilterContainer;
    this.ivFans = ivFans;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not applied and the view is not attached,
    // so the caller must add it to a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
