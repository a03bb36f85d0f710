/*
 * Fills the three TextViews of the rank list header from a MenuInfo (textOne, textTwo and
 * textThree, in that order) and sets fixed scaled text sizes and margins. setMenuInfo records the
 * object and sets bit 0x1, and invalidateAll sets 0x2. executeBindings clears both bits under the
 * lock, refreshes the texts when either bit is set, and refreshes the sizes only for 0x2. MenuInfo
 * is not observed, so later edits inside the same object show only after another setMenuInfo or
 * invalidateAll.
 */
package com.prilanor.android.homemodule.databinding;

import app.binding2.AutoLayout;
import res.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public  class ViewRankListHeaderBindingImpl extends ViewRankListHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means the menuInfo was replaced and 0x2 means a full refresh. Starts at -1L until
     * invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ViewRankListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index order of the 4 tagged views: 0 the root LinearLayout, then 1 to 3 the TextViews
        // for textOne, textTwo and textThree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewRankListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0, so there are no observed fields and onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
        // Any variable id other than menuInfo is rejected with false.
        if (BR.menuInfo == variableId) {
            setMenuInfo((com.prilanor.android.common.bean.MenuInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuInfo(@Nullable com.prilanor.android.common.bean.MenuInfo MenuInfo) {
        this.mMenuInfo = MenuInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menuInfo);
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
        java.lang.String menuInfoTextOne = null;
        java.lang.String menuInfoTextThree = null;
        com.prilanor.android.common.bean.MenuInfo menuInfo = mMenuInfo;
        java.lang.String menuInfoTextTwo = null;

        // Example: after setMenuInfo the flags are 0x1. 0x1 & 0x3 is nonzero, so the texts are
        // read and set. 0x1 & 0x2 is zero, so the sizes and margins are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null menuInfo all three strings stay null, so setText blanks each view.
                if (menuInfo != null) {
                    // read MenuInfo.textOne
                    menuInfoTextOne = menuInfo.getTextOne();
                    // read MenuInfo.textTwo
                    menuInfoTextTwo = menuInfo.getTextTwo();
                    // read MenuInfo.textThree
                    menuInfoTextThree = menuInfo.getTextThree();
                }
        }
        // Only the full-refresh bit applies the layout values, because they never depend on
        // menuInfo.
        if ((dirtyFlags & 0x2L) != 0) {

            AutoLayout.setScaledMarginLayoutBottom(this.mboundView0, 23);
            AutoLayout.setScaledTextSize(this.mboundView1, 24);
            AutoLayout.setScaledMarginLayoutLeft(this.mboundView2, 32);
            AutoLayout.setScaledTextSize(this.mboundView2, 24);
            AutoLayout.setScaledTextSize(this.mboundView3, 24);
        }
        // The same 0x3 mask as the reads above makes sure the texts written are the ones just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, menuInfoTextOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuInfoTextTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, menuInfoTextThree);
        }
    }
}
