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

/**
 * Holds the views of one item_da_ren_monitor row, plus two variables: the row's
 * VideoMonitorItemBean and the list's DaRenMonitorListVM.
 */
public abstract class ItemDaRenMonitorBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final ImageView ivIconFirst;
    @NonNull
    public final ImageView ivIconSecond;
    @NonNull
    public final View viewDivider;

    /**
     * The view arguments are stored in the order given. A subclass must pass them in this same
     * order.
     */
    public ItemDaRenMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNickname, TextView tvAge, TextView tvCity, TextView tvStatus, ImageView ivAvatar,
      TextView tvTitle, TextView tvCount, ImageView ivIconFirst, ImageView ivIconSecond,
      View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNickname = tvNickname;
        this.tvAge = tvAge;
        this.tvCity = tvCity;
        this.tvStatus = tvStatus;
        this.ivAvatar = ivAvatar;
        this.tvTitle = tvTitle;
        this.tvCount = tvCount;
        this.ivIconFirst = ivIconFirst;
        this.ivIconSecond = ivIconSecond;
        this.viewDivider = viewDivider;
    }
    /**
     * Subclasses decide which views refresh when the item changes.
     */
    public abstract void setItem(@Nullable VideoMonitorItemBean item);
    @Nullable
    public VideoMonitorItemBean getItem() {
        return mItem;
    }
    public abstract void setViewModel(@Nullable DaRenMonitorListVM viewModel);
    @Nullable
    public DaRenMonitorListVM getViewModel() {
        return mViewModel;
    }

    /**
     * These are public fields behind the getters above. Writing them directly skips the setter
     * logic.
     */
    @Bindable
    public VideoMonitorItemBean mItem;
    @Bindable
    public DaRenMonitorListVM mViewModel;
    @NonNull
    public static ItemDaRenMonitorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDaRenMonitorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id decides which concrete binding class is created.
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
        return ViewDataBinding.<ItemDaRenMonitorBinding>inflateInternal(inflater, R.layout.item_da_ren_monitor, null, false, component);
    }

    /**
     * The view must be the root of an item_da_ren_monitor layout.
     */
    public static ItemDaRenMonitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDaRenMonitorBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<ItemDaRenMonitorBinding>bind(component, view, R.layout.item_da_ren_monitor);
    }
}
