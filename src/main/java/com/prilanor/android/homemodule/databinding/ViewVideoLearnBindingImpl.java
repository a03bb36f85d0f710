/*
 * Binds the learn layout. It maps eight views, four into the base class fields and four kept here,
 * and applies one fixed pass of sizes, margins, text sizes and an image. It has no variables and
 * no observed fields, so flag 0x1 from invalidateAll is the only trigger. executeBindings copies
 * and clears the flags and, if that flag was set, gives R.string.monitor_learn with type 1 to
 * ImageBindings.loadImageByType alongside the AutoLayout calls.
 */
package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import com.prilanor.android.lite.R;

public class ViewVideoLearnBindingImpl extends ViewVideoLearnBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The close view is found by its id, and this table puts it in slot 7 of the mapped array,
        // which becomes closeView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 7);
    }
    // views
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final View mboundView4;
    @NonNull
    public final LinearLayout mboundView5;

    public ViewVideoLearnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7; slot 7 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewVideoLearnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 3, 6 and 1 go to closeView, titleText, descriptionText and actionText, in the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        // Only tagged views get their tag cleared; closeView, which is found by id, is left as it
        // is.
        this.actionText.setTag(null);
        this.descriptionText.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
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
        // No local fields are registered, so there is nothing to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when flag 0x1 is clear, but its only reader sits under the same condition.
        int monitorLearnRes = 0;

        if ((dirtyFlags & 0x1L) != 0) {



                monitorLearnRes = R.string.monitor_learn;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            AutoLayout.setScaledMarginHorizontal(this.titleText, 48);
            AutoLayout.setScaledTextSize(this.titleText, 24);
            AutoLayout.setScaledMarginBottom(this.titleText, 32);
            AutoLayout.setScaledMarginLeft(this.mboundView2, 32);
            AutoLayout.setScaledMarginRight(this.mboundView2, 32);
            AutoLayout.setScaledMarginTop(this.mboundView2, 24);
            ImageBindings.loadImageByType(this.mboundView2, monitorLearnRes, 1);
            // Unlike the scaled calls around it, this sets a width and height pair, 536 by 523, in
            // one call.
            AutoLayout.setLayoutSize(this.mboundView2, 536, 523);
            AutoLayout.setScaledLayoutHeight(this.mboundView4, 2);
            AutoLayout.setScaledLayoutHeight(this.mboundView5, 110);
            AutoLayout.setScaledTextSize(this.descriptionText, 34);
            AutoLayout.setScaledTextSize(this.actionText, 34);
            AutoLayout.setScaledMarginTop(this.actionText, 56);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
