/*
 * Binds the view_empty_mine layout, where all bound work is fixed AutoLayout sizing. mapBindings
 * fills five slots, four by tag and the image by its R.id.image_icon id. The constructor assigns
 * them and calls invalidateAll, whose bit 0 makes the next executeBindings apply margins, a height
 * and text sizes. Nothing is observed and no variable is stored, so those values are reapplied
 * only after another invalidateAll.
 */
package com.prilanor.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.AutoLayout;

import com.prilanor.android.lite.R;

public class ViewEmptyMineBindingImpl extends ViewEmptyMineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image is found by its id and placed in slot 4 rather than located by a tag, which is
        // why the constructor clears no tag on ivEmpty.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_icon, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ViewEmptyMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 3 are found by tag, and 4 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewEmptyMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes layoutEmpty and slots 2 and 3 the title and description; slot 1, a
        // LinearLayout, is kept below as mboundView0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.layoutEmpty.setTag(null);
        this.tvEmptyTitle.setTag(null);
        this.tvEmptyDesc.setTag(null);
        // Stores this binding on the root view so that a later bind on it can find it.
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
        // No variable is stored: the value is ignored and every id reports true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so no observable change reaches here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0, set only by invalidateAll, is the single trigger for the fixed sizes.
        if ((dirtyFlags & 0x1L) != 0) {
            AutoLayout.setScaledMarginBottom(this.mboundView0, (int) 17);
            AutoLayout.setScaledMarginTop(this.layoutEmpty, (int) 320);
            AutoLayout.setScaledLayoutHeight(this.layoutEmpty, (int) 376);
            AutoLayout.setScaledTextSize(this.tvEmptyTitle, (int) 32);
            AutoLayout.setScaledMarginTop(this.tvEmptyDesc, (int) 16);
            AutoLayout.setScaledTextSize(this.tvEmptyDesc, (int) 28);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
