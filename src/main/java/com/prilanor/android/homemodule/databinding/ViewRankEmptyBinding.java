/*
 * Base binding for the rank empty-state layout. It exposes four views and declares no variables.
 * Static factories inflate or bind R.layout.view_rank_empty through ViewDataBinding; the overloads
 * without a component use DataBindingUtil's default one.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

public abstract class ViewRankEmptyBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The four views are handed over by the implementation's constructor after mapBindings has found
   * them by tag.
   */
  public ViewRankEmptyBinding(Object bindingComponent, View view, int localFieldCount,
      ImageView emptyImage, RelativeLayout emptyContainer, TextView emptyTitle,
      TextView emptySubtitle) {
    super(bindingComponent, view, localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyContainer = emptyContainer;
    this.emptyTitle = emptyTitle;
    this.emptySubtitle = emptySubtitle;
  }
  @NonNull
  public final ImageView emptyImage;
  @NonNull
  public final RelativeLayout emptyContainer;
  @NonNull
  public final TextView emptyTitle;
  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public static ViewRankEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewRankEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
      return (ViewRankEmptyBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_rank_empty, null, false, bindingComponent);
  }

  @NonNull
  public static ViewRankEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewRankEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewRankEmptyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_rank_empty, root, attachToRoot, bindingComponent);
  }

  public static ViewRankEmptyBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must come from view_rank_empty.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ViewRankEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ViewRankEmptyBinding)bind(bindingComponent, view, R.layout.view_rank_empty);
  }
}
