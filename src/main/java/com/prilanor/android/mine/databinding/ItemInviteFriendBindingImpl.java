/*
 * Concrete binding for the invite-friend row: a LinearLayout holding one RoundedImageView whose
 * picture comes from the image URL. Setting the URL marks bit 0x1 and requests a rebind.
 * invalidateAll marks 0x4, which also applies the fixed image size. The row position is stored but
 * drives no view.
 */
package com.prilanor.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.mine.BR;
import com.prilanor.android.lite.R;

public class ItemInviteFriendBindingImpl extends ItemInviteFriendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RoundedImageView mboundView1;

    public ItemInviteFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two tagged views: the root at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemInviteFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 reaches both sections of executeBindings, so the first pass loads the image and
            // also sets its size.
            mDirtyFlags = 0x4L;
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
        // The image URL is bound under the BR.item id, so a value set as item must be a String or
        // the cast fails.
        if (BR.item == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.rowPosition == variableId) {
            setRowPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setRowPosition(@Nullable java.lang.Integer RowPosition) {
        this.mRowPosition = RowPosition;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a concurrent setImageUrl marks the next
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // 0x5 is the URL bit 0x1 or the full-refresh bit 0x4. For example, after setImageUrl alone
        // the flags are 0x1, so the image reloads but its size is not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {


            // Passes a placeholder drawable along with the URL, which may be null.
            ImageBindings.loadImageWithError(this.mboundView1, imageUrl, getDrawableFromResource(this.mboundView1, R.drawable.place_560_856_px));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            AutoLayout.setLayoutSize(this.mboundView1, 560, 856);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
