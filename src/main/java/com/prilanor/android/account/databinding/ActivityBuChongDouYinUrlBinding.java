/*
 * Holds typed references to the views of the activity_bu_chong_dou_yin_url layout, the included
 * action-bar binding and a bindable BuChongDouYinUrlVm. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that one layout id. The result is the
 * concrete binding the data-binding library maps to that layout, cast to this type. setVm is
 * abstract, so recording the change and scheduling a rebind is left to the subclass; getVm just
 * returns the field.
 */
package com.prilanor.android.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.account.douyin.BuChongDouYinUrlVm;
import com.prilanor.android.ibase.databinding.LayoutActionBarBinding;

import com.prilanor.android.lite.R;

public abstract class ActivityBuChongDouYinUrlBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etUrl;
  @NonNull
  public final LayoutActionBarBinding layoutActionBar;
  @NonNull
  public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final ImageView ivThird;
    @NonNull
    public final View viewFirst;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final ImageView ivFourth;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    @NonNull
    public final TextView tvFourth;
    @NonNull
    public final TextView tvFifth;
    @NonNull
    public final View viewSecond;
    @NonNull
    public final View viewThird;
  /**
   * Written by the subclass's setVm rather than directly, so dirty flags and the BR.vm
   * notification go with each change; getVm returns it unchanged, which is null until something is
   * set.
   */
  @Bindable
  public BuChongDouYinUrlVm vm;

  /**
   * Receives views the subclass has already looked up by slot; _localFieldCount sizes the table of
   * observed fields that updateRegistration and onFieldChange index into by local field id.
   */
  public ActivityBuChongDouYinUrlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etUrl, LayoutActionBarBinding layoutActionBar,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird, View viewFirst, TextView tvFirst,
      ImageView ivFourth, TextView tvSecond, TextView tvThird, TextView tvFourth,
      TextView tvFifth, View viewSecond, View viewThird) {
    super(_bindingComponent, _root, _localFieldCount);
      this.etUrl = etUrl;
    this.layoutActionBar = layoutActionBar;
    // Registers the included action-bar binding as contained in this one, so it is handled as a
    // child rather than as a separate root binding.
    setContainedBinding(this.layoutActionBar);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.viewFirst = viewFirst;
    this.tvFirst = tvFirst;
    this.ivFourth = ivFourth;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

  public abstract void setVm(@Nullable BuChongDouYinUrlVm vm);

  @Nullable
  public BuChongDouYinUrlVm getVm() {
    return vm;
  }

  /**
   * Uses the library's default binding component; the four-argument overload it delegates to is
   * the one that inflates.
   */
  @NonNull
  public static ActivityBuChongDouYinUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuChongDouYinUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBuChongDouYinUrlBinding)ViewDataBinding.<ActivityBuChongDouYinUrlBinding>inflateInternal(inflater, R.layout.activity_bu_chong_dou_yin_url, root, attachToRoot, component);
  }

  /**
   * Delegates with no parent, so the inflate it reaches passes a null root and attachToRoot false,
   * and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityBuChongDouYinUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuChongDouYinUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBuChongDouYinUrlBinding)ViewDataBinding.<ActivityBuChongDouYinUrlBinding>inflateInternal(inflater, R.layout.activity_bu_chong_dou_yin_url, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_bu_chong_dou_yin_url instead of inflating a new
   * one, using the default binding component.
   */
  public static ActivityBuChongDouYinUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuChongDouYinUrlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuChongDouYinUrlBinding)bind(component, view, R.layout.activity_bu_chong_dou_yin_url);
  }
}
