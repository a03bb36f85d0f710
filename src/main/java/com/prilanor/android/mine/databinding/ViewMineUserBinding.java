/*
 * Declares the binding type for the view_mine_user layout. It keeps final references to the nine
 * views the layout exposes, passed in once through the constructor. It holds nullable bindable
 * header, sign and view-model variables, with getters and abstract setters for a concrete binding.
 * Static factories inflate view_mine_user or bind an existing view, and the overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.prilanor.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import mine.R;

public abstract class ViewMineUserBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These view fields are final and non-null, and are assigned once in the constructor from its
     * arguments.
     */
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.ImageView levelIcon;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.LinearLayout statsLayout;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final android.widget.ImageView chevronView;
    @NonNull
    public final android.widget.TextView tagView;
    @NonNull
    public final com.prilanor.android.uikit.shape.ShapeTextView signButton;
    /**
     * Returns the public field directly, which stays null until a concrete setHeader stores a
     * value.
     */
    @Nullable
    public com.prilanor.android.mine.ui.bean.MineHeaderBean getHeader() {
        return header;
    }
    @Nullable
    public com.prilanor.android.mine.ui.bean.Sign getSign() {
        return sign;
    }
    @Nullable
    public com.prilanor.android.mine.ui.viewmodel.MineViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setHeader(@Nullable com.prilanor.android.mine.ui.bean.MineHeaderBean header);
    public abstract void setSign(@Nullable com.prilanor.android.mine.ui.bean.Sign sign);
    public abstract void setViewModel(@Nullable com.prilanor.android.mine.ui.viewmodel.MineViewModel viewModel);
    /**
     * Public fields written by the concrete setters; the getters above read them unchanged.
     */
    @Bindable
    public com.prilanor.android.mine.ui.bean.MineHeaderBean header;
    @Bindable
    public com.prilanor.android.mine.ui.bean.Sign sign;
    @Bindable
    public com.prilanor.android.mine.ui.viewmodel.MineViewModel viewModel;
    /**
     * The nine view arguments are stored in the order given, so the caller must pass each view at
     * its own parameter position. _localFieldCount goes unchanged to ViewDataBinding.
     */
    public ViewMineUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarView, android.widget.ImageView levelIcon, android.widget.TextView nameView,
        android.widget.LinearLayout statsLayout, android.widget.LinearLayout actionLayout, android.widget.TextView countView,
        android.widget.ImageView chevronView, android.widget.TextView tagView, com.prilanor.android.uikit.shape.ShapeTextView signButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.levelIcon = levelIcon;
        this.nameView = nameView;
        this.statsLayout = statsLayout;
        this.actionLayout = actionLayout;
        this.countView = countView;
        this.chevronView = chevronView;
        this.tagView = tagView;
        this.signButton = signButton;
    }
    @NonNull
    public static com.prilanor.android.mine.databinding.ViewMineUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.prilanor.android.mine.databinding.ViewMineUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // returned unattached.
        return ((com.prilanor.android.mine.databinding.ViewMineUserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_mine_user, root, attachToRoot, component));
    }
    @NonNull
    public static com.prilanor.android.mine.databinding.ViewMineUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Fills in the default component and delegates.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.prilanor.android.mine.databinding.ViewMineUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean no container layout parameters and no attachment.
        return ((com.prilanor.android.mine.databinding.ViewMineUserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_mine_user, null, false, component));
    }
    public static com.prilanor.android.mine.databinding.ViewMineUserBinding bind(@NonNull android.view.View view) {
        // Uses the default component, matching the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.prilanor.android.mine.databinding.ViewMineUserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Assumes view was inflated from view_mine_user, since the framework resolves the binding
        // by that layout id.
        return (com.prilanor.android.mine.databinding.ViewMineUserBinding)bind(component, view, R.layout.view_mine_user);
    }
}
