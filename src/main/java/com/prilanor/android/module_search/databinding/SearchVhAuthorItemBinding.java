/*
 * Declares the views and bindable variables of the author search-result row, along with static
 * factories that inflate that layout or attach to an existing view. The seven view references are
 * fixed at construction. The three variables are plain fields whose setters are abstract, so a
 * subclass decides how setting one schedules a rebind. The inflate overloads without a component
 * fall back to DataBindingUtil's default component and end in inflateInternal with
 * search_vh_author_item; bind does the same for a view that already exists.
 */
package com.prilanor.android.module_search.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.bean.SearchAuthorItem;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel;

public abstract class SearchVhAuthorItemBinding extends ViewDataBinding {
    /**
     * Used by the implementation to fetch the account-id format string; the getter returns the
     * field as is.
     */
    @Bindable
    public Context mContext;
    /**
     * The source of the row's texts and image; when it is null those views are bound with null
     * values.
     */
    @Bindable
    public SearchAuthorItem mAuthorItem;
    /**
     * Receives the row click along with the author's link.
     */
    @Bindable
    public SearchResultAuthorViewModel mViewModel;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView awesomeText;
    @NonNull
    public final TextView signText;
    @NonNull
    public final TextView dyIdText;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final TextView verifyText;
    @NonNull
    public final TextView nicknameText;

    /**
     * Each view arrives already cast from the bindings array the subclass built, so the argument
     * order must match the subclass's call.
     */
    public SearchVhAuthorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , TextView awesomeText
        , TextView signText
        , TextView dyIdText
        , TextView fansText
        , TextView verifyText
        , TextView nicknameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.awesomeText = awesomeText;
        this.signText = signText;
        this.dyIdText = dyIdText;
        this.fansText = fansText;
        this.verifyText = verifyText;
        this.nicknameText = nicknameText;
    }

    /**
     * Implementations store the value and set a dirty bit; the getter below only returns the
     * field.
     */
    public abstract void setContext(@Nullable Context context);
    @Nullable
    public Context getContext() {
        return mContext;
    }
    public abstract void setAuthorItem(@Nullable SearchAuthorItem authorItem);
    @Nullable
    public SearchAuthorItem getAuthorItem() {
        return mAuthorItem;
    }
    public abstract void setViewModel(@Nullable SearchResultAuthorViewModel viewModel);
    @Nullable
    public SearchResultAuthorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchVhAuthorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so every inflate path
        // shares inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
     */
    @Deprecated
    @NonNull
    public static SearchVhAuthorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root; root may be null.
        return inflateInternal(inflater, com.prilanor.android.lite.R.layout.search_vh_author_item, root, attachToRoot, component);
    }

    @NonNull
    public static SearchVhAuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchVhAuthorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return inflateInternal(inflater, com.prilanor.android.lite.R.layout.search_vh_author_item
            , null, false, component);
    }

    public static SearchVhAuthorItemBinding bind(@NonNull View _root) {
        // Uses the default component to bind a view inflated elsewhere.
        return bind(_root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use {@link #bind(View)} instead
     */
    @Deprecated
    public static SearchVhAuthorItemBinding bind(@NonNull View _root, @Nullable Object component) {
        // The cast expects a binding created for search_vh_author_item, the layout id passed to
        // bind.
        return (SearchVhAuthorItemBinding) bind(component, _root, com.prilanor.android.lite.R.layout.search_vh_author_item);
    }
}
