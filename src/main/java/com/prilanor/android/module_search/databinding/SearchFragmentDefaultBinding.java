/*
 * Abstract binding for the search_fragment_default layout. It exposes a TextView and two
 * SearchFlowLayoutView children as final fields and holds the bindable SearchDefaultViewModel.
 * Static inflate and bind factories create instances: each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its sibling, and those siblings go through
 * ViewDataBinding, which returns the concrete subclass registered for the layout.
 */
package com.prilanor.android.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.fragment.search_default.SearchDefaultViewModel;
import com.prilanor.android.module_search.ui.SearchFlowLayoutView;

import com.prilanor.android.lite.R;

public abstract class SearchFragmentDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final SearchFlowLayoutView firstFlowLayout;

  @NonNull
  public final SearchFlowLayoutView secondFlowLayout;

  @Bindable
  public SearchDefaultViewModel mViewModel;

  /**
   * Takes views that have already been mapped from the inflated layout. _localFieldCount sizes the
   * observable slots the subclass registers.
   */
  public SearchFragmentDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, SearchFlowLayoutView firstFlowLayout,
      SearchFlowLayoutView secondFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.firstFlowLayout = firstFlowLayout;
    this.secondFlowLayout = secondFlowLayout;
  }

  /**
   * The subclass stores the model in mViewModel and marks its bindings for refresh.
   */
  public abstract void setViewModel(@Nullable SearchDefaultViewModel viewModel);

  @Nullable
  public SearchDefaultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFragmentDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root is detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<SearchFragmentDefaultBinding>inflateInternal(inflater, R.layout.search_fragment_default, null, false, component);
  }

  @NonNull
  public static SearchFragmentDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing parent lets the layout's root use that parent's layout parameters even when
    // attachToParent is false.
    return ViewDataBinding.<SearchFragmentDefaultBinding>inflateInternal(inflater, R.layout.search_fragment_default, parent, attachToParent, component);
  }

  public static SearchFragmentDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from search_fragment_default and casts it to
    // this type.
    return (SearchFragmentDefaultBinding)ViewDataBinding.bind(component, view, R.layout.search_fragment_default);
  }
}
