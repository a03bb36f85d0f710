/*
 * Declares the typed handle for a video text extraction screen: one public final field per view,
 * an included action bar binding, and a bindable VideoTextExtractVm. Instances come from the
 * static inflate and bind methods, which pass layout activity_video_text_extract to the data
 * binding library and cast the result to this type. The constructor only stores the views it is
 * given and links the action bar as a contained binding, while setVm is abstract and left to a
 * subclass.
 */
package com.prilanor.android.homemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privelia.banner.BannerView;
import com.prilanor.android.common.view.ScrollEditText;
import com.prilanor.android.common.view.videoplayer.CustomJzVideoView;
import com.prilanor.android.homemodule.ui.viewmodel.VideoTextExtractVm;
import com.prilanor.android.ibase.databinding.LayoutActionBarBinding;
import com.prilanor.android.uikit.shape.ShapeTextView;

import homemodule.R;

public abstract class ActivityVideoTextExtractBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ShapeTextView extractButton;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final ScrollEditText resultEdit;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView coverImage;

  /**
   * The action bar's own binding, which the constructor marks as contained in this one.
   */
  @NonNull
  public final LayoutActionBarBinding actionBar;

  @NonNull
  public final CustomJzVideoView videoView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView copyHintText;

  @NonNull
  public final CardView resultCard;

  @NonNull
  public final ScrollEditText sourceEdit;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView sizeText;

  @Bindable
  public VideoTextExtractVm mVm;

  public ActivityVideoTextExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView, TextView cancelText, TextView confirmText, TextView copyButton,
      ShapeTextView extractButton, TextView progressText, TextView statusText, TextView tipText,
      CardView resultCard, TextView copyHintText, ScrollEditText resultEdit,
      ScrollEditText sourceEdit, FrameLayout videoContainer, ImageView playButton,
      ImageView coverImage, LayoutActionBarBinding actionBar, CustomJzVideoView videoView,
      View overlayView, ProgressBar progressBar, TextView titleText, TextView timeText,
      TextView durationText, TextView sizeText) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.extractButton = extractButton;
    this.copyButton = copyButton;
    this.resultEdit = resultEdit;
    this.playButton = playButton;
    this.coverImage = coverImage;
    this.actionBar = actionBar;
    // Marks actionBar as a child of this binding, so the library treats it as part of this one.
    setContainedBinding(this.actionBar);
    this.videoView = videoView;
    this.overlayView = overlayView;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.statusText = statusText;
    this.tipText = tipText;
    this.copyHintText = copyHintText;
    this.resultCard = resultCard;
    this.sourceEdit = sourceEdit;
    this.videoContainer = videoContainer;
    this.titleText = titleText;
    this.timeText = timeText;
    this.durationText = durationText;
    this.sizeText = sizeText;
  }

  public abstract void setVm(@Nullable VideoTextExtractVm vm);

  @Nullable
  public VideoTextExtractVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVideoTextExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and ends in inflateInternal, as the other overloads
    // do.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoTextExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as above, but lets the caller choose the parent and whether the root is attached to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoTextExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // The cast relies on the library building a binding of this type for
    // activity_video_text_extract.
    return (ActivityVideoTextExtractBinding)inflateInternal(inflater, R.layout.activity_video_text_extract, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoTextExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ActivityVideoTextExtractBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_text_extract, null, false, _bindingComponent);
  }

  public static ActivityVideoTextExtractBinding bind(@NonNull View view) {
    // bind works on a view that was already inflated from activity_video_text_extract.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoTextExtractBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on the view having been inflated from this layout.
    return (ActivityVideoTextExtractBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_video_text_extract);
  }
}
