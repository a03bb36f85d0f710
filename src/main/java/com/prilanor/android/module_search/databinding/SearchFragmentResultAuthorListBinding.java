/*
 * Abstract binding for the search_fragment_result_author_list layout. It exposes the refresh
 * layout and the empty-state view as final fields and holds the bindable
 * SearchResultAuthorViewModel. Static inflate and bind factories build instances: the overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to their siblings, and those
 * siblings call ViewDataBinding so that the concrete subclass for the layout is returned.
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
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel;
import com.prilanor.android.module_search.ui.SearchEmptyView;

import com.prilanor.android.lite.R;

public abstract class SearchFragmentResultAuthorListBinding extends ViewDataBinding {
  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final SearchEmptyView emptyView;

  @Bindable
  public SearchResultAuthorViewModel mViewModel;

  /**
   * Receives the views already found in the inflated layout. _localFieldCount fixes how many
   * observables the subclass can register.
   */
  public SearchFragmentResultAuthorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MySmartRefreshLayout refreshLayout, SearchEmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SearchResultAuthorViewModel viewModel);

  @Nullable
  public SearchResultAuthorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFragmentResultAuthorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentResultAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false yields a detached root that the caller must attach.
    return ViewDataBinding.<SearchFragmentResultAuthorListBinding>inflateInternal(inflater, R.layout.search_fragment_result_author_list, null, false, component);
  }

  @NonNull
  public static SearchFragmentResultAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentResultAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Giving a parent lets the root take layout parameters from it even when it is not attached.
    return ViewDataBinding.<SearchFragmentResultAuthorListBinding>inflateInternal(inflater, R.layout.search_fragment_result_author_list, parent, attachToParent, component);
  }

  public static SearchFragmentResultAuthorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentResultAuthorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding for a view already inflated from this layout and casts it to this type.
    return (SearchFragmentResultAuthorListBinding)ViewDataBinding.bind(component, view, R.layout.search_fragment_result_author_list);
  }
}
