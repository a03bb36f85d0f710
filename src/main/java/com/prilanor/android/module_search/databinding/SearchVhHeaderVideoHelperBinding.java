/*
 * Declares the bindable state of the video search header layout: three public fields (mType,
 * mContext and a SearchResultVideoViewModel in mViewModel) read by plain getters and written by
 * abstract setters that a subclass supplies. Static inflate and bind overloads turn
 * R.layout.search_vh_header_video_helper, or an existing view of it, into this binding through
 * ViewDataBinding. The forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.prilanor.android.module_search.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoViewModel;

import com.prilanor.android.lite.R;

public abstract class SearchVhHeaderVideoHelperBinding extends ViewDataBinding {
  @Bindable
  public String mType;

  @Bindable
  public Context mContext;

  @Bindable
  public SearchResultVideoViewModel mViewModel;

  /**
   * Hands the local observable count to ViewDataBinding unchanged.
   */
  public SearchVhHeaderVideoHelperBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract, so any rebind on a new value is left to the subclass; getViewModel
   * only returns mViewModel.
   */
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

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static SearchVhHeaderVideoHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // parent supplies layout params, and attachToRoot decides whether the new root is added under
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchVhHeaderVideoHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchVhHeaderVideoHelperBinding>inflateInternal(inflater, R.layout.search_vh_header_video_helper, root, attachToRoot, component);
  }

  @NonNull
  public static SearchVhHeaderVideoHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchVhHeaderVideoHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller receives a detached root to add itself.
    return ViewDataBinding.<SearchVhHeaderVideoHelperBinding>inflateInternal(inflater, R.layout.search_vh_header_video_helper, null, false, component);
  }

  public static SearchVhHeaderVideoHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchVhHeaderVideoHelperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this video header layout.
    return (SearchVhHeaderVideoHelperBinding) ViewDataBinding.bind(component, view, R.layout.search_vh_header_video_helper);
  }
}
