/*
 * Typed access to the topic search result layout, exposing the refresh container and the
 * empty-state view and holding the bound SearchResultTopicViewModel. The short inflate and bind
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones. Those
 * give this layout's id to the ViewDataBinding helpers and return the resulting binding.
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
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultTopicViewModel;
import com.prilanor.android.module_search.ui.SearchEmptyView;

import generated.R;

public abstract class SearchFragmentResultTopicListBinding extends ViewDataBinding {
  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SearchEmptyView searchEmpty;

  /**
   * Read unchanged by getViewModel and set by the subclass's setViewModel; null until a model is
   * assigned.
   */
  @Bindable
  public SearchResultTopicViewModel mViewModel;

  /**
   * Gets views that the subclass already located; the local field count reserves the base class's
   * observer slots.
   */
  public SearchFragmentResultTopicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MySmartRefreshLayout smartRefreshLayout, SearchEmptyView searchEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.searchEmpty = searchEmpty;
  }

  /**
   * The implementation additionally records the change in its dirty flags and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SearchResultTopicViewModel viewModel);

  @Nullable
  public SearchResultTopicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFragmentResultTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentResultTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A supplied parent lets the root's layout params resolve against it even when it is not
    // attached.
    return ViewDataBinding.<SearchFragmentResultTopicListBinding>inflateInternal(inflater, R.layout.search_fragment_result_topic_list, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentResultTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentResultTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller is responsible for adding the root view.
    return ViewDataBinding.<SearchFragmentResultTopicListBinding>inflateInternal(inflater, R.layout.search_fragment_result_topic_list, null, false, component);
  }

  public static SearchFragmentResultTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentResultTopicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view inflated from this layout; the cast narrows the base-class return value.
    return (SearchFragmentResultTopicListBinding)ViewDataBinding.bind(component, view, R.layout.search_fragment_result_topic_list);
  }
}
