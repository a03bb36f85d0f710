/*
 * Abstract data-binding class for the collect-user layout. It holds final references to that
 * layout's views, including a nested binding for an included action bar, and a bindable
 * CollectUserViewModel that a concrete subclass applies in setViewModel. Every static inflate and
 * bind helper works with the same layout id. The non-deprecated ones pass the default binding
 * component to the deprecated overloads, which call inflateInternal or the base bind directly.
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

import com.prilanor.android.ibase.databinding.LayoutActionBarBinding;
import com.prilanor.android.module_search.activity.collect.CollectUserViewModel;

import res.R;

public abstract class SearchActivityCollectUserBinding extends ViewDataBinding {

    @NonNull
    public final LayoutActionBarBinding actionBar;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView fansText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView douyinIdText;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final TextView fansLabel;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView awesomeLabel;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView awesomeText;

    @Bindable
    public CollectUserViewModel viewModel;

    /**
     * Views arrive in a different order from the field declarations; callers pass them by
     * position, so argument order must match this signature exactly.
     */
    public SearchActivityCollectUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchInput, LayoutActionBarBinding actionBar, ImageView backIcon, ImageView moreIcon,
         View divider, TextView awesomeText, TextView awesomeLabel, TextView douyinIdText, TextView fansText,
         TextView fansLabel, TextView nicknameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.actionBar = actionBar;
        // Registers the included action bar binding as a child, so its pending bindings run along
        // with this binding's.
        setContainedBinding(this.actionBar);
        this.backIcon = backIcon;
        this.moreIcon = moreIcon;
        this.divider = divider;
        this.awesomeText = awesomeText;
        this.awesomeLabel = awesomeLabel;
        this.douyinIdText = douyinIdText;
        this.fansText = fansText;
        this.fansLabel = fansLabel;
        this.nicknameText = nicknameText;
    }

    @Nullable
    public CollectUserViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable CollectUserViewModel viewModel);

    @NonNull
    public static SearchActivityCollectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchActivityCollectUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchActivityCollectUserBinding>inflateInternal(inflater, R.layout.search_activity_collect_user, root, attachToRoot, component);
    }

    @NonNull
    public static SearchActivityCollectUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchActivityCollectUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SearchActivityCollectUserBinding>inflateInternal(inflater, R.layout.search_activity_collect_user, null, false, component);
    }

    /**
     * The given view should be the root view inflated from this layout, since binding looks it up
     * by that layout id.
     */
    public static SearchActivityCollectUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchActivityCollectUserBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the base binding returned for this layout id to this type.
        return (SearchActivityCollectUserBinding)bind(component, view, R.layout.search_activity_collect_user);
    }
}
