/*
 * Abstract binding for the search_fragment_result layout. It exposes the empty view, the TabLayout
 * and the NoAnimationViewPager as final fields and holds the bindable SearchResultViewModel.
 * Static inflate and bind factories produce instances: each overload without a component forwards
 * DataBindingUtil.getDefaultComponent(), and the ones with a component go through ViewDataBinding,
 * which returns the subclass registered for this layout.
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

import com.google.android.material.tabs.TabLayout;
import com.prilanor.android.module_search.fragment.search_result.SearchResultViewModel;
import com.prilanor.android.module_search.ui.NoAnimationViewPager;
import com.prilanor.android.module_search.ui.SearchEmptyView;

import com.prilanor.android.lite.R;

public abstract class SearchFragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final SearchEmptyView emptyView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoAnimationViewPager viewPager;

  @Bindable
  public SearchResultViewModel mViewModel;

  /**
   * Takes views already located in the inflated layout. _localFieldCount sizes the observable
   * slots the subclass needs.
   */
  public SearchFragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEmptyView emptyView, TabLayout tabLayout, NoAnimationViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides what storing the model triggers.
   */
  public abstract void setViewModel(@Nullable SearchResultViewModel viewModel);

  @Nullable
  public SearchResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<SearchFragmentResultBinding>inflateInternal(inflater, R.layout.search_fragment_result, null, false, component);
  }

  @NonNull
  public static SearchFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout parameters for the root whether or not it is attached.
    return ViewDataBinding.<SearchFragmentResultBinding>inflateInternal(inflater, R.layout.search_fragment_result, parent, attachToParent, component);
  }

  public static SearchFragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves the binding of a view already inflated from search_fragment_result, cast to this
    // type.
    return (SearchFragmentResultBinding)ViewDataBinding.bind(component, view, R.layout.search_fragment_result);
  }
}
