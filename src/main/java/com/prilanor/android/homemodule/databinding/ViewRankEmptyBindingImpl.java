/*
 * Sets fixed scaled sizes, margins and text sizes on the five tagged views of the rank empty-state
 * layout. There is no variable and no observed field, so the only work is the single pass that
 * invalidateAll triggers. mDirtyFlags holds one bit, 0x1, and executeBindings applies the values
 * only while that bit is set.
 */
package com.prilanor.android.homemodule.databinding;

import app.binding2.AutoLayout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public  class ViewRankEmptyBindingImpl extends ViewRankEmptyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1L, but invalidateAll in the constructor replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public ViewRankEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index order of the 5 tagged views: 0 emptyContainer (the root), 1 emptyImage, 2 the
        // LinearLayout, 3 emptyTitle and 4 emptySubtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewRankEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.emptyImage.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.emptyContainer.setTag(null);
        this.emptyTitle.setTag(null);
        this.emptySubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout has no variables, so nothing is stored and the method returns true for any
        // id.
        boolean variableSet = true;
        return variableSet;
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

        // Only invalidateAll sets this bit, so the scaled values are applied on the first pass and
        // again after each invalidateAll call, and at no other time.
        if ((dirtyFlags & 0x1L) != 0) {

            AutoLayout.setScaledMarginLayoutBottom(this.mboundView2, 17);
            AutoLayout.setScaledLayoutWidth(this.emptyImage, 508);
            AutoLayout.setScaledLayoutHeight(this.emptyContainer, 376);
            AutoLayout.setScaledMarginLayoutTop(this.emptyContainer, 266);
            AutoLayout.setScaledTextSize(this.emptyTitle, 32);
            AutoLayout.setScaledMarginLayoutTop(this.emptySubtitle, 16);
            AutoLayout.setScaledTextSize(this.emptySubtitle, 28);
        }
    }
}
