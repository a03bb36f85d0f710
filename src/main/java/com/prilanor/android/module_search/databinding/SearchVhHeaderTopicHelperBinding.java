/*
 * Declares the bindable state of the topic search header layout: three public fields (type,
 * context and a SearchResultTopicViewModel) with plain getters and abstract setters that a
 * subclass implements. The static inflate and bind overloads all delegate to ViewDataBinding with
 * R.layout.search_vh_header_topic_helper. The forms without a component fall back to
 * DataBindingUtil.getDefaultComponent() through the deprecated overloads that take one.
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

import com.prilanor.android.module_search.fragment.search_result.list.SearchResultTopicViewModel;

import com.prilanor.android.lite.R;

public abstract class SearchVhHeaderTopicHelperBinding extends ViewDataBinding {
  @Bindable
  public String type;

  @Bindable
  public Context context;

  @Bindable
  public SearchResultTopicViewModel viewModel;

  /**
   * The local field count is passed straight to ViewDataBinding and caps how many observables the
   * subclass can track.
   */
  public SearchVhHeaderTopicHelperBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the implementing binding can flag the model as changed; getViewModel just
   * returns the field.
   */
  public abstract void setViewModel(@Nullable SearchResultTopicViewModel viewModel);

  @Nullable
  public SearchResultTopicViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return context;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return type;
  }

  @NonNull
  public static SearchVhHeaderTopicHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives the inflated root its layout params; attachToRoot says whether it is also
    // added as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchVhHeaderTopicHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchVhHeaderTopicHelperBinding>inflateInternal(inflater, R.layout.search_vh_header_topic_helper, root, attachToRoot, component);
  }

  @NonNull
  public static SearchVhHeaderTopicHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchVhHeaderTopicHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must
    // place it.
    return ViewDataBinding.<SearchVhHeaderTopicHelperBinding>inflateInternal(inflater, R.layout.search_vh_header_topic_helper, null, false, component);
  }

  public static SearchVhHeaderTopicHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchVhHeaderTopicHelperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since the result of ViewDataBinding.bind is cast to
    // this type.
    return (SearchVhHeaderTopicHelperBinding) ViewDataBinding.bind(component, view, R.layout.search_vh_header_topic_helper);
  }
}
