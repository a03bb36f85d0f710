/*
 * Binds the empty-state layout, which has no variables and no observed fields, so its only work is
 * a one-time sizing pass. The constructor maps three views, clears their tags and calls
 * invalidateAll, which sets the single flag 0x1 and requests a rebind. executeBindings then copies
 * and clears the flags and, if 0x1 was set, passes fixed width, height, margin and text size
 * values to AutoLayout. Later passes do nothing unless invalidateAll runs again.
 */
package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.AutoLayout;

public class ViewVideoEmptyBindingImpl extends ViewVideoEmptyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewVideoEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the RelativeLayout, 1 the image and 2 the text, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewVideoEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.emptyImage.setTag(null);
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is zero and nothing calls updateRegistration, so no
        // callback carries a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The sizes depend on no data, so one flag covers them all.
        if ((dirtyFlags & 0x1L) != 0) {

            AutoLayout.setScaledLayoutWidth(this.emptyImage, 286);
            AutoLayout.setScaledLayoutHeight(this.emptyLayout, 384);
            AutoLayout.setScaledMarginTop(this.emptyLayout, 266);
            AutoLayout.setScaledMarginBottom(this.emptyText, 17);
            AutoLayout.setScaledTextSize(this.emptyText, 32);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
