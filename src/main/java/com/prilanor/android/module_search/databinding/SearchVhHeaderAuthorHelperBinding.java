/*
 * Declares the bindable variables of the author-results header and the static factories for its
 * layout. The header keeps no view fields at this level; the constructor passes only the
 * component, root and observable-slot count up to the parent. The three setters are abstract, so a
 * subclass decides which of them cause a rebind. Each inflate overload without a component uses
 * DataBindingUtil's default one and ends in inflateInternal with search_vh_header_author_helper.
 */
package com.prilanor.android.module_search.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel;

public abstract class SearchVhHeaderAuthorHelperBinding extends ViewDataBinding {
    /**
     * Stored as set; the getter returns it with no checks.
     */
    @Bindable
    public Context mContext;
    /**
     * Supplies the observed type index, the count text and the no-result click handler.
     */
    @Bindable
    public SearchResultAuthorViewModel mViewModel;
    /**
     * Exposed through getType; the implementation shown never reads it while binding.
     */
    @Bindable
    public String mType;

    /**
     * _localFieldCount sizes the table of observables the subclass may register.
     */
    public SearchVhHeaderAuthorHelperBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setContext(@Nullable Context context);
    @Nullable
    public Context getContext() {
        return mContext;
    }
    public abstract void setViewModel(@Nullable SearchResultAuthorViewModel viewModel);
    @Nullable
    public SearchResultAuthorViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setType(@Nullable String type);
    @Nullable
    public String getType() {
        return mType;
    }

    @NonNull
    public static SearchVhHeaderAuthorHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so every path shares inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
     */
    @Deprecated
    @NonNull
    public static SearchVhHeaderAuthorHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the header is added to root; root may be null.
        return inflateInternal(inflater, com.prilanor.android.lite.R.layout.search_vh_header_author_helper, root, attachToRoot, component);
    }

    @NonNull
    public static SearchVhHeaderAuthorHelperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchVhHeaderAuthorHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the header is inflated with no parent and is not attached.
        return inflateInternal(inflater, com.prilanor.android.lite.R.layout.search_vh_header_author_helper
            , null, false, component);
    }

    public static SearchVhHeaderAuthorHelperBinding bind(@NonNull View _root) {
        // Uses the default component to bind a view inflated elsewhere.
        return bind(_root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use {@link #bind(View)} instead
     */
    @Deprecated
    public static SearchVhHeaderAuthorHelperBinding bind(@NonNull View _root, @Nullable Object component) {
        // The cast expects a binding created for search_vh_header_author_helper, the layout id
        // passed to bind.
        return (SearchVhHeaderAuthorHelperBinding) bind(component, _root, com.prilanor.android.lite.R.layout.search_vh_header_author_helper);
    }
}
