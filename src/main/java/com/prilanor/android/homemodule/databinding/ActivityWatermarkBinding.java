/*
 * Typed data-binding base class for the activity_watermark layout. It holds one final reference
 * per bound view and a bindable WatermarkVM. Its static factories either inflate the layout or
 * attach to a view that is already inflated. The inflate paths go through
 * ViewDataBinding.inflateInternal and the bind paths through ViewDataBinding.bind, always with
 * R.layout.activity_watermark. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A generated subclass supplies the concrete setViewModel.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privelia.banner.BannerView;
import com.prilanor.android.common.view.videoplayer.CustomJzVideoView;
import com.prilanor.android.homemodule.ui.viewmodel.WatermarkVM;
import com.prilanor.android.ibase.databinding.LayoutActionBarBinding;
import com.prilanor.android.uikit.shape.ShapeTextView;

import com.prilanor.android.lite.R;

public abstract class ActivityWatermarkBinding extends ViewDataBinding {

  @NonNull public final BannerView bannerView;

  @NonNull public final TextView textView1;

  @NonNull public final TextView textView2;

  @NonNull public final TextView textView3;

  @NonNull public final TextView textView4;

  @NonNull public final TextView textView5;

  @NonNull public final CardView cardView;

  @NonNull public final ConstraintLayout constraintLayout1;

  @NonNull public final ConstraintLayout constraintLayout2;

  @NonNull public final AppCompatEditText editText;

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final ImageView imageView1;

  @NonNull public final ImageView imageView2;

  @NonNull public final RecyclerView recyclerView;

  /**
   * Binding of the included action bar layout rather than a plain view, so it has its own fields
   * and lifecycle and is linked to this binding in the constructor.
   */
  @NonNull public final LayoutActionBarBinding actionBar;

  @NonNull public final ImageView imageView3;

  @NonNull public final CustomJzVideoView videoView;

  @NonNull public final View separatorView;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final TextView textView6;

  @NonNull public final TextView textView7;

  @NonNull public final TextView textView8;

  @NonNull public final TextView textView9;

  @NonNull public final TextView textView10;

  @NonNull public final TextView textView11;

  @NonNull public final TextView textView12;

  @NonNull public final TextView textView13;

  @NonNull public final ShapeTextView shapeTextView;

  @NonNull public final TextView textView14;

  /**
   * Public and mutable, so getViewModel returns whatever was last assigned here, whether through
   * setViewModel or directly; it stays null until something assigns it.
   */
  @Bindable
  public WatermarkVM mViewModel;

  /**
   * Receives views already looked up from the inflated root, so it does no view lookup itself;
   * _localFieldCount is handed to ViewDataBinding to size its tracking of observable fields.
   */
  public ActivityWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, CardView cardView,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      AppCompatEditText editText, FrameLayout frameLayout, ImageView imageView1,
      ImageView imageView2, RecyclerView recyclerView, LayoutActionBarBinding actionBar,
      ImageView imageView3, CustomJzVideoView videoView, View separatorView,
      ProgressBar progressBar, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, ShapeTextView shapeTextView, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.cardView = cardView;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
    this.actionBar = actionBar;
    // Registers the included action bar binding as a child of this one so that pending bindings
    // and lifecycle changes on this binding also reach it.
    setContainedBinding(this.actionBar);
    this.imageView3 = imageView3;
    this.videoView = videoView;
    this.separatorView = separatorView;
    this.progressBar = progressBar;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.shapeTextView = shapeTextView;
    this.textView14 = textView14;
  }

  /**
   * Abstract because the generated implementation stores the model and schedules a rebind; passing
   * null clears the model.
   */
  public abstract void setViewModel(@Nullable WatermarkVM viewModel);

  @Nullable
  public WatermarkVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_watermark against root; with attachToRoot false, root only supplies layout
    // parameters and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityWatermarkBinding>inflateInternal(inflater, R.layout.activity_watermark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // For cases with no parent view, such as setContentView in an activity, forwarded with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout's root view is created detached and
    // without parent-derived layout parameters.
    return ViewDataBinding.<ActivityWatermarkBinding>inflateInternal(inflater, R.layout.activity_watermark, null, false, component);
  }

  public static ActivityWatermarkBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, for example by setContentView, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatermarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_watermark layout, because the layout id is
    // used to pick the binding class that the result is cast to.
    return (ActivityWatermarkBinding)ViewDataBinding.bind(component, view, R.layout.activity_watermark);
  }
}
