/*
 * Declares the view handles and three bindable variables for the search video item layout, plus
 * static factories that turn that layout into a binding. The inflate and bind overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the overloads that take one.
 * Those overloads give R.layout.search_vh_video_item to ViewDataBinding, which builds the concrete
 * subclass. The abstract setters leave it to that subclass whether storing a variable schedules a
 * rebind, while the getters just return the public fields.
 */
package com.prilanor.android.module_search.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.bean.SearchVideoItem;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoViewModel;

import com.prilanor.android.lite.R;

public abstract class SearchVhVideoItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView hotIcon;

  @NonNull
  public final TextView awesomeText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final TextView extraText;

  @Bindable
  public SearchVideoItem mVideoItem;

  @Bindable
  public SearchResultVideoViewModel mViewModel;

  @Bindable
  public Context mContext;

  /**
   * The ten view references are set once here and never reassigned; _localFieldCount is the number
   * of observable slots the subclass may register, and the video item subclass passes 0.
   */
  public SearchVhVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView hotIcon, TextView awesomeText, TextView rankText,
      TextView commentCountText, TextView subtitleText, TextView gradeText, TextView titleText,
      TextView shareCountText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.hotIcon = hotIcon;
    this.awesomeText = awesomeText;
    this.rankText = rankText;
    this.commentCountText = commentCountText;
    this.subtitleText = subtitleText;
    this.gradeText = gradeText;
    this.titleText = titleText;
    this.shareCountText = shareCountText;
    this.extraText = extraText;
  }

  /**
   * In SearchVhVideoItemBindingImpl this marks the item dirty and requests a rebind, while
   * setContext there only stores its value.
   */
  public abstract void setVideoItem(@Nullable SearchVideoItem videoItem);

  @Nullable
  public SearchVideoItem getVideoItem() {
    return mVideoItem;
  }

  public abstract void setViewModel(@Nullable SearchResultVideoViewModel viewModel);

  @Nullable
  public SearchResultVideoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static SearchVhVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchVhVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchVhVideoItemBinding>inflateInternal(inflater, R.layout.search_vh_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchVhVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchVhVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchVhVideoItemBinding>inflateInternal(inflater, R.layout.search_vh_video_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated search_vh_video_item layout, because
   * ViewDataBinding.bind finds or creates the binding by that layout id.
   */
  public static SearchVhVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchVhVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchVhVideoItemBinding) ViewDataBinding.bind(component, view, R.layout.search_vh_video_item);
  }
}
