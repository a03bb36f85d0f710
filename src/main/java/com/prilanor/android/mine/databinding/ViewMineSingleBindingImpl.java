/*
 * Shows the cover image of the first entry in a Resource's niches and forwards a tap on it to the
 * MineViewModel. executeBindings follows resource, niches, element 0, cover image and URL,
 * stopping at the first null, and loads the result, possibly null, into the ImageView. That chain
 * runs when bit 0x1 (resource) or 0x10 (full invalidation) is set. A full invalidation also sets
 * the frame's bottom margin and installs the click listener. The view model is not used while
 * binding; onItemClick reads the current resource and view model at tap time.
 */
package com.prilanor.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding3.ClickBindingAdapter;
import listener.PositionClickListener;
import app.mine.BR;

public class ViewMineSingleBindingImpl extends ViewMineSingleBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null includes and id map mean both views are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Overwritten with 0x10 by the constructor's invalidateAll, so the initial -1 is never seen by
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public ViewMineSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: bindings[0] is the FrameLayout and bindings[1] the ImageView.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewMineSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 suffices because both masks executeBindings tests, 0x11 and 0x10,
                // contain it.
                mDirtyFlags = 0x10L;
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
        // Sends a BR id to its setter, returns false for ids this layout ignores, and a wrong type
        // fails the cast.
        boolean variableSet = true;
        if (BR.resource == variableId) {
            setResource((com.prilanor.android.mine.ui.bean.Resource) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.prilanor.android.mine.MineFragment) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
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
    public void setResource(@Nullable com.prilanor.android.mine.ui.bean.Resource Resource) {
        this.resource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.prilanor.android.mine.MineFragment Fragment) {
        // Stored only, with no rebind, since nothing bound in this layout reads the fragment.
        this.fragment = Fragment;
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        // Stored only, with no rebind.
        this.index = Index;
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.mine.ui.viewmodel.MineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is set and a rebind requested, but neither mask in executeBindings includes
            // 0x8, so that pass changes nothing for it.
            mDirtyFlags |= 0x8L;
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
            // Snapshot and clear under the lock, so a setter racing with this pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilanor.android.mine.ui.bean.Resource resource = this.resource;
        java.lang.String resourceNichesGetCoverImage = null;
        java.util.List<com.prilanor.android.mine.ui.bean.ResourceInfo> resourceNiches = null;
        com.prilanor.android.mine.ui.bean.ResourceInfo resourceNichesPos0 = null;
        com.prilanor.android.mine.ui.bean.CoverImage resourceNichesPos0GetCoverImage = null;

        // 0x11 means resource or full invalidation. Example: setResource sets 0x1, and 0x1 & 0x11
        // is nonzero, so the image reloads. setViewModel alone sets 0x8, and 0x8 & 0x11 is zero.
        if ((dirtyFlags & 0x11L) != 0) {



                if (resource != null) {
                    // read resource.niches
                    resourceNiches = resource.getNiches();
                }


                if (resourceNiches != null) {
                    // read resource.niches.get(0)
                    resourceNichesPos0 = androidx.databinding.ViewDataBinding.getFromList(resourceNiches, 0);
                }


                if (resourceNichesPos0 != null) {
                    // read resource.niches.get(0).getCoverImage()
                    resourceNichesPos0GetCoverImage = resourceNichesPos0.getCoverImage();
                }


                if (resourceNichesPos0GetCoverImage != null) {
                    // read resource.niches.get(0).getCoverImage().getUrl()
                    resourceNichesGetCoverImage = resourceNichesPos0GetCoverImage.getUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The margin and click listener depend on no variable, so they are set only on a full
            // invalidation.
            AutoLayout.setScaledMarginBottom(this.frameLayout, 16);
            ClickBindingAdapter.setOnClick(this.imageView, mCallback1);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Receives null whenever any link of the chain above was null.
            ImageBindings.loadImage(this.imageView, resourceNichesGetCoverImage);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View v) {
        // resource
        com.prilanor.android.mine.ui.bean.Resource resource = this.resource;
        // viewModel
        com.prilanor.android.mine.ui.viewmodel.MineViewModel viewModel = this.viewModel;
        // resource != null
        boolean resourceJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // resource.niches
        java.util.List<com.prilanor.android.mine.ui.bean.ResourceInfo> resourceNiches = null;
        // resource.niches != null
        boolean resourceNichesJavaLangObjectNull = false;



        // The position argument is not used, and the fields are read at tap time rather than taken
        // from the last binding pass.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        resourceJavaLangObjectNull = (resource) != (null);
        // The niches are fetched only when both the resource and the view model exist, so a null
        // resource leaves the niches flag false.
        if (viewModelJavaLangObjectNull && resourceJavaLangObjectNull) {


            resourceNiches = resource.getNiches();

            resourceNichesJavaLangObjectNull = (resourceNiches) != (null);
        }


        if (viewModelJavaLangObjectNull) {


            if (resourceNichesJavaLangObjectNull) {

                // Example: with a view model and a resource whose niches list is empty,
                // getFromList gives null and onResourceClick(null) is called. With a null resource
                // or null niches, nothing is called.
                viewModel.onResourceClick(androidx.databinding.ViewDataBinding.getFromList(resourceNiches, 0));
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): resource
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
