/*
 * Typed access to the video search result layout, exposing the refresh container and the
 * empty-state view and holding the bound SearchResultVideoViewModel. The convenience inflate and
 * bind overloads add DataBindingUtil's default component and delegate to the deprecated ones.
 * Those call the ViewDataBinding helpers with this layout's id and return the binding they create.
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
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoViewModel;
import com.prilanor.android.module_search.ui.SearchEmptyView;

import generated.R;

public abstract class SearchFragmentResultVideoListBinding extends ViewDataBinding {
  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SearchEmptyView searchEmpty;

  /**
   * getViewModel returns this field directly; the subclass's setViewModel assigns it, so it is
   * null until then.
   */
  @Bindable
  public SearchResultVideoViewModel mViewModel;

  /**
   * Takes views already located by the subclass; the local field count sets how many observer
   * slots the base class keeps.
   */
  public SearchFragmentResultVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MySmartRefreshLayout smartRefreshLayout, SearchEmptyView searchEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.searchEmpty = searchEmpty;
  }

  /**
   * The implementation is expected to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SearchResultVideoViewModel viewModel);

  @Nullable
  public SearchResultVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFragmentResultVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component remains null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentResultVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent lets the root's layout params resolve against it even when attachToRoot is
    // false.
    return ViewDataBinding.<SearchFragmentResultVideoListBinding>inflateInternal(inflater, R.layout.search_fragment_result_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentResultVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentResultVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached; the caller must add the root view.
    return ViewDataBinding.<SearchFragmentResultVideoListBinding>inflateInternal(inflater, R.layout.search_fragment_result_video_list, null, false, component);
  }

  public static SearchFragmentResultVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentResultVideoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast narrows the base-class return type.
    return (SearchFragmentResultVideoListBinding)ViewDataBinding.bind(component, view, R.layout.search_fragment_result_video_list);
  }
}
