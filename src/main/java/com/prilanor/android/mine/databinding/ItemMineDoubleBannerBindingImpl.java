/*
 * Binds a banner row of two texts and two images to a ResourceInfo and sends clicks on the row to
 * a MineViewModel. setResourceInfo marks bit 0x1 and setViewModel marks bit 0x4, and each requests
 * a rebind. executeBindings refreshes the title, subtitle and background image when 0x1 or the
 * full-reset bit 0x8 is set. It applies the fixed scaled sizes, padding, margins and the click
 * listener only on 0x8. The view model is not read during binding; onItemClick reads it, together
 * with the current ResourceInfo, at the moment of the click.
 */
package com.prilanor.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMineDoubleBannerBindingImpl extends ItemMineDoubleBannerBinding implements listener.PositionClickListener.ItemClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mClickListener;

    public ItemMineDoubleBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots are mapped: the RelativeLayout root, then the ImageViews, LinearLayouts
        // and TextViews in the order the next constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMineDoubleBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has nothing to route and returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, which matches both the 0x9 data mask and the 0x8 layout mask,
                // so the first pass does all the work.
                mDirtyFlags = 0x8L;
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
        if (app.mine.BR.resourceInfo == variableId) {
            setResourceInfo((com.prilanor.android.mine.ui.bean.ResourceInfo) variable);
        }
        else if (app.mine.BR.menuIndex == variableId) {
            setMenuIndex((java.lang.Integer) variable);
        }
        else if (app.mine.BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.mine.ui.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResourceInfo(@Nullable com.prilanor.android.mine.ui.bean.ResourceInfo resourceInfo) {
        this.mResourceInfo = resourceInfo;
        synchronized(this) {
            // Example: 0x1 & 0x9 is nonzero, so the texts and image reload. 0x1 & 0x8 is zero, so
            // the sizes and the listener are not applied again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.mine.BR.resourceInfo);
        super.requestRebind();
    }
    @Override
    public void setMenuIndex(@Nullable Integer menuIndex) {
        this.mMenuIndex = menuIndex;
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.mine.ui.viewmodel.MineViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 falls outside both masks tested in executeBindings, so this rebind changes no
            // view. The new view model matters only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.mine.BR.viewModel);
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
            // Snapshot and reset happen under the lock, so a setter running during binding keeps
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.prilanor.android.mine.ui.bean.ResourceInfo resourceInfo = mResourceInfo;
        com.prilanor.android.mine.ui.bean.CoverImage resourceInfoBackgroundImage = null;
        java.lang.String imageUrl = null;
        java.lang.String subTitle = null;
        java.lang.String resourceInfoTitle = null;
        android.graphics.drawable.Drawable mboundView1Android1Drawable = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null ResourceInfo leaves the title, subtitle and background image null, and
                // those nulls reach the text and image calls below.
                if (resourceInfo != null) {
                    // read resourceInfo.backgroundImage
                    resourceInfoBackgroundImage = resourceInfo.getBackgroundImage();
                    // read resourceInfo.title
                    resourceInfoTitle = resourceInfo.getTitle();
                    // read resourceInfo.subTitle
                    subTitle = resourceInfo.getSubTitle();
                }


                // Guards the second step of the chain, so a ResourceInfo without a background
                // image yields a null URL rather than a NullPointerException.
                if (resourceInfoBackgroundImage != null) {
                    // read resourceInfo.backgroundImage.url
                    imageUrl = resourceInfoBackgroundImage.getUrl();
                }
                // Resolved from the ImageView's own resources and handed to the image loader as
                // its error drawable.
                mboundView1Android1Drawable = androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView1, com.prilanor.android.lite.R.drawable.corner_white_8);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These numbers are fixed values passed to the scaling helpers. They run only on a
            // full invalidation, because none of them depends on bound data.
            app.binding2.AutoLayout.setScaledLayoutHeight(this.mboundView0, 126);
            app.binding3.ClickBindingAdapter.setOnClick(this.mboundView0, mClickListener);
            app.binding2.AutoLayout.setScaledPaddingLeft(this.mboundView2, 20);
            app.binding2.AutoLayout.setScaledTextSize(this.mboundView3, 32);
            app.binding2.AutoLayout.setScaledMarginTop(this.mboundView4, 14);
            app.binding2.AutoLayout.setScaledTextSize(this.mboundView5, 24);
            app.binding2.AutoLayout.setScaledMarginLeft(this.mboundView6, 16);
            app.binding2.AutoLayout.setScaledMarginRight(this.mboundView6, 32);
            app.binding2.AutoLayout.setLayoutSize(this.mboundView6, 60, 60);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The title and subtitle are set in the same pass as the image, so one ResourceInfo
            // change refreshes all three views together.
            app.binding2.ImageBindings.loadImageCornerWithError(this.mboundView1, imageUrl, 8, 5, mboundView1Android1Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resourceInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, subTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View view){
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.prilanor.android.mine.ui.viewmodel.MineViewModel viewModel = mViewModel;
        // resourceInfo
        com.prilanor.android.mine.ui.bean.ResourceInfo resourceInfo = mResourceInfo;



        // A click with no view model does nothing. When the view model exists, a null ResourceInfo
        // is still passed to onResourceClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onResourceClick(resourceInfo);
        }
    }
    // dirty flags, all bits set until the first binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
