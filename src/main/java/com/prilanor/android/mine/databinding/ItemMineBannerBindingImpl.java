/*
 * Concrete banner-item binding: a clickable LinearLayout holding an image and a title, filled from
 * a ResourceInfo and its cover image URL. Setters mark bits in mDirtyFlags (0x1 for the resource,
 * 0x4 for the view model) and request a rebind. invalidateAll sets 0x8, which also applies fixed
 * sizes and the click listener. A click on the row is passed, with the current resource, to
 * MineViewModel.onResourceClick. The row position is only stored.
 */
package com.prilanor.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.mine.ui.bean.CoverImage;
import com.prilanor.android.mine.ui.bean.ResourceInfo;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding3.ClickBindingAdapter;
import app.mine.BR;
import com.prilanor.android.lite.R;

import listener.PositionClickListener;

public class ItemMineBannerBindingImpl extends ItemMineBannerBinding implements PositionClickListener.ItemClickCallback  {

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
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    /**
     * This is the single click listener. Its number 1 is never checked in onItemClick, because
     * there is no other source.
     */
    @Nullable
    public final View.OnClickListener mCallback20;

    public ItemMineBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three tagged views: the root at 0, the image at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMineBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new PositionClickListener(this, 1);
        // This call must come after mCallback20 exists, because the first pass attaches that
        // listener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit in this binding, and both masks in executeBindings
            // include it.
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
        // The resource is bound under the BR.item id; a value of any other type fails the cast.
        if (BR.item == variableId) {
            setResource((com.prilanor.android.mine.ui.bean.ResourceInfo) variable);
        }
        else if (BR.rowPosition == variableId) {
            setRowPosition((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.mine.ui.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(@Nullable ResourceInfo Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setRowPosition(@Nullable java.lang.Integer RowPosition) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mRowPosition = RowPosition;
    }
    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in neither mask (0x9 or 0x8), so a new view model redraws nothing and is read
            // only on click.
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
        // Copies and clears the flags in one locked step, so a setter running meanwhile marks the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResourceInfo resource = mResource;
        java.lang.String resourceCoverImageUrl = null;
        java.lang.String resourceTitle = null;
        CoverImage resourceCoverImage = null;

        // 0x9 is the resource bit 0x1 or the full-refresh bit 0x8. For example, flags of 0x1
        // refresh the image and title but skip the fixed layout.
        if ((dirtyFlags & 0x9L) != 0) {



                // The reads are null-safe. A null resource leaves both the URL and the title null,
                // and a null cover image leaves only the URL null.
                if (resource != null) {
                    // read resource.coverImage
                    resourceCoverImage = resource.getCoverImage();
                    // read resource.title
                    resourceTitle = resource.getTitle();
                }


                if (resourceCoverImage != null) {
                    // read resource.coverImage.url
                    resourceCoverImageUrl = resourceCoverImage.getUrl();
                }
        }
        // Runs only on a full refresh: it sets the fixed sizes, padding and the root click
        // listener.
        if ((dirtyFlags & 0x8L) != 0) {

            ClickBindingAdapter.setOnClick(this.mboundView0, mCallback20);
            AutoLayout.setScaledPaddingBottom(this.mboundView0, 20);
            AutoLayout.setLayoutSize(this.mboundView1, 90, 90);
            AutoLayout.setScaledMarginTop(this.mboundView2, 8);
            AutoLayout.setScaledTextSize(this.mboundView2, 24);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Passes a placeholder drawable with the URL, which may be null from the chain above.
            ImageBindings.loadImageWithError(this.mboundView1, resourceCoverImageUrl, getDrawableFromResource(this.mboundView1, R.drawable.place_img_circle));
            TextViewBindingAdapter.setText(this.mboundView2, resourceTitle);
        }
    }
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MineViewModel viewModel = mViewModel;
        // resource
        ResourceInfo resource = mResource;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onResourceClick(resource);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
