/*
 * Binds the monitor empty-state layout. Five tagged views receive fixed scaled sizes, margins and
 * text sizes, and the TextView mboundView4 gets a click listener that calls openAddBigGun on the
 * MonitorListFgVM. No view shows data from the model, so no field is observed and setting the
 * model only records it. mDirtyFlags uses 0x1 for a model change and 0x2 for a full refresh, and
 * executeBindings acts only on 0x2.
 */
package com.prilanor.android.homemodule.databinding;

import app.binding2.AutoLayout;
import app.databinding.listener.PositionClickListener;
import app.binding3.ClickBindingAdapter;
import res.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM;

public  class ViewMonitorDataEmptyBindingImpl extends ViewMonitorDataEmptyBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public ViewMonitorDataEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 tagged views: index 0 is the root LinearLayout, 1 emptyContainer,
        // 2 emptyImage, 3 emptyText and 4 mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewMonitorDataEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.emptyImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.emptyContainer.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 schedules a pass that changes no view, because executeBindings checks only
            // 0x2. The new model still takes effect, since onItemClick reads mViewModel at the
            // moment of the tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: the constructor's invalidateAll sets 0x2, so the first pass applies every size
        // and the click listener. A later setViewModel leaves 0x1, and 0x1 & 0x2 is zero, so
        // nothing is reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            AutoLayout.setScaledLayoutWidth(this.emptyImage, 384);
            AutoLayout.setScaledMarginLayoutTop(this.mboundView0, 266);
            AutoLayout.setScaledTextSize(this.mboundView4, 28);
            ClickBindingAdapter.setOnClick(this.mboundView4, mCallback6);
            AutoLayout.setScaledMarginLayoutTop(this.mboundView4, 63);
            AutoLayout.setScaledLayoutSize(this.mboundView4, 192, 64);
            AutoLayout.setScaledLayoutHeight(this.emptyContainer, 273);
            AutoLayout.setScaledTextSize(this.emptyText, 32);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // If no model has been set, the tap does nothing.
        MonitorListFgVM viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.openAddBigGun();
        }
    }
}
