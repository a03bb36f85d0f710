/*
 * Binds one DetectionFun to a row made of a root LinearLayout, a RelativeLayout, an image, a text
 * and a plain View. Each setter stores its value, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, pushes the item's image and intro into
 * the views, and on a full pass also applies fixed layout numbers. A click on the root comes back
 * through the PositionClickListener to onItemClick, which passes the current item to the account
 * view model's funClick.
 */
package com.prilanor.android.homemodule.databinding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding3.ClickBindingAdapter;
import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.databinding.listener.PositionClickListener;
import app.res.TaskCodes;

import com.prilanor.android.common.bean.detection.DetectionFun;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionAccountVM;

public class ItemDetectionFunBindingImpl extends ItemDetectionFunBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView2;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Bits: 1 is the item, 4 is the account view model and 8 is a full rebind. It starts with
     * every bit set, but the constructor's invalidateAll replaces that with 8 before any pass
     * runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // Both null because the layout has no included layouts and no views found only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
@NonNull
public final RelativeLayout mboundView1;
@NonNull
public final TextView mboundView3;
@NonNull
public final View mboundView4;
public ItemDetectionFunBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 views of the layout into the array that the next constructor
        // reads at indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Read and clear under the same lock the setters use, so a bit set meanwhile is either
        // seen in this pass or left for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final int detectionFunImg;
        final String detectionFunIntro;

        final DetectionFun detectionFun = this.mDetectionFun;

        // flag 1: item changed, flag 8: full rebind
        if ((dirtyFlags & 9) != 0) {
            // Example: right after setDetectionFun the snapshot is 1, so 1 & 9 is nonzero and the
            // content is refreshed, while 1 & 8 is 0 and the layout block is skipped. A null item
            // gives image 0 and null text.
            detectionFunImg = (detectionFun != null ? detectionFun.getImg() : 0);
            detectionFunIntro = (detectionFun != null ? detectionFun.getIntro() : null);
        } else {
            detectionFunImg = 0;
            detectionFunIntro = null;
        }
        if ((dirtyFlags & 8) != 0) {
            AutoLayout.setScaledLayoutHeight(mboundView0, 254);
            ClickBindingAdapter.setOnClick(mboundView0, mCallback1);
            AutoLayout.setLayoutSize(mboundView1, 200, 254);
            AutoLayout.setScaledMarginTop(mboundView2, 34);
            AutoLayout.setLayoutSize(mboundView2, 88, 88);
            AutoLayout.setScaledMarginBottom(mboundView3, 34);
            AutoLayout.setScaledMarginLeft(mboundView3, 20);
            AutoLayout.setScaledMarginRight(mboundView3, 20);
            AutoLayout.setScaledTextSize(mboundView3, 24);
            AutoLayout.setScaledLayoutWidth(mboundView4, 22);
        }
        if ((dirtyFlags & 9) != 0) {
            ImageBindings.loadImage(this.mboundView2, detectionFunImg);
            TextViewBindingAdapter.setText(this.mboundView3, detectionFunIntro);
        }
    }

    /**
     * Handles clicks from the {@link PositionClickListener} created in the constructor.
     */
    @Override
    public final void onItemClick(int sourceId, View v) {
        // The fields are read at click time, so the item and view model current then are used,
        // even if no rebind has run since they were set.
        final DetectionFun detectionFun = this.mDetectionFun;
        final DetectionAccountVM accountViewModel = this.mAccountViewModel;

        // With no view model the click is dropped; a null item is passed on as it is.
        if (((accountViewModel) != null)) {
            accountViewModel.funClick(detectionFun);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public ItemDetectionFunBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object [] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (RelativeLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (View) bindings[4];
        mboundView4.setTag(null);

        this.setRootTag(root);
        // Id 1 comes back as sourceId in onItemClick. The listener is created before
        // invalidateAll, so the first pass can attach it to the root.
        mCallback1 = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        if (TaskCodes.CODE_14 == variableId) {
            setDetectionFun((DetectionFun) variable);
            handled = true;
        } else if (TaskCodes.CODE_19 == variableId) {
            setPosition((Integer) variable);
            handled = true;
        } else if (TaskCodes.CODE_30 == variableId) {
            setAccountViewModel((DetectionAccountVM) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bits are replaced by bit 8, which alone
            // selects both blocks in executeBindings.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setDetectionFun(@Nullable DetectionFun item) {
        this.mDetectionFun = item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(TaskCodes.CODE_14);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer item) {
        // Sets no bit and asks for no rebind, because executeBindings never reads the position.
        this.mPosition = item;
    }
    @Override
    public void setAccountViewModel(@Nullable DetectionAccountVM item) {
        this.mAccountViewModel = item;
        synchronized(this) {
            // Neither block in executeBindings tests bit 4, so this pass only clears the flags.
            // The view model is read at click time instead.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(TaskCodes.CODE_30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding was created with zero local observable fields.
        return false;
    }
}
