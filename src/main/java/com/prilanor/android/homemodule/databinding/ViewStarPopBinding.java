/*
 * Declares the binding for view_star_pop, which exposes a RecyclerView and one bindable
 * StarCategoryPop. A subclass passes the RecyclerView through the constructor and implements
 * setCategoryPop. The static inflate and bind methods create the binding for that layout or attach
 * it to an existing view. When no component is given, they use DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.homemodule.view.pop.StarCategoryPop;

import com.prilanor.android.lite.R;

public abstract class ViewStarPopBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor, from whatever RecyclerView the subclass passes in.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the last value stored by the subclass setter; getCategoryPop returns it, and it may be
   * null.
   */
  @Bindable
  public StarCategoryPop mCategoryPop;

  public ViewStarPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setCategoryPop(@Nullable StarCategoryPop categoryPop);

  @Nullable
  public StarCategoryPop getCategoryPop() {
    return mCategoryPop;
  }

  @NonNull
  public static ViewStarPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStarPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ViewStarPopBinding>inflateInternal(inflater, R.layout.view_star_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStarPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStarPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned views are detached.
    return ViewDataBinding.<ViewStarPopBinding>inflateInternal(inflater, R.layout.view_star_pop, null, false, component);
  }

  public static ViewStarPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStarPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_star_pop.
    return (ViewStarPopBinding)bind(component, view, R.layout.view_star_pop);
  }
}
