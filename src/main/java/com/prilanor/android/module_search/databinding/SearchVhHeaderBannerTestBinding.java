/*
 * Declares the abstract binding for the search_vh_header_banner_test layout, with category,
 * context and TestViewModel variables. Its static inflate and bind factories all use that layout
 * id. The setters are abstract; SearchVhHeaderBannerTestBindingImpl in this package implements
 * them and decides which changes trigger a rebind.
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

import com.prilanor.android.module_search.activity.test.TestViewModel;
import com.prilanor.android.module_search.bean.MatchedCategory;

import com.prilanor.android.lite.R;

public abstract class SearchVhHeaderBannerTestBinding extends ViewDataBinding {
  @Bindable
  public MatchedCategory mCategory;

  @Bindable
  public Context mContext;

  /**
   * The view model is a TestViewModel, not the author view model used by the search banner.
   */
  @Bindable
  public TestViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the subclass may register; the test subclass
   * passes 1.
   */
  public SearchVhHeaderBannerTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setViewModel(@Nullable TestViewModel viewModel);

  @Nullable
  public TestViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCategory(@Nullable MatchedCategory category);

  @Nullable
  public MatchedCategory getCategory() {
    return mCategory;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static SearchVhHeaderBannerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchVhHeaderBannerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call or the two-argument one below, both with the test
    // layout id.
    return ViewDataBinding.<SearchVhHeaderBannerTestBinding>inflateInternal(inflater, R.layout.search_vh_header_banner_test, root, attachToRoot, component);
  }

  @NonNull
  public static SearchVhHeaderBannerTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchVhHeaderBannerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters stay unresolved.
    return ViewDataBinding.<SearchVhHeaderBannerTestBinding>inflateInternal(inflater, R.layout.search_vh_header_banner_test, null, false, component);
  }

  /**
   * Wraps an existing view of this layout with the default component.
   */
  public static SearchVhHeaderBannerTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchVhHeaderBannerTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from search_vh_header_banner_test, since that id selects
    // the binding returned.
    return (SearchVhHeaderBannerTestBinding)bind(component, view, R.layout.search_vh_header_banner_test);
  }
}
