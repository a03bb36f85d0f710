/*
 * Declares the view handles and the single bindable SearchEmptyView for the search empty-state
 * layout, plus static factories that inflate or bind R.layout.search_view_empty_view. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the ones that take it.
 * ViewDataBinding then creates the concrete subclass for that layout id.
 */
package com.prilanor.android.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.ui.SearchEmptyView;

import com.prilanor.android.lite.R;

public abstract class SearchViewEmptyViewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView buttonText;

  @Bindable
  public SearchEmptyView mEmptyView;

  /**
   * The four views are fixed for the binding's lifetime; subclasses pass as _localFieldCount the
   * number of observable slots they track.
   */
  public SearchViewEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleText, TextView messageText, TextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.buttonText = buttonText;
  }

  /**
   * Subclasses decide whether storing the value schedules any view update;
   * SearchViewEmptyViewBindingImpl only stores it.
   */
  public abstract void setEmptyView(@Nullable SearchEmptyView emptyView);

  @Nullable
  public SearchEmptyView getEmptyView() {
    return mEmptyView;
  }

  @NonNull
  public static SearchViewEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchViewEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchViewEmptyViewBinding>inflateInternal(inflater, R.layout.search_view_empty_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters until the caller adds it to a
   * container.
   */
  @NonNull
  public static SearchViewEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchViewEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchViewEmptyViewBinding>inflateInternal(inflater, R.layout.search_view_empty_view, null, false, component);
  }

  /**
   * Expects the root view of this layout, since the binding is found or created by the layout id.
   */
  public static SearchViewEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchViewEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchViewEmptyViewBinding) ViewDataBinding.bind(component, view, R.layout.search_view_empty_view);
  }
}
