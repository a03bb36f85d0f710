/*
 * Typed access to the search result list layout: it exposes the refresh container and the
 * empty-state view, and holds the bound BaseSearchResultViewModel. The three-argument inflate,
 * one-argument inflate and one-argument bind overloads add DataBindingUtil's default component.
 * They then delegate to their deprecated counterparts, which pass this layout's id to the
 * ViewDataBinding helpers and return the binding those helpers build.
 */
package com.prilanor.android.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.module_search.fragment.search_result.list.BaseSearchResultViewModel;
import com.prilanor.android.module_search.ui.SearchEmptyView;

import generated.R;

public abstract class SearchFragmentResultListBinding extends ViewDataBinding {
  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SearchEmptyView searchEmpty;

  /**
   * getViewModel reads this field directly and the subclass's setViewModel writes it, so it is
   * null until a model is set.
   */
  @Bindable
  public BaseSearchResultViewModel mViewModel;

  /**
   * Receives views the subclass has already located; the local field count tells the base class
   * how many observable slots to reserve.
   */
  public SearchFragmentResultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MySmartRefreshLayout smartRefreshLayout, SearchEmptyView searchEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.searchEmpty = searchEmpty;
  }

  public abstract void setViewModel(@Nullable BaseSearchResultViewModel viewModel);

  @Nullable
  public BaseSearchResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFragmentResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the root's layout params resolve against it even when attachToRoot
    // is false.
    return ViewDataBinding.<SearchFragmentResultListBinding>inflateInternal(inflater, R.layout.search_fragment_result_list, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<SearchFragmentResultListBinding>inflateInternal(inflater, R.layout.search_fragment_result_list, null, false, component);
  }

  public static SearchFragmentResultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentResultListBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from this layout; the cast narrows the base-class return
    // type.
    return (SearchFragmentResultListBinding)ViewDataBinding.bind(component, view, R.layout.search_fragment_result_list);
  }
}
