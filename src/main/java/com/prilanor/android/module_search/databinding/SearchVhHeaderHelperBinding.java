/*
 * Declares the abstract binding for the search_vh_header_helper layout, with type, context and
 * author view model variables. Its static inflate and bind factories all resolve to that layout
 * id. The setters are abstract; SearchVhHeaderHelperBindingImpl in this package implements them
 * and chooses which changes cause a rebind.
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

import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel;

import com.prilanor.android.lite.R;

public abstract class SearchVhHeaderHelperBinding extends ViewDataBinding {
  /**
   * A plain String variable, distinct from the view model's own type index observable.
   */
  @Bindable
  public String mType;

  @Bindable
  public Context mContext;

  @Bindable
  public SearchResultAuthorViewModel mAuthorViewModel;

  /**
   * _localFieldCount sets the number of observable slots; the helper subclass passes 2.
   */
  public SearchVhHeaderHelperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setAuthorViewModel(@Nullable SearchResultAuthorViewModel authorViewModel);

  @Nullable
  public SearchResultAuthorViewModel getAuthorViewModel() {
    return mAuthorViewModel;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static SearchVhHeaderHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchVhHeaderHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or below, using the same layout id.
    return ViewDataBinding.<SearchVhHeaderHelperBinding>inflateInternal(inflater, R.layout.search_vh_header_helper, root, attachToRoot, component);
  }

  @NonNull
  public static SearchVhHeaderHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchVhHeaderHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved.
    return ViewDataBinding.<SearchVhHeaderHelperBinding>inflateInternal(inflater, R.layout.search_vh_header_helper, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static SearchVhHeaderHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchVhHeaderHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from search_vh_header_helper.
    return (SearchVhHeaderHelperBinding)bind(component, view, R.layout.search_vh_header_helper);
  }
}
