/*
 * Abstract binding for the search screen's layout: it holds the back icon, clear icon, search
 * input and search button, plus a bindable SearchViewModel. The generated subclass implements
 * setViewModel and the binding work. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the search_activity_search layout,
 * and uses DataBindingUtil's default component when none is given.
 */
package com.prilanor.android.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.activity.index.SearchViewModel;

import com.prilanor.android.lite.R;

public abstract class SearchActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView searchButton;

  @Bindable
  public SearchViewModel viewModel;

  /**
   * The constructor takes the views in the order back icon, input, clear icon, button, which
   * differs from the field order, so subclasses must pass them in this order.
   */
  public SearchActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, EditText searchInput, ImageView clearIcon, TextView searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.searchButton = searchButton;
  }

  @Nullable
  public SearchViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @NonNull
  public static SearchActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container supplies layout params to the
    // root view.
    return ViewDataBinding.<SearchActivitySearchBinding>inflateInternal(inflater, R.layout.search_activity_search, null, false, component);
  }

  @NonNull
  public static SearchActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchActivitySearchBinding>inflateInternal(inflater, R.layout.search_activity_search, root, attachToRoot, component);
  }

  public static SearchActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout; the view must come from
    // search_activity_search.
    return (SearchActivitySearchBinding)ViewDataBinding.bind(component, view, R.layout.search_activity_search);
  }
}
