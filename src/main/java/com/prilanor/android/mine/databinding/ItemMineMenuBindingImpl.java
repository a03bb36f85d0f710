/*
 * Binds one menu row to a ResourceInfo, showing its title, its cover image and a small icon whose
 * image and visibility come from the item. Setters store a variable, set its dirty bit and request
 * a rebind. executeBindings then copies and clears the bits under the lock and updates only the
 * views that those bits cover. A tap on menuLayout reaches onItemClick, which hands the current
 * item to the view model's onMenuClick. The click listener and size values are applied only in
 * passes where the static bit 0x8 is set, which invalidateAll does.
 */
package com.prilanor.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.mine.ui.bean.CoverImage;
import com.prilanor.android.mine.ui.bean.ResourceInfo;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding3.ClickBindingAdapter;
import listener.PositionClickListener;
import app.mine.BR;
import com.prilanor.android.lite.R;

public class ItemMineMenuBindingImpl extends ItemMineMenuBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Null, so mapBindings has no included layouts to resolve for this row.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is looked up by id alone and every bound view comes from a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final ImageView coverImageView;
    @NonNull
    public final TextView titleView;
    // listeners
    @Nullable
    public final View.OnClickListener menuClickListener;

    public ItemMineMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 tagged views into an array indexed 0 to 4, which the next
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMineMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. None are tracked, which is why
        // onFieldChange always returns false. bindings[4] becomes the inherited iconView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            );
        this.iconView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuLayout = (LinearLayout) bindings[1];
        this.menuLayout.setTag(null);
        this.coverImageView = (ImageView) bindings[2];
        this.coverImageView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        menuClickListener = new PositionClickListener(this, 1);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x8. The first pass therefore runs both the item block (mask 0x9) and the
        // static block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x8. That bit also satisfies the
                // 0x9 item mask, so every view is refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the view model bit 0x4 that no view-updating block
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, so the caller can tell that the variable does not
        // belong to this layout. A value of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setResourceInfo((ResourceInfo) variable);
        }
        else if (BR.menuIndex == variableId) {
            setMenuIndex((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResourceInfo(@Nullable ResourceInfo ResourceInfo) {
        this.mResourceInfo = ResourceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setMenuIndex(@Nullable Integer MenuIndex) {
        // Stores the index without setting a dirty bit or requesting a rebind, so no view changes
        // because of it alone.
        this.mMenuIndex = MenuIndex;
    }
    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 schedules a pass, but neither view block tests it. The view model is only
            // read when the row is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and then clearing under the lock means a setter that runs during this pass
            // marks a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resourceInfoCoverImageUrl = null;
        ResourceInfo resourceInfo = this.mResourceInfo;
        java.lang.String itemsMenuSubscriptUrl = null;
        java.lang.String resourceInfoCoverImageUrlBo = null;
        int resourceInfoShowFlagViewVISIBLEViewGONE = 0;
        java.lang.String itemsMenuTitle = null;
        boolean resourceInfoShowFlag = false;
        CoverImage resourceInfoCoverImage = null;
        java.lang.String resourceInfoSubscriptUrl = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every local keeps its default: the title and URLs are null and
                // showFlag is false, so the icon is set to GONE.
                if (resourceInfo != null) {
                    // read resourceInfo.showFlag
                    resourceInfoShowFlag = resourceInfo.showFlag();
                    // read resourceInfo.coverImage
                    resourceInfoCoverImage = resourceInfo.getCoverImage();
                    // read resourceInfo.subscriptUrl
                    resourceInfoSubscriptUrl = resourceInfo.getSubscriptUrl();
                    // read resourceInfo.title
                    itemsMenuTitle = resourceInfo.getTitle();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(resourceInfoShowFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read resourceInfo.showFlag ? View.VISIBLE : View.GONE
                resourceInfoShowFlagViewVISIBLEViewGONE = ((resourceInfoShowFlag) ? (View.VISIBLE) : (View.GONE));
                // A null cover gives a null URL here rather than a NullPointerException.
                if (resourceInfoCoverImage != null) {
                    // read resourceInfo.coverImage.url
                    resourceInfoCoverImageUrl = resourceInfoCoverImage.getUrl();
                }
                // read resourceInfo.subscriptUrl
                itemsMenuSubscriptUrl = resourceInfoSubscriptUrl;
                // read resourceInfo.coverImage.url
                resourceInfoCoverImageUrlBo = resourceInfoCoverImageUrl;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs for a new item (0x1) or a full invalidate (0x8). The error drawable is looked
            // up from coverImageView's context on each such pass.
            ImageBindings.loadImage(this.iconView, itemsMenuSubscriptUrl);
            this.iconView.setVisibility(resourceInfoShowFlagViewVISIBLEViewGONE);
            ImageBindings.loadImageWithError(this.coverImageView, resourceInfoCoverImageUrlBo, getDrawableFromResource(this.coverImageView, R.drawable.place_img_circle));
            TextViewBindingAdapter.setText(this.titleView, itemsMenuTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when bit 0x8 is set, so setting a new item never re-attaches the listener
            // or re-applies these sizes.
            ClickBindingAdapter.setOnClickWithInterval(this.menuLayout, menuClickListener, 3000);
            AutoLayout.setLayoutSize(this.coverImageView, 90, 90);
            AutoLayout.setScaledMarginTop(this.titleView, 8);
            AutoLayout.setScaledTextSize(this.titleView, 24);
        }
    }

    /**
     * Reads the item and view model at tap time, so it uses whatever was last set. position is not
     * checked, so any callback position routes to onMenuClick.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // resourceInfo
        ResourceInfo resourceInfo = this.mResourceInfo;
        // viewModel
        MineViewModel viewModel = this.mViewModel;



        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model makes the tap do nothing; a null item is passed on as it is.
        if (viewModelJavaLangObjectNull) {




            viewModel.onMenuClick(resourceInfo);
        }
    }

    // dirty flag
    // bit 0x1: resourceInfo, bit 0x4: viewModel, bit 0x8: static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
