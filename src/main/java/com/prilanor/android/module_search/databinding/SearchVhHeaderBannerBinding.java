/*
 * Declares the abstract binding for the search_vh_header_banner layout. It holds the category,
 * context and author view model variables, and its static inflate and bind factories all resolve
 * to that one layout resource. The setters are abstract, so the subclass decides how each variable
 * change marks views for redraw. SearchVhHeaderBannerBindingImpl in this package is one such
 * subclass.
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

import com.prilanor.android.module_search.bean.MatchedCategory;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel;

import com.prilanor.android.lite.R;

public abstract class SearchVhHeaderBannerBinding extends ViewDataBinding {
  /**
   * The bindable fields are public, so subclasses read them directly; each getter below returns
   * its field unchanged.
   */
  @Bindable
  public MatchedCategory mCategory;

  @Bindable
  public Context mContext;

  @Bindable
  public SearchResultAuthorViewModel mAuthorViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the banner
   * subclass passes 1.
   */
  public SearchVhHeaderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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

  public abstract void setCategory(@Nullable MatchedCategory category);

  @Nullable
  public MatchedCategory getCategory() {
    return mCategory;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot false, root only
   * supplies layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static SearchVhHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchVhHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form below, and both use the same layout
    // id.
    return ViewDataBinding.<SearchVhHeaderBannerBinding>inflateInternal(inflater, R.layout.search_vh_header_banner, root, attachToRoot, component);
  }

  @NonNull
  public static SearchVhHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchVhHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<SearchVhHeaderBannerBinding>inflateInternal(inflater, R.layout.search_vh_header_banner, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static SearchVhHeaderBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchVhHeaderBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from search_vh_header_banner, because that layout id
    // selects which binding is returned.
    return (SearchVhHeaderBannerBinding)bind(component, view, R.layout.search_vh_header_banner);
  }
}
