/*
 * Declares the six views of the music search result row and the three bindable values it holds: a
 * Context, a SearchResultMusicViewModel and a SearchMusicItem. The setters are abstract, so the
 * concrete binding decides what each one marks dirty, while the getters just return the stored
 * fields. The static inflate and bind helpers all end in ViewDataBinding's inflateInternal or bind
 * with the search_vh_music_item layout, use DataBindingUtil's default component when none is
 * given, and cast the result to this type.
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

public abstract class SearchVhMusicItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView durationView;
    @NonNull
    public final android.widget.TextView userCountView;
    @NonNull
    public final android.widget.TextView authorView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView playCountView;

    @Bindable
    public android.content.Context mContext;
    @Bindable
    public com.prilanor.android.module_search.fragment.search_result.list.SearchResultMusicViewModel mViewModel;
    @Bindable
    public com.prilanor.android.module_search.bean.SearchMusicItem mItem;

    /**
     * Views arrive in the order cover, author, duration, user count, title, play count, which
     * differs from the order the fields are declared in, so callers must follow the parameter
     * order.
     */
    public SearchVhMusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView coverImage
        , android.widget.TextView authorView
        , android.widget.TextView durationView
        , android.widget.TextView userCountView
        , android.widget.TextView titleView
        , android.widget.TextView playCountView
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.authorView = authorView;
        this.durationView = durationView;
        this.userCountView = userCountView;
        this.titleView = titleView;
        this.playCountView = playCountView;
    }
    public abstract void setContext(@Nullable android.content.Context Context);
    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }
    public abstract void setViewModel(@Nullable com.prilanor.android.module_search.fragment.search_result.list.SearchResultMusicViewModel ViewModel);
    @Nullable
    public com.prilanor.android.module_search.fragment.search_result.list.SearchResultMusicViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setItem(@Nullable com.prilanor.android.module_search.bean.SearchMusicItem Item);
    @Nullable
    public com.prilanor.android.module_search.bean.SearchMusicItem getItem() {
        return mItem;
    }
    @NonNull
    public static SearchVhMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere and gets no layout params
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
    **/
    @Deprecated
    @NonNull
    public static SearchVhMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SearchVhMusicItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_vh_music_item, null, false, bindingComponent);
    }
    @NonNull
    public static SearchVhMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the root is added to parent at once; when it is false,
        // parent only supplies layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
    **/
    @Deprecated
    @NonNull
    public static SearchVhMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SearchVhMusicItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_vh_music_item, root, attachToRoot, bindingComponent);
    }
    public static SearchVhMusicItemBinding bind(@NonNull View view) {
        // Binds a view that was already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
    **/
    @Deprecated
    public static SearchVhMusicItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SearchVhMusicItemBinding)bind(bindingComponent, view, R.layout.search_vh_music_item);
    }

}
