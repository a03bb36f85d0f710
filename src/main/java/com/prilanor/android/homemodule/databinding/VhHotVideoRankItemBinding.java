/*
 * Declares the views and bindable variables for the hot-video ranking row layout,
 * vh_hot_video_rank_item, and the static ways to obtain a binding for it. The inflate and bind
 * overloads that take no component argument use DataBindingUtil's default component and forward to
 * the component-taking versions, which pass the layout id on. The variable setters are abstract
 * while the getters simply return the stored fields, so the subclass decides whether a change
 * schedules a rebind.
 */
package com.prilanor.android.homemodule.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;

import com.prilanor.android.homemodule.ui.bean.HotVideoItem;
import com.prilanor.android.homemodule.ui.viewmodel.HotVideoRankViewModel;

public abstract class VhHotVideoRankItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageRankBadge;

  @NonNull
  public final TextView textRank;

  @NonNull
  public final TextView textLikeCount;

  @NonNull
  public final TextView textTitleOne;

  @NonNull
  public final TextView textCommentCount;

  @NonNull
  public final TextView textTitleTwo;

  @NonNull
  public final TextView textHotScore;

  @NonNull
  public final TextView textVideoTitle;

  @NonNull
  public final TextView textShareCount;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final RelativeLayout layoutRoot;

  @Bindable
  public HotVideoItem mItem;

  @Bindable
  public Integer mPosition;

  @Bindable
  public HotVideoRankViewModel mViewModel;

  /**
   * Stored like the other variables; nothing in this class reads it.
   */
  @Bindable
  public Context mContext;

  public VhHotVideoRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCover, ImageView imageRankBadge, TextView textRank, TextView textLikeCount,
      TextView textTitleOne, TextView textCommentCount, TextView textTitleTwo,
      TextView textHotScore, TextView textVideoTitle, TextView textShareCount,
      TextView textDuration, RelativeLayout layoutRoot) {
    // The views arrive already located and in this fixed order. Several share the TextView type,
    // so a swapped argument would still compile yet bind data to the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCover = imageCover;
    this.imageRankBadge = imageRankBadge;
    this.textRank = textRank;
    this.textLikeCount = textLikeCount;
    this.textTitleOne = textTitleOne;
    this.textCommentCount = textCommentCount;
    this.textTitleTwo = textTitleTwo;
    this.textHotScore = textHotScore;
    this.textVideoTitle = textVideoTitle;
    this.textShareCount = textShareCount;
    this.textDuration = textDuration;
    this.layoutRoot = layoutRoot;
  }

  /**
   * The subclass implements this by marking the item dirty and requesting a rebind, so the views
   * update on the next binding pass rather than at once.
   */
  public abstract void setItem(@Nullable HotVideoItem item);

  @Nullable
  public HotVideoItem getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable HotVideoRankViewModel viewModel);

  @Nullable
  public HotVideoRankViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static VhHotVideoRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhHotVideoRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so no parent layout params
    // are applied during inflation.
    return ViewDataBinding.<VhHotVideoRankItemBinding>inflateInternal(inflater, R.layout.vh_hot_video_rank_item, null, false, component);
  }

  @NonNull
  public static VhHotVideoRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this when a parent is known, so its layout params apply; attachToRoot decides whether
    // the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhHotVideoRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhHotVideoRankItemBinding>inflateInternal(inflater, R.layout.vh_hot_video_rank_item, root, attachToRoot, component);
  }

  /**
   * For a view inflated elsewhere, which must come from vh_hot_video_rank_item.
   */
  public static VhHotVideoRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhHotVideoRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for that layout id being of this type.
    return (VhHotVideoRankItemBinding)bind(component, view, R.layout.vh_hot_video_rank_item);
  }
}
