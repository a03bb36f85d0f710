/*
 * Typed access to the music search result layout, exposing its refresh container and empty-state
 * view and holding the bound SearchResultMusicViewModel. Convenience inflate and bind overloads
 * add DataBindingUtil's default component and hand off to the deprecated overloads. Those call the
 * ViewDataBinding helpers with this layout's id and return the resulting binding.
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
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultMusicViewModel;
import com.prilanor.android.module_search.ui.SearchEmptyView;

import generated.R;

public abstract class SearchFragmentResultMusicListBinding extends ViewDataBinding {
  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SearchEmptyView searchEmpty;

  /**
   * getViewModel returns this field as is; the subclass's setViewModel writes it, and it stays
   * null until then.
   */
  @Bindable
  public SearchResultMusicViewModel mViewModel;

  /**
   * The two views arrive already located by the subclass; the local field count sizes the base
   * class's observer slots.
   */
  public SearchFragmentResultMusicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MySmartRefreshLayout smartRefreshLayout, SearchEmptyView searchEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.searchEmpty = searchEmpty;
  }

  /**
   * The implementation also flags the change and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SearchResultMusicViewModel viewModel);

  @Nullable
  public SearchResultMusicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFragmentResultMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentResultMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent supplied, the root's layout params are resolved against it whether or not it
    // is attached.
    return ViewDataBinding.<SearchFragmentResultMusicListBinding>inflateInternal(inflater, R.layout.search_fragment_result_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentResultMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentResultMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller adds the root view.
    return ViewDataBinding.<SearchFragmentResultMusicListBinding>inflateInternal(inflater, R.layout.search_fragment_result_music_list, null, false, component);
  }

  public static SearchFragmentResultMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentResultMusicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout; the cast narrows the base-class result.
    return (SearchFragmentResultMusicListBinding)ViewDataBinding.bind(component, view, R.layout.search_fragment_result_music_list);
  }
}
