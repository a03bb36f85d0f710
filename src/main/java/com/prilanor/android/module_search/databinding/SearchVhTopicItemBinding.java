/*
 * Declares the three views of the topic search result row (cover image, play content text and
 * title) and the bindable Context, SearchResultTopicViewModel and SearchTopicItem it holds. The
 * setters are abstract, so the concrete binding decides which changes trigger a rebind, and the
 * getters return the stored fields. Every static inflate and bind helper ends in ViewDataBinding's
 * inflateInternal or bind with the search_vh_topic_item layout, uses DataBindingUtil's default
 * component when none is passed, and casts the result to this type.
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

import com.prilanor.android.lite.R;

public abstract class SearchVhTopicItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView playContentView;
    @NonNull
    public final android.widget.TextView titleView;

    @Bindable
    public android.content.Context mContext;
    @Bindable
    public com.prilanor.android.module_search.fragment.search_result.list.SearchResultTopicViewModel mViewModel;
    @Bindable
    public com.prilanor.android.module_search.bean.SearchTopicItem mItem;

    public SearchVhTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView coverImage
        , android.widget.TextView playContentView
        , android.widget.TextView titleView
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.playContentView = playContentView;
        this.titleView = titleView;
    }
    public abstract void setContext(@Nullable android.content.Context Context);
    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }
    public abstract void setViewModel(@Nullable com.prilanor.android.module_search.fragment.search_result.list.SearchResultTopicViewModel ViewModel);
    @Nullable
    public com.prilanor.android.module_search.fragment.search_result.list.SearchResultTopicViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setItem(@Nullable com.prilanor.android.module_search.bean.SearchTopicItem Item);
    @Nullable
    public com.prilanor.android.module_search.bean.SearchTopicItem getItem() {
        return mItem;
    }
    @NonNull
    public static SearchVhTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
    **/
    @Deprecated
    @NonNull
    public static SearchVhTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SearchVhTopicItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_vh_topic_item, null, false, bindingComponent);
    }
    @NonNull
    public static SearchVhTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the root is added to parent immediately; when it is false,
        // parent only supplies layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
    **/
    @Deprecated
    @NonNull
    public static SearchVhTopicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SearchVhTopicItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_vh_topic_item, root, attachToRoot, bindingComponent);
    }
    public static SearchVhTopicItemBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
    **/
    @Deprecated
    public static SearchVhTopicItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SearchVhTopicItemBinding)bind(bindingComponent, view, R.layout.search_vh_topic_item);
    }

}
