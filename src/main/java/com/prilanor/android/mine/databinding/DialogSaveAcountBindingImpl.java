/*
 * Binds the save-account dialog layout with no variables or observables; its only work is a pass
 * that gives several views fixed margins, sizes and text sizes through AutoLayout's scaled
 * setters. The constructor maps thirteen views, clears the tags of the tagged ones and calls
 * invalidateAll, which sets the single dirty bit that executeBindings consumes.
 */
package com.prilanor.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.AutoLayout;
import com.prilanor.android.lite.R;

import com.prilanor.android.uikit.shape.ShapeTextView;

public class DialogSaveAcountBindingImpl extends DialogSaveAcountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here carry no binding tag and are found by id into slots 7 to 12; slots 0
        // to 6 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_change, 7);
        sViewsWithIds.put(R.id.tvCodeTips, 8);
        sViewsWithIds.put(R.id.et_verify, 9);
        sViewsWithIds.put(R.id.tvSendCode, 10);
        sViewsWithIds.put(R.id.tvCancle, 11);
        sViewsWithIds.put(R.id.tvSave, 12);
    }
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llAccountRow;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLineFirst;
    @NonNull
    public final View viewLineSecond;
    @NonNull
    public final View viewLineThird;

    public DialogSaveAcountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogSaveAcountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[9]
            , (TextView) bindings[11]
            , (ShapeTextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            );
        // Of the views passed to the superclass, only etAccount, from slot 3, was tagged, so only
        // its tag needs clearing.
        this.etAccount.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llAccountRow = (LinearLayout) bindings[1];
        this.llAccountRow.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.viewLineFirst = (View) bindings[4];
        this.viewLineFirst.setTag(null);
        this.viewLineSecond = (View) bindings[5];
        this.viewLineSecond.setTag(null);
        this.viewLineThird = (View) bindings[6];
        this.viewLineThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it stands for the constant bindings applied in
                // executeBindings.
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
        // No variables are declared, yet every id is reported as set; nothing is stored.
        return true;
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
        // Only invalidateAll sets 0x1, so once the first pass clears the flags, hasPendingBindings
        // stays false and these values are not applied again until invalidateAll is called.
        if ((dirtyFlags & 0x1L) != 0) {

            // Each call passes a fixed design value to AutoLayout, which does the scaling; the
            // three line views get heights of 1, 1 and 2.
            AutoLayout.setScaledMarginLeft(this.etAccount, 32);
            AutoLayout.setScaledTextSize(this.etAccount, 32);
            AutoLayout.setScaledLayoutWidth(this.llRoot, 640);
            AutoLayout.setScaledMarginHorizontal(this.llAccountRow, 32);
            AutoLayout.setScaledMarginTop(this.llAccountRow, 82);
            AutoLayout.setScaledTextSize(this.tvTitle, 32);
            AutoLayout.setScaledLayoutHeight(this.viewLineFirst, 1);
            AutoLayout.setScaledMarginHorizontal(this.viewLineFirst, 32);
            AutoLayout.setScaledLayoutHeight(this.viewLineSecond, 1);
            AutoLayout.setScaledMarginHorizontal(this.viewLineSecond, 32);
            AutoLayout.setScaledLayoutHeight(this.viewLineThird, 2);
            AutoLayout.setScaledMarginTop(this.viewLineThird, 72);
        }
    }
    /**
     * The all-ones start is replaced with 0x1 by invalidateAll in the constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
