/*
 * Declares the binding for the item_da_ren_monitor list row: ten views held as final fields, plus
 * two bindable variables, a VideoMonitorItemBean item and a DaRenMonitorListVM view model, whose
 * setters the subclass must supply. Static inflate and bind factories create or attach the row.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.prilanor.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;

import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean;
import com.prilanor.android.mine.ui.viewmodel.DaRenMonitorListVM;

public abstract class ItemDaRenMonitorBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAwemeTitle;
    @NonNull
    public final TextView tvAwemeCount;
    @NonNull
    public final TextView tvFansTitle;
    @NonNull
    public final TextView tvFansCount;
    @NonNull
    public final ImageView ivFansIcon;
    @NonNull
    public final TextView tvLikeTitle;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final ImageView ivLikeIcon;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final View viewDivider;

    /**
     * Each view is supplied by the subclass after it maps the row's view tree; _localFieldCount is
     * how many observable slots that subclass tracks.
     */
    public ItemDaRenMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAwemeTitle, TextView tvAwemeCount, TextView tvFansTitle, TextView tvFansCount, ImageView ivFansIcon,
      TextView tvLikeTitle, TextView tvLikeCount, ImageView ivLikeIcon, ImageView ivAvatar,
      View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAwemeTitle = tvAwemeTitle;
        this.tvAwemeCount = tvAwemeCount;
        this.tvFansTitle = tvFansTitle;
        this.tvFansCount = tvFansCount;
        this.ivFansIcon = ivFansIcon;
        this.tvLikeTitle = tvLikeTitle;
        this.tvLikeCount = tvLikeCount;
        this.ivLikeIcon = ivLikeIcon;
        this.ivAvatar = ivAvatar;
        this.viewDivider = viewDivider;
    }
    /**
     * Abstract: the subclass stores the item and decides what it schedules.
     */
    public abstract void setItem(@Nullable VideoMonitorItemBean item);
    @Nullable
    public VideoMonitorItemBean getItem() {
        // Returns the current mItem, which is null until a setter assigns it.
        return mItem;
    }
    public abstract void setViewModel(@Nullable DaRenMonitorListVM viewModel);
    @Nullable
    public DaRenMonitorListVM getViewModel() {
        return mViewModel;
    }

    @Bindable
    public VideoMonitorItemBean mItem;
    @Bindable
    public DaRenMonitorListVM mViewModel;
    @NonNull
    public static ItemDaRenMonitorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot go to the layout inflater; when attachToRoot is false, the root
        // only lends layout parameters to the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDaRenMonitorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDaRenMonitorBinding>inflateInternal(inflater, R.layout.item_da_ren_monitor, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDaRenMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDaRenMonitorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates a free-standing row with no parent.
        return ViewDataBinding.<ItemDaRenMonitorBinding>inflateInternal(inflater, R.layout.item_da_ren_monitor, null, false, component);
    }

    public static ItemDaRenMonitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDaRenMonitorBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for an already inflated row by this layout's id and casts it to this
        // type.
        return (ItemDaRenMonitorBinding) ViewDataBinding.bind(component, view, R.layout.item_da_ren_monitor);
    }
}
