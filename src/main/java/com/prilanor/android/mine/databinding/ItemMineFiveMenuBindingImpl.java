/*
 * Binds one menu cell to a ResourceInfo: a cover image, a title, and a corner badge image shown
 * only when the resource's flag is set. Taps are forwarded to a MineViewModel. Setters mark bits
 * in mDirtyFlags (0x1 for the resource, 0x4 for the view model) and request a rebind.
 * executeBindings snapshots and clears the bits, then recomputes the badge visibility, image URLs
 * and title when 0x1 or the full-reset bit 0x8 is set. It applies the fixed sizes, margins and the
 * interval click listener only on 0x8. onItemClick reads the view model and the resource at tap
 * time.
 */
package com.prilanor.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMineFiveMenuBindingImpl extends ItemMineFiveMenuBinding implements listener.PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mClickListener;

    public ItemMineFiveMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots are mapped. Slot 4 is the badge ImageView, which the superclass stores
        // as iconView; slots 0 to 3 are held in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMineFiveMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots are reserved, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tag used to find the badge during mapping, as is done for the other views
        // below.
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 matches both the 0x9 data mask and the 0x8 layout mask, so
                // every block runs on the next pass.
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
            // Example: 0x1 & 0x9 is nonzero, so the badge, cover and title refresh. 0x1 & 0x8 is
            // zero, so the sizes and the click listener are not applied again.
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
            // 0x4 is outside both masks used in executeBindings, so a new view model changes no
            // view. Only onItemClick reads it.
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
            // Reading and zeroing happen under one lock, so bits set by a concurrent setter are
            // kept for a later pass.
            mDirtyFlags = 0;
        }
        boolean showFlag = false;
        com.prilanor.android.mine.ui.bean.ResourceInfo resourceInfo = mResourceInfo;
        java.lang.String showFlagSubscriptUrl = null;
        java.lang.String resourceInfoTitle = null;
        com.prilanor.android.mine.ui.bean.CoverImage resourceInfoCoverImage = null;
        int showFlagViewVISIBLEViewGONE = 0;
        java.lang.String resourceInfoCoverImageUrl = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // When resourceInfo is null, showFlag stays false and the URLs and title stay
                // null, so the badge ends up hidden and null values reach the loaders.
                if (resourceInfo != null) {
                    // read resourceInfo.showFlag()
                    showFlag = resourceInfo.showFlag();
                    // read resourceInfo.coverImage
                    resourceInfoCoverImage = resourceInfo.getCoverImage();
                    // read resourceInfo.subscriptUrl
                    showFlagSubscriptUrl = resourceInfo.getSubscriptUrl();
                    // read resourceInfo.title
                    resourceInfoTitle = resourceInfo.getTitle();
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if(showFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: showFlag true gives VISIBLE. false gives GONE, including when
                // resourceInfo is null, so the badge takes no space.
                if(showFlag) {
                    showFlagViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    showFlagViewVISIBLEViewGONE = android.view.View.GONE;
                }


                // Guards the second step of the chain, so a resource without a cover image gives a
                // null URL instead of a NullPointerException.
                if (resourceInfoCoverImage != null) {
                    // read resourceInfo.coverImage.url
                    resourceInfoCoverImageUrl = resourceInfoCoverImage.getUrl();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The badge URL is passed to the loader even when the flag is false; the visibility
            // set on the next line is what hides the badge.
            app.binding2.ImageBindings.loadImage(this.iconView, showFlagSubscriptUrl);
            this.iconView.setVisibility(showFlagViewVISIBLEViewGONE);
            // The circle placeholder is resolved from the cover view's resources on each data pass
            // and given to the loader as its error drawable.
            app.binding2.ImageBindings.loadImageWithError(this.mboundView2, resourceInfoCoverImageUrl, androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView2, com.prilanor.android.lite.R.drawable.place_img_circle));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resourceInfoTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Clicks are attached to the inner LinearLayout rather than the root, and the helper
            // receives an interval argument of 3000. The sizes and margins that follow are fixed
            // values for the scaling helpers.
            app.binding3.ClickBindingAdapter.setOnClickWithInterval(this.mboundView1, mClickListener, 3000);
            app.binding2.AutoLayout.setLayoutSize(this.mboundView2, 80, 80);
            app.binding2.AutoLayout.setScaledMarginTop(this.mboundView3, 8);
            app.binding2.AutoLayout.setScaledTextSize(this.mboundView3, 24);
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



        // A tap with no view model is ignored. Otherwise the current resource, possibly null, is
        // passed to onResourceClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onResourceClick(resourceInfo);
        }
    }
    // dirty flags, all bits set until the first binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
